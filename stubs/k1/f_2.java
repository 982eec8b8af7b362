/* Stand-in: a saveable-state registry (SaveableStateRegistry) under the scrambled name; d() is performSave. */
package k1;

public interface f_2 {
    java.util.Map d();
}
