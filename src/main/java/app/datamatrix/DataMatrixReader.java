/*
 * Decodes a Data Matrix symbol from a binarized image, either by locating and perspective-sampling
 * the symbol or, with the PURE_BARCODE hint, by reading modules straight off an axis-aligned
 * image. On the detection path, four rough corners from the detector's finder are reordered using
 * black/white transition counts along the edges, so that the two solid finder edges and the timing
 * edges land in known slots. A fourth corner is refined, the module grid size is estimated, and
 * the image is resampled into a module-per-bit matrix. Both paths hand that matrix to the shared
 * decoder field and wrap its output with Data Matrix result metadata.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.datamatrix.decoder.Decoder;

import detection.DataMatrixDetector;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {

    /**
     * Shared empty array reported as the result points when the pure-barcode path is taken, since
     * that path locates no corners.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoded;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters here; its value is never read, so any
        // mapped value selects the pure path.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix matrix = image.getBlackMatrix();
            DataMatrixDetector detector = new DataMatrixDetector(matrix);
            ResultPoint[] corners = detector.finder.detect();
            // The finder's array is read as top-left, top-right, bottom-left, bottom-right, which
            // is why index 3 becomes bottomRight and index 2 becomes bottomLeft.
            ResultPoint topLeft = corners[0];
            ResultPoint topRight = corners[1];
            ResultPoint bottomRight = corners[3];
            ResultPoint bottomLeft = corners[2];

            int sideA = detector.transitionsBetween(topLeft, topRight);
            int sideB = detector.transitionsBetween(topRight, bottomRight);
            int sideC = detector.transitionsBetween(bottomRight, bottomLeft);
            int sideD = detector.transitionsBetween(bottomLeft, topLeft);

            // Rotate the corners so that the side with the fewest transitions comes first
            ResultPoint[] angles = new ResultPoint[4];
            int transitions;
            // Each branch below rotates the corner order so that the lowest-count side sits
            // between slots 1 and 2. On a tie between sideA and sideB, sideA wins; sideC and sideD
            // replace the current pick only when strictly smaller.
            if (sideA > sideB) {
                transitions = sideB;
                angles[0] = topLeft;
                angles[1] = topRight;
                angles[2] = bottomRight;
                angles[3] = bottomLeft;
            } else {
                transitions = sideA;
                angles[0] = bottomLeft;
                angles[1] = topLeft;
                angles[2] = topRight;
                angles[3] = bottomRight;
            }
            if (transitions > sideC) {
                transitions = sideC;
                angles[0] = topRight;
                angles[1] = bottomRight;
                angles[2] = bottomLeft;
                angles[3] = topLeft;
            }
            if (transitions > sideD) {
                angles[0] = bottomRight;
                angles[1] = bottomLeft;
                angles[2] = topLeft;
                angles[3] = topRight;
            }

            ResultPoint cornerA = angles[0];
            ResultPoint cornerB = angles[1];
            ResultPoint cornerC = angles[2];
            ResultPoint cornerD = angles[3];
            // The shift is four times (transition count between slots 0 and 3, plus one); for 9
            // transitions that is 40, passed to shiftPoint for both the B-toward-C and C-toward-B
            // points.
            int shift = (detector.transitionsBetween(cornerA, cornerD) + 1) * 4;
            ResultPoint shiftedB = DataMatrixDetector.shiftPoint(cornerB, cornerC, shift);
            ResultPoint shiftedC = DataMatrixDetector.shiftPoint(cornerC, cornerB, shift);
            // Keep the orientation whose shifted edge crosses fewer transitions
            if (detector.transitionsBetween(shiftedB, cornerA) < detector.transitionsBetween(shiftedC, cornerD)) {
                angles[0] = cornerA;
                angles[1] = cornerB;
                angles[2] = cornerC;
                angles[3] = cornerD;
            } else {
                angles[0] = cornerB;
                angles[1] = cornerC;
                angles[2] = cornerD;
                angles[3] = cornerA;
            }

            ResultPoint angleTopLeft = angles[0];
            ResultPoint angleTopRight = angles[1];
            ResultPoint angleBottomRight = angles[2];
            ResultPoint angleBottomLeft = angles[3];
            int cor1 = detector.transitionsBetween(angleTopLeft, angleBottomLeft);
            ResultPoint distStartRight = DataMatrixDetector.shiftPoint(angleTopLeft, angleTopRight, (detector.transitionsBetween(angleTopRight, angleBottomLeft) + 1) * 4);
            ResultPoint distEndLeft = DataMatrixDetector.shiftPoint(angleBottomRight, angleTopRight, (cor1 + 1) * 4);

            int edge1 = detector.transitionsBetween(distStartRight, angleBottomLeft);
            int edge2 = detector.transitionsBetween(distEndLeft, angleBottomLeft);
            // Two candidates for the fourth corner start at slot 3 and add one module step of a
            // side vector, which is that side divided by its transition count plus one. For
            // example, with a side vector of (100, 0) and edge1 = 19, the candidate moves 5
            // pixels.
            ResultPoint point1 = new ResultPoint((angleBottomLeft.getX() + ((angleBottomRight.getX() - angleTopRight.getX()) / (edge1 + 1))), (angleBottomLeft.getY() + ((angleBottomRight.getY() - angleTopRight.getY()) / (edge1 + 1))));
            ResultPoint point2 = new ResultPoint((angleBottomLeft.getX() + ((angleTopLeft.getX() - angleTopRight.getX()) / (edge2 + 1))), (angleBottomLeft.getY() + ((angleTopLeft.getY() - angleTopRight.getY()) / (edge2 + 1))));

            if (detector.isValid(point1)) {
                if (detector.isValid(point2)) {
                    // When both candidates pass isValid, the one with more transitions toward the
                    // two shifted reference points is kept; on equal scores point2 wins.
                    int score1 = detector.transitionsBetween(distStartRight, point1) + detector.transitionsBetween(distEndLeft, point1);
                    int score2 = detector.transitionsBetween(distStartRight, point2) + detector.transitionsBetween(distEndLeft, point2);
                    point1 = score1 > score2 ? point1 : point2;
                }
            } else if (detector.isValid(point2)) {
                point1 = point2;
            } else {
                point1 = null;
            }

            // Slot 3 is overwritten before the null check, so every later step uses the refined
            // corner rather than the one the finder reported.
            angles[3] = point1;
            if (point1 == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            ResultPoint startPoint = angles[0];
            ResultPoint directionHelper = angles[1];
            ResultPoint finderPoint = angles[2];

            // Transition counts plus one estimate how many modules run along each edge, with bW
            // feeding the shift used for aBR.
            int bW = detector.transitionsBetween(startPoint, angles[3]) + 1;
            ResultPoint aTR = DataMatrixDetector.shiftPoint(startPoint, directionHelper, (detector.transitionsBetween(finderPoint, angles[3]) + 1) * 4);
            ResultPoint aBR = DataMatrixDetector.shiftPoint(finderPoint, directionHelper, bW * 4);

            int tR = detector.transitionsBetween(aTR, angles[3]) + 1;
            int tB = detector.transitionsBetween(aBR, angles[3]) + 1;

            // Round odd dimensions up to the next even value
            if ((tR & 1) == 1) {
                tR++;
            }
            if ((tB & 1) == 1) {
                tB++;
            }

            // The centroid of the four corners is the reference point handed to moveAway for each
            // corner.
            float centerX = (angles[0].getX() + angles[1].getX() + angles[2].getX() + angles[3].getX()) / 4.0f;
            float centerY = (angles[0].getY() + angles[1].getY() + angles[2].getY() + angles[3].getY()) / 4.0f;

            ResultPoint finalC0 = DataMatrixDetector.moveAway(angles[0], centerX, centerY);
            ResultPoint finalC1 = DataMatrixDetector.moveAway(angles[1], centerX, centerY);
            ResultPoint finalC2 = DataMatrixDetector.moveAway(angles[2], centerX, centerY);
            ResultPoint finalC3 = DataMatrixDetector.moveAway(angles[3], centerX, centerY);

            ResultPoint[] outCorners = new ResultPoint[4];
            // Each output corner is shifted toward its two neighbouring corners, using four times
            // the estimated module counts, before the counts are measured again on these corners.
            outCorners[0] = DataMatrixDetector.shiftPoint(DataMatrixDetector.shiftPoint(finalC0, finalC1, tB * 4), finalC3, tR * 4);
            outCorners[1] = DataMatrixDetector.shiftPoint(DataMatrixDetector.shiftPoint(finalC1, finalC0, tB * 4), finalC2, tR * 4);
            outCorners[2] = DataMatrixDetector.shiftPoint(DataMatrixDetector.shiftPoint(finalC2, finalC3, tB * 4), finalC1, tR * 4);
            outCorners[3] = DataMatrixDetector.shiftPoint(DataMatrixDetector.shiftPoint(finalC3, finalC2, tB * 4), finalC0, tR * 4);

            ResultPoint cx0 = outCorners[0];
            ResultPoint cx1 = outCorners[1];
            ResultPoint cx2 = outCorners[2];
            ResultPoint cx3 = outCorners[3];

            int scoreTR = detector.transitionsBetween(cx0, cx3) + 1;
            int scoreBR = detector.transitionsBetween(cx2, cx3) + 1;

            if ((scoreTR & 1) == 1) {
                scoreTR++;
            }
            if ((scoreBR & 1) == 1) {
                scoreBR++;
            }

            // Nearly square symbols are treated as square
            if (scoreTR * 4 < scoreBR * 6 && scoreBR * 4 < scoreTR * 6) {
                int tm = Math.max(scoreTR, scoreBR);
                scoreBR = tm;
                scoreTR = tm;
            }

            // Module centres run from 0.5 to dimension minus 0.5 (17.5 for 18 modules), and they
            // map onto cx0, cx3, cx2, cx1 in that order. The sampled matrix is scoreTR modules
            // wide and scoreBR high.
            float refXTL = scoreTR - 0.5f;
            float refYTL = scoreBR - 0.5f;
            BitMatrix bm = GridSampler.getInstance().sampleGrid(matrix, scoreTR, scoreBR, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, refXTL, 0.5f, refXTL, refYTL, 0.5f, refYTL, cx0.getX(), cx0.getY(), cx3.getX(), cx3.getY(), cx2.getX(), cx2.getY(), cx1.getX(), cx1.getY()));

            points = new ResultPoint[]{cx0, cx1, cx2, cx3};
            decoded = decoder.decode(bm);
        } else {
            // Pure barcode: sample the center of each module between the outermost black bits
            BitMatrix matrix = image.getBlackMatrix();
            int[] tl = matrix.getTopLeftOnBit();
            int[] br = matrix.getBottomRightOnBit();
            if (tl == null || br == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int encodeWidth = matrix.getWidth();
            int edgePoint = tl[0];
            int top = tl[1];
            // The run of black pixels from the top-left on-bit along its row gives the module
            // size, since the first module of the top row is followed by a white one in the
            // alternating top edge.
            while (edgePoint < encodeWidth && matrix.get(edgePoint, top)) {
                edgePoint++;
            }
            // A row that stays black to the image edge gives no module boundary to measure from.
            if (edgePoint == encodeWidth) {
                throw NotFoundException.getNotFoundInstance();
            }
            int moduleSize = edgePoint - tl[0];
            // A zero module size would divide by zero when computing w and h below.
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            int bottom = br[1];
            // For example, tl = (10, 10), a run ending at x = 14 and br x = 89 give moduleSize 4
            // and w = 80 / 4 = 20.
            int w = (br[0] - tl[0] + 1) / moduleSize;
            int h = (bottom - top + 1) / moduleSize;

            if (w <= 0 || h <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Sampling moves half a module in from the edges so that each read hits a module
            // centre; with moduleSize 4 the reads fall at 12, 16, 20 and so on.
            top += moduleSize / 2;
            int startCol = tl[0] + (moduleSize / 2);

            BitMatrix bm = new BitMatrix(w, h);
            for (int y = 0; y < h; y++) {
                int idx = (y * moduleSize) + top;
                for (int x = 0; x < w; x++) {
                    if (matrix.get(startCol + (x * moduleSize), idx)) {
                        bm.set(x, y);
                    }
                }
            }
            decoded = decoder.decode(bm);
            points = NO_POINTS;
        }
        // Detection-path points are reported in cx0..cx3 order; the pure path reports none.
        Result result = new Result(decoded.getText(), decoded.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List byteSegments = decoded.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoded.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoded.getErrorsCorrected());
        // The symbology identifier is "]d" followed by the decoder's modifier value.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoded.getSymbologyModifier());
        return result;
    }

    @Override
    public final void reset() {
    }
}
