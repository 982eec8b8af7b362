/* Stand-in: a lazy list item's scope (LazyItemScope) under the scrambled name; a is the one instance. */
package c0;

public final class c_2 {
    public static final c_2 a = new c_2();
}
