/* Stand-in: ZXing's ResultMetadataType under the name DataMatrixReader uses; each constant names the real one. */
package barcode;

public enum ResultMetadataType {
    BYTE_SEGMENTS,
    ERROR_CORRECTION_LEVEL,
    ERRORS_CORRECTED,
    SYMBOLOGY_IDENTIFIER
}
