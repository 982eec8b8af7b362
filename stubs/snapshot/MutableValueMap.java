/* Stand-in: the toolkit's snapshot state map (SnapshotStateMap), a plain map here. */
package snapshot;

/**
 * Writes here schedule no recomposition, unlike SnapshotStateMap, whose writes recompose the
 * scopes that read the map.
 */
public class MutableValueMap extends java.util.HashMap {
}
