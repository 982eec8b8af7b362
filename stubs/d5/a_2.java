/* Stand-in: ZXing's BarcodeFormat role under the scrambled name MaxiCodeReader uses; each constant names the real com.google.zxing.BarcodeFormat. */
package d5;

public enum a_2 {
    MAXICODE
}
