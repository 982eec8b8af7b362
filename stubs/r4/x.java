/* Stand-in: the navigation options builder under the scrambled name: b whether to pop up, e the route to pop up to, d its id, f inclusive. */
package r4;

public class x extends androidx.navigation.NavOptionsBuilder {
    public boolean b;
    public String e;
    public int d;
    public boolean f;
}
