/* Stand-in: the toolkit's selection handle in use. */
package text.field;

public enum SelectionMode {
    Cursor,
    SelectionStart,
    SelectionEnd
}
