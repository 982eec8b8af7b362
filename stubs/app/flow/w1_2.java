/* Stand-in: the composition-local map a layout node is given (the stand-in's nodes need none of it). */
package app.flow;

public final class w1_2 implements CompositionContext {
    public static final w1_2 a = new w1_2();
}
