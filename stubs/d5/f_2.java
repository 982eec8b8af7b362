/* Stand-in: ZXing's FormatException role under the scrambled name MaxiCodeReader throws (a = getFormatInstance). */
package d5;

public final class f_2 extends Exception {
    public static f_2 a() {
        return new f_2();
    }
}
