/* Stand-in: androidx.collection's shared empty metadata group (ScatterMapKt.EmptyGroup) under the name the code reads. */
package collection;

public final class ScatterDefaults {
    public static final long[] EMPTY_GROUP = androidx.collection.ScatterMapKt.EmptyGroup;
}
