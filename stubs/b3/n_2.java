/*
 * Stand-in: a scrambled name the code uses in two roles: a typeface-tracker chain node (result,
 * previous; c is the typeface) and a lazy list's item interval (count, key, content).
 */
package b3;

public final class n_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int count;

    public n_2(Object result, Object previous) {
        this.a = result;
        this.b = previous;
        this.c = result;
        this.count = 0;
    }

    public n_2(Object type, Object key, Object content, int count) {
        this.a = type;
        this.b = key;
        this.c = content;
        this.count = count;
    }
}
