/* Stand-in: where a slot table's groups came from (source information). */
package app.flow;

public interface LayoutSource {
}
