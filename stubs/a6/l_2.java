/* Stand-in: ZXing's QR Version under the scrambled name, wrapping the real one: a its number, c its error-correction
 * blocks per level in a6.f_2's order (a6.k records), d its total codewords; c(number) = getVersionForNumber. */
package a6;

import com.google.zxing.qrcode.decoder.Version;

public final class l_2 {
    public final Version version;
    public final int a;
    public final k[] c;
    public final int d;

    private l_2(Version version) {
        this.version = version;
        a = version.getVersionNumber();
        d = version.getTotalCodewords();
        f_2[] levels = f_2.values();
        c = new k[levels.length];
        for (int i = 0; i < levels.length; i++) {
            Version.ECBlocks blocks = version.getECBlocksForLevel(levels[i].level);
            Version.ECB[] groups = blocks.getECBlocks();
            j_2[] counts = new j_2[groups.length];
            for (int g = 0; g < groups.length; g++) {
                counts[g] = new j_2(groups[g].getCount());
            }
            c[i] = new k(blocks.getECCodewordsPerBlock(), counts);
        }
    }

    public static l_2 c(int number) {
        return new l_2(Version.getVersionForNumber(number));
    }
}
