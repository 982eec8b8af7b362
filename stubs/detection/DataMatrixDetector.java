/* Stand-in: the helpers of ZXing's Data Matrix detector under the name DataMatrixReader uses. They hand on to
 * com.google.zxing.datamatrix.detector.Detector, which ZXing 3.5.3 keeps private, so they are reached by reflection;
 * finder is ZXing's white-rectangle corner finder over the same image. */
package detection;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.datamatrix.detector.Detector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DataMatrixDetector {
    private static final Method TRANSITIONS_BETWEEN = method("transitionsBetween", ResultPoint.class, ResultPoint.class);
    private static final Method IS_VALID = method("isValid", ResultPoint.class);
    private static final Method SHIFT_POINT = method("shiftPoint", ResultPoint.class, ResultPoint.class, int.class);
    private static final Method MOVE_AWAY = method("moveAway", ResultPoint.class, float.class, float.class);
    public final WhiteRectangleDetector finder;
    private final Detector detector;

    public DataMatrixDetector(BitMatrix image) throws NotFoundException {
        // This is a second corner finder over the same image, separate from the one ZXing's
        // Detector builds for itself.
        finder = new WhiteRectangleDetector(image);
        detector = new Detector(image);
    }

    public int transitionsBetween(ResultPoint from, ResultPoint to) {
        return (Integer) call(TRANSITIONS_BETWEEN, detector, from, to);
    }

    public boolean isValid(ResultPoint point) {
        return (Boolean) call(IS_VALID, detector, point);
    }

    public static ResultPoint shiftPoint(ResultPoint point, ResultPoint to, int div) {
        return (ResultPoint) call(SHIFT_POINT, null, point, to, div);
    }

    public static ResultPoint moveAway(ResultPoint point, float fromX, float fromY) {
        return (ResultPoint) call(MOVE_AWAY, null, point, fromX, fromY);
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Detector.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // A runtime failure inside the Detector method comes back wrapped in an
            // IllegalStateException, not as a direct call would throw it.
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
