/* Stand-in: ZXing's DecodeHintType under the name DataMatrixReader reads. */
package barcode;

public enum DecodeHintType {
    PURE_BARCODE
}
