/* Stand-in: ZXing's ChecksumException under the name DataMatrixReader throws. */
package barcode;

public final class ChecksumException extends Exception {
}
