/* Stand-in: an open-addressed hash map (MutableScatterMap) under the scrambled name, as far as its readers use it: metadata, keys, values. */
package q;

public final class h0_2 {
    public long[] a = {0x8080808080808080L, 0x80808080808080FFL};
    public Object[] b = new Object[8];
    public Object[] c = new Object[8];
}
