/* Stand-in: a row or column child's parent data under the scrambled name; c its cross-axis alignment. */
package app.ui;

public class s0_2 {
    public Object c;
}
