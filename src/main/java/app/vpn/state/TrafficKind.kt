/*
 * Two singleton objects; because the class is sealed, a when over them needs no else branch.
 */
package app.vpn.state

/** Which service a [TrafficStatsLoop] counts for. */
sealed class TrafficKind {
    object ExitNode : TrafficKind()

    object Vpn : TrafficKind()
}
