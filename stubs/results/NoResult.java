/* Stand-in: Kotlin's Unit value under a project-style name; the same object as t6.w_2.a. */
package results;

public interface NoResult {
    NoResult INSTANCE = t6.w_2.a;
}
