/* Stand-in: the view inflater's constructor cache by class name; it is androidx.collection's SimpleArrayMap. */
package caches;

public final class ConstructorCache extends androidx.collection.SimpleArrayMap {
    public ConstructorCache(int capacity) {
        super(capacity);
    }
}
