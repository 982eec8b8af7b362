/* Stand-in: kotlinx-serialization-json's class discriminator mode under the scrambled name; holds the real one. */
package f8;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class a_2 {
    public final ClassDiscriminatorMode mode;

    public a_2(ClassDiscriminatorMode mode) {
        this.mode = mode;
    }
}
