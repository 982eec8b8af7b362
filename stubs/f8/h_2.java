/* Stand-in: kotlinx-serialization-json's Json builder under the scrambled name: encodeDefaults, ignoreUnknownKeys, classDiscriminator. */
package f8;

public final class h_2 {
    public boolean a;
    public boolean b;
    public String c;
}
