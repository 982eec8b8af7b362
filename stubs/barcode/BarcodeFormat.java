/* Stand-in: ZXing's BarcodeFormat under the name DataMatrixReader uses; each constant names the real one. */
package barcode;

public enum BarcodeFormat {
    DATA_MATRIX
}
