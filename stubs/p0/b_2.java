/* Stand-in: a stylus handwriting node as its detector reads it, under the scrambled name: t whether it has focus, s what runs once the stylus
 * moved past the slop, a_3 the node itself; app.coroutines.HandwritingModifierNode is one. */
package p0;

public interface b_2 {
    boolean getT();

    kotlin.jvm.functions.Function0 getS();

    n1.q_2 getA_3();
}
