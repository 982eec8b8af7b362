/* Stand-in: Kotlin's Unit value under a project-style name; the same object as t6.w_2.a. */
package app.core;

public interface Unit {
    Unit INSTANCE = t6.w_2.a;
}
