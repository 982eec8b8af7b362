/* Stand-in: the state a toolkit session is started in. */
package app.core;

public enum SessionState {
    START
}
