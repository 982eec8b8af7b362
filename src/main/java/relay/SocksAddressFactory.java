/*
 * Builds SocksAddress values in two ways: by parsing the SOCKS5 address field from a ByteBuffer,
 * or from a Java InetAddress. IPv4-mapped IPv6 addresses come out as plain IPv4.
 */
package relay;

import kotlin.collections.ArraysKt;

import app.strings.HashUtil;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.ByteBuffer;

public final class SocksAddressFactory {
    public static SocksAddress read(ByteBuffer buf) throws IOException {
        // & 255 reads the byte as unsigned, so both the type and the domain length range from 0 to
        // 255.
        int address_type = buf.get() & 255;
        byte[] bytes;
        switch (address_type) {
            case 1: // IPV4
                bytes = new byte[4];
                break;
            case 3: // DOMAIN_NAME
                int length = buf.get() & 255;
                bytes = new byte[length];
                break;
            case 4: // IPV6
                bytes = new byte[16];
                break;
            default:
                throw new IOException(HashUtil.format(address_type, "bad address type "));
        }
        // If too few bytes are left, get throws BufferUnderflowException after the type and length
        // bytes have already been consumed.
        buf.get(bytes);
        // & 65535 keeps the port unsigned. With the default big-endian order, bytes 0x01 0xBB give
        // 443, and 0xFF 0xFF give 65535, not -1.
        int port = buf.getShort() & 65535;
        return new SocksAddress(address_type, bytes, port);
    }

    public static SocksAddress fromInetAddress(InetAddress address, int port) {
        if (address instanceof Inet4Address) {
            byte[] addr = address.getAddress();
            return new SocksAddress(1, addr, port);
        } else if (address instanceof Inet6Address) {
            byte[] addr = address.getAddress();
            // IPv4-mapped IPv6 addresses (::ffff:a.b.c.d) are reported as IPv4
            mapped: {
                if (addr.length == 16) {
                    byte[] prefix = ArraysKt.copyOfRange(addr, 0, 10);
                    for (byte value : prefix) {
                        if (value != 0) break mapped;
                    }
                    // As a signed Java byte, 0xFF is -1. This checks for ten zero bytes followed
                    // by two 0xFF bytes, the mapped marker, and the last four bytes then form the
                    // IPv4 address.
                    if (addr[10] == -1 && addr[11] == -1) {
                        byte[] mapped_addr = ArraysKt.copyOfRange(addr, 12, 16);
                        return new SocksAddress(1, mapped_addr, port);
                    }
                }
            }
            return new SocksAddress(4, addr, port);
        } else {
            // Any other InetAddress subclass is rejected.
            throw new IllegalArgumentException("unknown address type");
        }
    }
}
