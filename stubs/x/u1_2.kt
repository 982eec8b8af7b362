/* Stand-in: the toolkit's wait for a pointer going down (awaitFirstDown) under the scrambled name. */
package x

object u1_2 {
    /** Waits in the given pass for a change that is down (and, when requireUnconsumed, not consumed) and returns it. */
    @JvmStatic
    suspend fun a(scope: f2.f0_2, requireUnconsumed: Boolean, pass: f2.n_2): Any? {
        while (true) {
            val event = scope.a(pass) as f2.m_2
            for (change in event.a) {
                change as f2.u_2
                // One qualifying change suffices; Compose's awaitFirstDown needs all down.
                if (change.d && !(requireUnconsumed && change.b())) return change
            }
        }
    }
}
