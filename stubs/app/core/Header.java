/* Stand-in: Kotlin's Pair under a project-style name (the settings screen builds its option lists from it). */
package app.core;

public final class Header<A, B> {
    public final A first;
    public final B second;

    public Header(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
