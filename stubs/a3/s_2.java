/* Stand-in: a font family under the scrambled name. */
package a3;

public class s_2 {
    public boolean mono;
}
