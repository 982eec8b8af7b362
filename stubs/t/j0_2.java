/* Stand-in: the repeat mode of a repeated animation (RepeatMode) under the scrambled name. */
package t;

public enum j0_2 {
    Restart,
    Reverse
}
