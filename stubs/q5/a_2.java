/* Stand-in: ZXing's MaxiCode tables and message parser under the scrambled name MaxiCodeReader uses. ZXing 3.5.3 keeps them
 * private in com.google.zxing.maxicode.decoder, so they are reached by reflection. a = bit number of each module (-1 and
 * below: no codeword bit), b/c = country and service-class bits, d/e = postcode length and numeric postcode bits,
 * f = alphanumeric postcode bits, g = the code sets; a(bytes, bits) reads a bit field, b(start, length, bytes) a message. */
package q5;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a_2 {
    private static final String DECODER = "com.google.zxing.maxicode.decoder.";
    private static final String PARSER = DECODER + "DecodedBitStreamParser";
    /**
     * Read once at class load: a failed lookup surfaces as ExceptionInInitializerError, and these
     * are ZXing's own arrays.
     */
    public static final int[][] a = (int[][]) field(DECODER + "BitMatrixParser", "BITNR");
    public static final byte[] b = (byte[]) field(PARSER, "COUNTRY_BYTES");
    public static final byte[] c = (byte[]) field(PARSER, "SERVICE_CLASS_BYTES");
    public static final byte[] d = (byte[]) field(PARSER, "POSTCODE_2_LENGTH_BYTES");
    public static final byte[] e = (byte[]) field(PARSER, "POSTCODE_2_BYTES");
    public static final byte[][] f = (byte[][]) field(PARSER, "POSTCODE_3_BYTES");
    public static final String[] g = (String[]) field(PARSER, "SETS");
    private static final Method GET_INT = method("getInt", byte[].class, byte[].class);
    private static final Method GET_MESSAGE = method("getMessage", byte[].class, int.class, int.class);

    public static int a(byte[] bytes, byte[] bits) {
        return (Integer) call(GET_INT, bytes, bits);
    }

    /**
     * Takes start and length before bytes, unlike ZXing's getMessage, which takes the bytes first.
     */
    public static String b(int start, int length, byte[] bytes) {
        return (String) call(GET_MESSAGE, bytes, start, length);
    }

    private static Object field(String owner, String name) {
        try {
            Field field = Class.forName(owner).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Class.forName(PARSER).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // ZXing's own exception comes out wrapped in IllegalStateException, not thrown as is.
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
