/*
 * Singleton factory whose b converts the requested KClass to its Java class and passes it to
 * j7.a_2.a0, never reading extras.
 */
package app.viewmodel;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.u0;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import n4.e_2;

public final class CoroutineViewModelFactory implements u0 {
    public static final CoroutineViewModelFactory INSTANCE = new CoroutineViewModelFactory();

    @Override // androidx.lifecycle.u0
    public final s0_2 b(KClass kClass, e_2 extras) {
        return j7.a_2.a0(JvmClassMappingKt.getJavaClass(kClass));
    }
}
