/* Stand-in: a scrambled name the code uses in two roles: ZXing's QR MinimalEncoder (package-private, reached by reflection): b the text,
 * c its charset encoder set, d its level; e(version) encodes at that version, f(size) is the version of a size class (1 small, 2 medium, 3 large);
 * and a lazy layout's prefetch task (its item factory, subcompose state and constraints; the stand-in measures nothing, so it prefetches nothing). */
package a6;

import com.google.zxing.WriterException;
import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.nio.charset.Charset;

import c6.QrInternals;

public final class a_2 {
    private static final Class<?> MINIMAL_ENCODER = QrInternals.type("MinimalEncoder");
    private final Object encoder;
    public final String b;
    public final ECIEncoderSet c;
    public final ErrorCorrectionLevel d;

    public a_2(String text, Charset priorityCharset, boolean gs1, ErrorCorrectionLevel level) {
        encoder = QrInternals.make(MINIMAL_ENCODER, text, priorityCharset, gs1, level);
        b = text;
        c = (ECIEncoderSet) QrInternals.field(MINIMAL_ENCODER, encoder, "encoders");
        d = level;
    }

    /**
     * Every argument is ignored: nothing is composed or measured ahead, unlike Compose's
     * lazy-layout prefetch.
     */
    public a_2(app.lazy.layout.LazyLayoutFactory factory, j2.m1_2 subcomposeState, app.lazy.layout.ItemPolicy constraints) {
        encoder = null;
        b = null;
        c = null;
        d = null;
    }

    public b3.n_2 e(Version version) throws WriterException {
        return new b3.n_2(this, QrInternals.call(MINIMAL_ENCODER, encoder, "encode", version));
    }

    public static Version f(int size) {
        Object sizeClass = QrInternals.type("MinimalEncoder$VersionSize").getEnumConstants()[size - 1];
        return (Version) QrInternals.value(MINIMAL_ENCODER, null, "getVersion", sizeClass);
    }
}
