/* Stand-in: a saveable holder's saved values under the scrambled name; d() is performSave. */
package d0;

public interface m0_2 {
    java.util.Map d();
}
