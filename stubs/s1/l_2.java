/* Stand-in: how a focus request is made, under the scrambled name; e is the kind the handwriting detector asks with. */
package s1;

public final class l_2 {
    public static final l_2 e = new l_2();
}
