/* Stand-in: an int state (MutableIntState) under the scrambled name; g() is its value. */
package b1;

public interface m1_2 {
    int g();
}
