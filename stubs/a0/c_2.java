/* Stand-in: the default arrangement (Arrangement.Top / Start): no gap. */
package a0;

public final class c_2 extends h_2 {
    public c_2() {
        super(0f);
    }
}
