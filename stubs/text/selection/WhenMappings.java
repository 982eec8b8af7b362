/* Stand-in: the compiled when-table over SelectionMode: 1 and 2 take a range's start, 3 its end. */
package text.selection;

public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3};
}
