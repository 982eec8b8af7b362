/* Stand-in: ZXing's ResultMetadataType role under the scrambled name MaxiCodeReader uses; each constant names the real com.google.zxing.ResultMetadataType. */
package d5;

public enum n_2 {
    ERROR_CORRECTION_LEVEL,
    ERRORS_CORRECTED
}
