/*
 * Holds a scan outcome in one final public field that only the constructor sets.
 */
package app.result;

/** A scan's result: the text read, or null when the scan was cancelled. */
public final class TextResult {
    public final String text;

    public TextResult(String text) {
        this.text = text;
    }
}
