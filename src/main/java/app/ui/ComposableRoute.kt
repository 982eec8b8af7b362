/*
 * Implements a four-argument function whose behaviour is fixed by kind. Kinds 0 to 3 cast target
 * to r4.t_2 and the third argument to b1.u_2, build or reuse NavigationAction callbacks with fixed
 * codes, pass them to one screen composable and return Unit. Any other kind treats target as
 * e3.c_2, resolves through its resolver e using all four arguments and returns a Typeface. State
 * is read and written only through the composer or the e3.c_2 object passed in.
 */
package app.ui

import android.graphics.Typeface
import app.vpn.ui.ModeSelectScreen
import app.vpn.ui.ServerScreen
import app.vpn.ui.SettingsScreen
import app.vpn.ui.DiagnosticsScreen

/**
 * Content lambda selected by [kind]: kinds 0 to 3 show a navigation destination,
 * any other kind resolves a typeface for [target].
 */
class ComposableRoute(@JvmField val kind: Int, @JvmField val target: Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, flags: Any?): Any? {
        // When K returns this exact object (compared by identity), a new callback is built even if
        // h reports no change.
        val empty = b1.n_2.a
        return when (kind) {
            0 -> {
                val controller = target as r4.t_2
                val composer = composerArg as b1.u_2
                // Each callback is remembered and recreated only when the controller changes.
                val firstChanged = composer.h(controller)
                var first = composer.K()
                // A new NavigationAction is stored through f0 when h returns true or K returns the
                // sentinel; otherwise the object K returned is used unchanged.
                if (firstChanged || first === empty) {
                    // Codes 7, 8 and 9 go to ModeSelectScreen in this order; swapping two swaps which
                    // callback each screen parameter receives.
                    first = NavigationAction(controller, 7)
                    composer.f0(first)
                }
                // h is called once per callback, three times in all, and each time with the same
                // controller.
                val secondChanged = composer.h(controller)
                var second = composer.K()
                if (secondChanged || second === empty) {
                    second = NavigationAction(controller, 8)
                    composer.f0(second)
                }
                val thirdChanged = composer.h(controller)
                var third = composer.K()
                if (thirdChanged || third === empty) {
                    third = NavigationAction(controller, 9)
                    composer.f0(third)
                }
                // invoke's own flags argument is not forwarded; every screen gets a literal 0
                // after the composer.
                ModeSelectScreen(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    composer,
                    0
                )
                Unit
            }
            1 -> {
                val controller = target as r4.t_2
                val composer = composerArg as b1.u_2
                val firstChanged = composer.h(controller)
                var first = composer.K()
                if (firstChanged || first === empty) {
                    // ServerScreen receives codes 1, 2 and 3, in this order.
                    first = NavigationAction(controller, 1)
                    composer.f0(first)
                }
                val secondChanged = composer.h(controller)
                var second = composer.K()
                if (secondChanged || second === empty) {
                    second = NavigationAction(controller, 2)
                    composer.f0(second)
                }
                val thirdChanged = composer.h(controller)
                var third = composer.K()
                if (thirdChanged || third === empty) {
                    third = NavigationAction(controller, 3)
                    composer.f0(third)
                }
                ServerScreen(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as Function0<*>,
                    composer,
                    0
                )
                Unit
            }
            2 -> {
                val controller = target as r4.t_2
                val composer = composerArg as b1.u_2
                // With a single callback, h, K and f0 each run at most once.
                val changed = composer.h(controller)
                var action = composer.K()
                if (changed || action === empty) {
                    // SettingsScreen takes a single action, with code 10.
                    action = NavigationAction(controller, 10)
                    composer.f0(action)
                }
                SettingsScreen(action as Function0<*>, composer, 0)
                Unit
            }
            3 -> {
                val controller = target as r4.t_2
                val composer = composerArg as b1.u_2
                val changed = composer.h(controller)
                var action = composer.K()
                if (changed || action === empty) {
                    // DiagnosticsScreen takes a single action, with code 0.
                    action = NavigationAction(controller, 0)
                    composer.f0(action)
                }
                DiagnosticsScreen(action as Function0<*>, composer, 0)
                Unit
            }
            else -> {
                val intrinsics = target as e3.c_2
                val resolver = intrinsics.e
                // The resolver gets the a fields of composerArg and flags rather than the wrapper
                // objects.
                val result = (resolver as a3.g).b(
                    scope as a3.s_2?,
                    entry as a3.m_2,
                    (composerArg as a3.k).a,
                    (flags as a3.l_2).a
                )
                val typeface: Typeface
                if (result !is a3.u_2) {
                    // Mutable results are tracked so later changes can be detected.
                    val head = b3.n_2(result, intrinsics.j)
                    intrinsics.j = head
                    typeface = head.c as Typeface
                } else {
                    // An a3.u_2 result is unwrapped directly and leaves intrinsics.j unchanged.
                    typeface = result.a as Typeface
                }
                typeface
            }
        }
    }
}
