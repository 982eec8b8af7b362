/*
 * A SOCKS5 address value: an address type (1 for IPv4, 3 for a domain name, 4 for IPv6), the raw
 * address bytes and a port. It writes itself in wire form, reports its encoded size and renders
 * the host as text. Equality compares byte contents, not array identity.
 */
package relay;

import kotlin.text.Charsets;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SocksAddress {
    public static final SocksAddressFactory Companion = new SocksAddressFactory();

    public final byte[] addressBytes;
    public final int addressType;

    public final int getEncodedLength() {
        // The type byte plus two port bytes make 3, and a domain adds a length byte. So an 11-byte
        // name encodes to 15 bytes and an IPv4 address to 7.
        return this.addressBytes.length + (this.addressType == 3 ? 4 : 3);
    }

    public final String getHost() {
        try {
            if (this.addressType == 3) {
                return new String(this.addressBytes, Charsets.US_ASCII);
            }
            // getByAddress builds the address without a DNS lookup, so this returns a numeric
            // literal. A byte array of invalid length throws UnknownHostException, which is
            // rethrown unchecked.
            return InetAddress.getByAddress(this.addressBytes).getHostAddress();
        } catch (Throwable aThrowable) {
            throw sneakyThrow(aThrowable);
        }
    }

    public final int port;

    /**
     * The buffer needs getEncodedLength() bytes remaining, or put throws BufferOverflowException.
     * The port goes out as 16 bits in the buffer's byte order.
     */
    public final void write(ByteBuffer buf) {
        buf.put((byte) this.addressType);
        if (this.addressType == 3) {
            buf.put((byte) this.addressBytes.length);
        }
        buf.put(this.addressBytes);
        buf.putShort((short) this.port);
    }

    public boolean equals(Object other) {
        if ((other instanceof SocksAddress)
                && ((SocksAddress) other).addressType == this.addressType
                && ((SocksAddress) other).port == this.port
                && Arrays.equals(((SocksAddress) other).addressBytes, this.addressBytes)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return ((this.addressType * 31) + Arrays.hashCode(this.addressBytes)) * 31 + this.port;
    }

    public String toString() {
        String host = getHost();
        if (this.addressType != 4) {
            return host + ":" + this.port;
        }
        // IPv6 hosts get brackets so the port's colon stays unambiguous, giving [host]:port.
        return "[" + host + "]:" + this.port;
    }

    public SocksAddress(int addressType, byte[] addressBytes, int port) {
        this.addressType = addressType;
        this.addressBytes = addressBytes;
        this.port = port;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
