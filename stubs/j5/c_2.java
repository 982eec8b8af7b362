/* Stand-in: ZXing's CharacterSetECI role under the scrambled name: d maps charset names to their ECI (ZXing's own name table,
 * private, read by reflection), a[0] is the ECI value that is written. */
package j5;

import com.google.zxing.common.CharacterSetECI;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public static final Map<String, c_2> d = new HashMap<>();

    static {
        Map<?, ?> names = (Map<?, ?>) c6.QrInternals.field(CharacterSetECI.class, null, "NAME_TO_ECI");
        for (Map.Entry<?, ?> entry : names.entrySet()) {
            d.put((String) entry.getKey(), new c_2((CharacterSetECI) entry.getValue()));
        }
    }

    public final int[] a;

    private c_2(CharacterSetECI eci) {
        a = new int[]{eci.getValue()};
    }
}
