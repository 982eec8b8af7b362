/*
 * Fixed tunnel addresses, and a check for SOCKS destinations equal to the DNS address.
 */
package routing

import java.net.InetAddress
import relay.SocksAddress

/** The VPN interface's own address and the DNS server it names; the exit node answers queries sent to the latter. */
const val TUNNEL_ADDRESS = "10.66.0.2"
const val TUNNEL_DNS = "10.66.0.1"

/**
 * Type 1 is a SOCKS IPv4 address; other types give false.
 */
fun isTunnelAddress(address: SocksAddress): Boolean =
    address.addressType == 1 && InetAddress.getByAddress(address.addressBytes).hostAddress == TUNNEL_DNS
