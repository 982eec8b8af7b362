/* Stand-in: the toolkit's input mode. */
package app.input;

public enum Mode {
    DEFAULT
}
