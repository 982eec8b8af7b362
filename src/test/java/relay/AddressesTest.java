/*
 * Checks how RelayAddressParser normalises typed relay addresses, with its defaults and error
 * messages, and that SocksAddress values of each address type survive write and
 * SocksAddressFactory.read unchanged, with the buffer consumed exactly.
 */
package relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;

import org.junit.Test;

public class AddressesTest {
    @Test
    public void relayAddressesAreNormalised() {
        // Spaces and the trailing slash are dropped; with no scheme the address is https on port
        // 443, and toString leaves that default port out.
        RelayAddress plain = RelayAddressParser.parse("  relay.example.org/ ");
        assertEquals(new RelayAddress("relay.example.org", 443, true), plain);
        assertEquals("https://relay.example.org", plain.toString());
        // The scheme matches in any case; http means port 80 and not secure.
        assertEquals(new RelayAddress("10.0.0.2", 80, false), RelayAddressParser.parse("HTTP://10.0.0.2"));
        RelayAddress v6 = RelayAddressParser.parse("https://[::1]:8443");
        assertEquals(new RelayAddress("::1", 8443, true), v6);
        assertEquals("Relay address must start with https://",
                assertThrows(IllegalArgumentException.class, () -> RelayAddressParser.parse("ftp://relay.example.org")).getMessage());
        assertEquals("Relay address has no host",
                assertThrows(IllegalArgumentException.class, () -> RelayAddressParser.parse("https://bad_host")).getMessage());
    }

    /**
     * The buffer is exactly getEncodedLength bytes, so write must fill it and read must stop at
     * its end, or the remaining check fails.
     */
    private static SocksAddress roundTrip(SocksAddress address) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(address.getEncodedLength());
        address.write(buffer);
        buffer.flip();
        SocksAddress read = SocksAddressFactory.read(buffer);
        assertEquals(0, buffer.remaining());
        assertEquals(address, read);
        return read;
    }

    @Test
    public void socksAddressesOfEachTypeRoundTrip() throws Exception {
        SocksAddress v4 = roundTrip(SocksAddressFactory.fromInetAddress(InetAddress.getByName("192.0.2.7"), 65535));
        assertEquals("192.0.2.7", v4.getHost());
        // 65535 reads back as 65535, so the two-byte port is taken as unsigned.
        assertEquals(65535, v4.port);
        SocksAddress mapped = SocksAddressFactory.fromInetAddress(InetAddress.getByAddress(
                new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1, 10, 1, 2, 3}), 53);
        assertEquals(1, mapped.addressType);
        assertEquals(4, roundTrip(SocksAddressFactory.fromInetAddress(InetAddress.getByName("2001:db8::1"), 443)).addressType);
        SocksAddress name = roundTrip(new SocksAddress(3, "example.org".getBytes("US-ASCII"), 80));
        assertEquals("example.org", name.getHost());
        // 15 bytes: one type byte, one length byte, the 11 name bytes and a two-byte port.
        assertEquals(15, name.getEncodedLength());
        // Address type 2 is not one read accepts, so it throws IOException.
        assertThrows(IOException.class, () -> SocksAddressFactory.read(ByteBuffer.wrap(new byte[] {2, 0, 0})));
    }
}
