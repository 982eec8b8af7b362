/* Stand-in: a holder of entries by key (the toolkit's keyed content cache); entries is the map its disposal trims. */
package shared;

public final class ValueHolder {
    public final java.util.Map entries = new java.util.HashMap();
}
