/* Stand-in: androidx.collection's empty-set helper under the scrambled name; a() is the shared empty group, read for its side effect of loading it. */
package q;

public final class m_2 {
    public static long[] a() {
        return androidx.collection.ScatterMapKt.EmptyGroup;
    }
}
