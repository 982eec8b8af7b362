/* Stand-in: a paragraph's font intrinsics under the scrambled name: e is its font resolver, j the head of its typeface-tracker chain. */
package e3;

public final class c_2 {
    public Object e = new a3.g();
    public Object j;
}
