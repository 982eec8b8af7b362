/* Stand-in: slot-table group arithmetic: a group's first slot is its fifth int. */
package app.flow;

public final class GroupUtils {
    public static int anchorOf(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
