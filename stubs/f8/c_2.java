/* Stand-in: kotlinx-serialization-json's default Json instance under the scrambled name; its settings are the real default's. */
package f8;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

public final class c_2 {
    public static final c_2 d;
    public final j_2 a;
    public final a3.a_2 b;

    static {
        JsonConfiguration real = Json.Default.getConfiguration();
        d = new c_2(new j_2(real.getEncodeDefaults(), real.getIgnoreUnknownKeys(), real.isLenient(), real.getPrettyPrintIndent(),
                real.getClassDiscriminator(), real.getAllowSpecialFloatingPointValues(), new a_2(real.getClassDiscriminatorMode())),
                new a3.a_2(Json.Default.getSerializersModule()));
    }

    private c_2(j_2 a, a3.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
