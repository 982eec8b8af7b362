/* Stand-in: string resources, icons and the text field's pointer handlers under the scrambled name; the fields are the code's icon caches. */
package p7

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

object a_2 {
    @JvmField var b: z1.f_2? = null
    @JvmField var d: z1.f_2? = null
    @JvmField var f: z1.f_2? = null
    @JvmField var g: z1.f_2? = null
    @JvmField var h: z1.f_2? = null
    @JvmField var i: z1.f_2? = null

    private fun context(composer: b1.u_2): Context = composer.j(AndroidCompositionLocals_androidKt.b) as Context

    // stringResource(id)
    @JvmStatic
    fun I(id: Int, composer: b1.u_2): String = context(composer).getString(id)

    // stringResource(id, args)
    @JvmStatic
    fun J(id: Int, args: Array<Any?>, composer: b1.u_2): String = context(composer).getString(id, *args)

    // Icons.AutoMirrored.Filled.ArrowBack
    @JvmStatic
    fun s(): z1.f_2 = z1.f_2.named("ArrowBack")

    // Icons.Outlined.Devices
    @JvmStatic
    fun x(): z1.f_2 = z1.f_2.named("Devices")

    // The function behind VpnActions' kinds above 5, which nothing builds; what it does is not known, so it refuses.
    @JvmStatic
    fun q(context: Context): Any = throw UnsupportedOperationException("VpnActions kind above 5")

    /** Waits for an event in which every pointer is down (a press), and returns it. */
    @JvmStatic
    suspend fun i(scope: f2.f0_2): Any? {
        while (true) {
            val event = scope.a(f2.n_2.Main) as f2.m_2
            if (event.a.isNotEmpty() && event.a.all { (it as f2.u_2).d }) return event
        }
    }

    /** Whether a mouse (pointer type 2) takes part in the event. */
    @JvmStatic
    fun y(event: f2.m_2): Boolean = event.a.any { (it as f2.u_2).i == 2 }

    /** The mouse's text selection from a press; the stand-in's text fields have no selection to drive, so it returns at once. */
    @JvmStatic
    suspend fun j(scope: f2.f0_2, observer: d.j_2, clicks: d0.o0_2, down: f2.m_2) {
    }

    /** The touch's text selection from a press; the stand-in's text fields have no selection to drive, so it returns at once. */
    @JvmStatic
    suspend fun k(scope: f2.f0_2, observer: h0.f1_2, down: f2.m_2) {
    }
}
