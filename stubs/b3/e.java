/* Stand-in: the toolkit's delete-surrounding-text command: how many characters go before and after the cursor. */
package b3;

public final class e {
    public final int before;
    public final int after;

    /**
     * Negative counts are kept here; the toolkit's command throws IllegalArgumentException for
     * them.
     */
    public e(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
