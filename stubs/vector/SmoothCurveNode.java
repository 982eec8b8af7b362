/* Stand-in: a relative curve path node under a project-style name; one of z1.p_2. */
package vector;

public final class SmoothCurveNode extends z1.p_2 {
    public SmoothCurveNode(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
