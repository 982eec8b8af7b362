/* Stand-in: ZXing's NotFoundException under the name DataMatrixReader throws. */
package barcode;

public final class NotFoundException extends Exception {
    public static NotFoundException getNotFoundInstance() {
        return new NotFoundException();
    }
}
