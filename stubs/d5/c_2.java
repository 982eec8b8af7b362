/* Stand-in: ZXing's ChecksumException role under the scrambled name MaxiCodeReader throws. */
package d5;

public final class c_2 extends Exception {
}
