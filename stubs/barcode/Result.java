/* Stand-in: ZXing's Result under the name DataMatrixReader returns; hands on to a real com.google.zxing.Result. */
package barcode;

public final class Result {
    public final com.google.zxing.Result result;

    public Result(String text, byte[] rawBytes, ResultPoint[] points, BarcodeFormat format) {
        result = new com.google.zxing.Result(text, rawBytes, points, com.google.zxing.BarcodeFormat.valueOf(format.name()));
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        result.putMetadata(com.google.zxing.ResultMetadataType.valueOf(type.name()), value);
    }
}
