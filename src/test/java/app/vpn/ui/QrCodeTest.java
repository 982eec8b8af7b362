/*
 * Renders QrComposables.QrCode into a Robolectric activity through ViewHost and takes the bitmap
 * from the first ImageView in the view tree. The checks: ZXing reads back numeric, alphanumeric
 * and byte-mode texts at level M; a long text matches ZXing's QRCodeWriter pixel for pixel at 720
 * square with a one-module margin; empty or oversized content throws.
 */
package app.vpn.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ViewHost;
import kotlin.Unit;

/** The invite QR code on the server screen: drawn by QrComposables.QrCode through the toolkit stand-in's host, read back from its ImageView. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    /** The pixels of the picture QrCode shows for content, row by row. */
    private static int[] draw(String content) {
        // A fresh activity is built for each call, so every draw starts from an empty view tree.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ViewHost host = ViewHost.setContent(activity, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            QrComposables.QrCode(content, n1.o_2.a, (b1.u_2) composer, 0);
            return Unit.INSTANCE;
        });
        // The drawable must be a BitmapDrawable; the cast fails the test otherwise.
        Bitmap bitmap = ((BitmapDrawable) findImage(host.root).getDrawable()).getBitmap();
        host.dispose();
        // Only the width is fixed at 720; the height is taken from the bitmap, and getPixels fills
        // the array row by row with stride 720.
        assertEquals(720, bitmap.getWidth());
        int[] pixels = new int[720 * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, 720, 0, 0, 720, bitmap.getHeight());
        return pixels;
    }

    private static ImageView findImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        // Depth-first, children in order, and the first ImageView found wins. A view that is not a
        // ViewGroup ends the loop at once and returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = findImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void numericAlphanumericAndByteTextsReadBack() throws Exception {
        // The three texts need three encoding modes: digits only (numeric), uppercase, space and
        // colon (alphanumeric), and lowercase with % (byte).
        for (String content : new String[]{"4242424242", "GARBENIX VPN:7", "garbenix://join?relay=wss%3A%2F%2Frelay.example"}) {
            int[] pixels = draw(content);
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(720, pixels.length / 720, pixels)));
            // PURE_BARCODE is enough because the picture holds only the symbol and its margin.
            Result result = new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
            assertEquals(content, result.getText());
            assertEquals("M", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        }
    }

    /** Error correction runs on the project's GenericGF; over five interleaved blocks the picture is ZXing's own writer's, module for module. */
    @Test
    public void longTextMatchesZxingsWriter() throws Exception {
        // 21 + 12*16 = 213 characters.
        String content = "garbenix://join?code=" + "0123456789abcdef".repeat(12);
        // Asked for 720x720, the writer scales the modules and pads them to that size. MARGIN 1
        // must equal the quiet zone QrCode draws for the pixels to match.
        BitMatrix expected = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 720, 720,
                Map.of(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M, EncodeHintType.MARGIN, 1));
        int[] pixels = new int[expected.getWidth() * expected.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            // Index i maps to column i % width and row i / width, the same row-major order that
            // draw returns.
            pixels[i] = expected.get(i % expected.getWidth(), i / expected.getWidth()) ? 0xFF000000 : 0xFFFFFFFF;
        }
        assertArrayEquals(pixels, draw(content));
    }

    @Test
    public void emptyOrOversizedContentIsRefused() {
        // Empty content is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> draw(""));
        // 3000 bytes is more than any QR version holds at level M, so encoding fails with
        // WriterException.
        assertThrows(WriterException.class, () -> draw("x".repeat(3000)));
    }
}
