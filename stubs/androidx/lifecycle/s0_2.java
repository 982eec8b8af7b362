/* Stand-in: the view-model base class (ViewModel) under the scrambled name. */
package androidx.lifecycle;

public abstract class s0_2 {
}
