/* Stand-in: ZXing's FormatException under the name DataMatrixReader throws. */
package barcode;

public final class FormatException extends Exception {
}
