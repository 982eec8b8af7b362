/* Stand-in: ZXing's StringUtils under the scrambled name; b is its Shift_JIS charset (null where the platform has none). */
package j5;

import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;

public final class h_2 {
    public static final Charset b = StringUtils.SHIFT_JIS_CHARSET;
}
