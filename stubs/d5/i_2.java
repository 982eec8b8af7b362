/* Stand-in: ZXing's NotFoundException role under the scrambled name MaxiCodeReader throws (a = getNotFoundInstance). */
package d5;

public final class i_2 extends Exception {
    public static i_2 a() {
        return new i_2();
    }
}
