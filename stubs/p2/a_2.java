/* Stand-in: the vector path builder (PathBuilder) under the scrambled name; b is the list of recorded commands. */
package p2;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList<Object> b = new ArrayList<>();

    public a_2(int capacity) {
    }

    /**
     * Keeps each command as its SVG letter and a float array, where Compose's PathBuilder keeps
     * PathNode objects.
     */
    private void add(char command, float... values) {
        b.add(new Object[]{command, values});
    }

    public void E(float x, float y) {
        add('M', x, y);
    }

    public void C(float x, float y) {
        add('L', x, y);
    }

    public void D(float dx, float dy) {
        add('l', dx, dy);
    }

    public void O(float dy) {
        add('v', dy);
    }

    public void N(float y) {
        add('V', y);
    }

    public void A(float dx) {
        add('h', dx);
    }

    public void z(float x) {
        add('H', x);
    }

    public void u(float a, float b2, float c, float d, float e, float f) {
        add('c', a, b2, c, d, e, f);
    }

    public void t(float a, float b2, float c, float d, float e, float f) {
        add('C', a, b2, c, d, e, f);
    }

    public void J(float a, float b2, float c, float d) {
        add('s', a, b2, c, d);
    }

    public void r() {
        add('Z');
    }
}
