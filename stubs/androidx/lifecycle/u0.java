/* Stand-in: the view-model factory (ViewModelProvider.Factory) under the scrambled name. */
package androidx.lifecycle;

public interface u0 {
    s0_2 b(kotlin.reflect.KClass kClass, n4.e_2 extras);
}
