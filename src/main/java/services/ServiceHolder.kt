package services

/**
 * What the exit node uses of the platform: the relay transport and, behind [platformDns], the
 * connectivity manager, the executor for resolver callbacks and the upstream DNS servers.
 */
class ServiceHolder(
    @JvmField val transport: Any? = null,
    @JvmField val platformDns: Any? = null,
    @JvmField val connectivityManager: Any? = null,
    @JvmField val executor: Any? = null,
    @JvmField val upstreams: Any? = null,
)
