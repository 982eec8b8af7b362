/* Stand-in: the vector path builder under a project-style name; the same recorder as p2.a_2, nodes is its command list. */
package geometry;

import java.util.ArrayList;

public final class PathRecorder extends p2.a_2 {
    public final ArrayList<Object> nodes = b;

    public PathRecorder(int capacity) {
        super(capacity);
    }

    public void moveTo(float x, float y) {
        E(x, y);
    }

    public void lineTo(float x, float y) {
        C(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        D(dx, dy);
    }

    public void horizontalLineTo(float x) {
        z(x);
    }

    public void horizontalLineToRelative(float dx) {
        A(dx);
    }

    public void verticalLineTo(float y) {
        N(y);
    }

    public void verticalLineToRelative(float dy) {
        O(dy);
    }

    public void curveTo(float a, float b2, float c, float d, float e, float f) {
        t(a, b2, c, d, e, f);
    }

    public void curveToRelative(float a, float b2, float c, float d, float e, float f) {
        u(a, b2, c, d, e, f);
    }

    public void reflectiveCurveToRelative(float a, float b2, float c, float d) {
        J(a, b2, c, d);
    }

    public void close() {
        r();
    }
}
