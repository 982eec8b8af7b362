/* Stand-in: kotlinx-serialization's serializers module under the scrambled name; holds the real one. */
package a3;

import kotlinx.serialization.modules.SerializersModule;

public final class a_2 {
    public final SerializersModule module;

    public a_2(SerializersModule module) {
        this.module = module;
    }
}
