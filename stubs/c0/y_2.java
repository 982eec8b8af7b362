/* Stand-in: a saveable pair of ints (the two values a saver keeps), under the scrambled name. */
package c0;

public class y_2 {
    public final int first;
    public final int second;

    public y_2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
