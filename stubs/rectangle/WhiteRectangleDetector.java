/* Stand-in: ZXing's WhiteRectangleDetector under the name DataMatrixReader uses; hands on to com.google.zxing.common.detector.WhiteRectangleDetector. */
package rectangle;

import barcode.NotFoundException;
import barcode.ResultPoint;

import common.BitMatrix;

public final class WhiteRectangleDetector {
    private final com.google.zxing.common.detector.WhiteRectangleDetector detector;

    public WhiteRectangleDetector(BitMatrix image) throws NotFoundException {
        try {
            detector = new com.google.zxing.common.detector.WhiteRectangleDetector(image.matrix);
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public ResultPoint[] detect() throws NotFoundException {
        com.google.zxing.ResultPoint[] found;
        try {
            found = detector.detect();
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint[] corners = new ResultPoint[found.length];
        for (int i = 0; i < found.length; i++) {
            corners[i] = new ResultPoint(found[i].getX(), found[i].getY());
        }
        return corners;
    }
}
