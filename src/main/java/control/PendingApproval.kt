package control

/** Tells a client that the exit node's owner has yet to allow it. */
object PendingApproval : ControlMessage
