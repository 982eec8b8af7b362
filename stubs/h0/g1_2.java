/* Stand-in: a fling's stop test (a Function1 giving a Boolean) under the scrambled name. */
package h0;

public interface g1_2 extends kotlin.jvm.functions.Function1 {
}
