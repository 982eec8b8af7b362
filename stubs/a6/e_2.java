/* Stand-in: the MaxiCode error-correction step under the scrambled name MaxiCodeReader uses; hands on to ZXing's
 * com.google.zxing.maxicode.decoder.Decoder, whose step ZXing 3.5.3 keeps private, so it is reached by reflection.
 * a(codewords, start, data, ec, mode) corrects in place (mode 0 all, 1 even, 2 odd codewords) and returns the errors corrected. */
package a6;

import com.google.zxing.ChecksumException;
import com.google.zxing.maxicode.decoder.Decoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class e_2 {
    private static final Method CORRECT_ERRORS;

    static {
        try {
            CORRECT_ERRORS = Decoder.class.getDeclaredMethod("correctErrors", byte[].class, int.class, int.class, int.class, int.class);
            CORRECT_ERRORS.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Decoder decoder = new Decoder();

    /** The reader passes 2; the step has nothing to choose. */
    public e_2(int kind) {
    }

    public int a(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        try {
            return (Integer) CORRECT_ERRORS.invoke(decoder, codewords, start, dataCount, ecCount, mode);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ChecksumException) {
                throw (ChecksumException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
