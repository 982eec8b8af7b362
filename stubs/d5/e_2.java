/* Stand-in: ZXing's EncodeHintType role under the scrambled name: the hint keys QrComposables looks up (the map stays in the encoder). */
package d5;

public enum e_2 {
    ERROR_CORRECTION,
    MARGIN,
    GS1_FORMAT,
    QR_COMPACT,
    CHARACTER_SET,
    QR_VERSION,
    QR_MASK_PATTERN
}
