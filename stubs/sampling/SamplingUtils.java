/* Stand-in: ZXing's grid sampling under the name DataMatrixReader uses; hands on to com.google.zxing.common.GridSampler. */
package sampling;

import barcode.NotFoundException;

import com.google.zxing.common.GridSampler;

import common.BitMatrix;
import common.PerspectiveTransform;

public final class SamplingUtils {
    public static BitMatrix sampleGrid(BitMatrix image, int width, int height, PerspectiveTransform transform) throws NotFoundException {
        try {
            return new BitMatrix(GridSampler.getInstance().sampleGrid(image.matrix, width, height, transform.transform));
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
