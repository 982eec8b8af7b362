/*
 * Puts the server screen into chosen states by setting the static ExitNodeController.serverState
 * and idling. It then reads the commands the buttons send as ExitNodeService starts, each an
 * action string with an optional "id" or "forget" extra. sent() takes one start at a time and
 * checks its target, while peekNextStartedService checks that nothing was sent without consuming
 * anything. The @After reset keeps one test's state from reaching the next.
 */
package com.garbenix.vpn;

import static com.garbenix.vpn.Ui.click;
import static com.garbenix.vpn.Ui.find;
import static com.garbenix.vpn.Ui.root;
import static com.garbenix.vpn.Ui.sibling;
import static com.garbenix.vpn.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.dns.ClientInfo;
import app.vpn.state.ExitNodeController;
import app.vpn.state.PendingApproval;
import app.vpn.state.RelayState;
import app.vpn.state.ServerUiState;

import com.garbenix.vpn.service.ExitNodeService;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server screen as MainActivity opens it: what it shows for the exit node's state and the commands its buttons send. */
@RunWith(RobolectricTestRunner.class)
public class ServerScreenTest {
    private static final String CODE = "GX1-ABCD-EFGH";
    /**
     * The link carries CODE as its code query parameter; the QR image holds this link, while Copy
     * code copies only CODE.
     */
    private static final String LINK = "garbenix://join?code=GX1-ABCD-EFGH";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopped() {
        Ui.closeAll();
        // serverState is static and outlives the activity, so it is set back to a fresh
        // ServerUiState after every test; the constructor's arguments are kept as written.
        ExitNodeController.serverState.setValue(new ServerUiState(null, null, null, null, null, null, null, 0, 131071));
    }

    private MainActivity open() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("route", "server");
        return Ui.open(intent);
    }

    private static void show(List<ClientInfo> clients, List<PendingApproval> pending) {
        // A running, online exit node with a fixed code, link, device name "Pixel", fingerprint
        // and public address; only the client and pending lists differ between tests.
        ExitNodeController.serverState.setValue(new ServerUiState(true, RelayState.ONLINE, null, "ws://127.0.0.1:1", CODE, LINK,
                "Pixel", "ab:cd:ef", "203.0.113.5", false, clients, pending, 0, 0, 0, 0, 1000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent sent() {
        // Takes and removes the next service start; when there is none the result is null and the
        // next line fails, so each command must be read exactly once.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ExitNodeService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void clickText(MainActivity activity, int id) {
        click(find(root(activity), activity.getString(id)));
    }

    @Test
    public void startAndStopSharingSendTheirCommands() {
        MainActivity activity = open();
        // Before anything is set, the screen shows the off status, and Start sends START.
        assertTrue(texts(activity).contains(activity.getString(R.string.server_off)));
        clickText(activity, R.string.action_start_server);
        assertEquals("com.garbenix.vpn.server.START", sent().getAction());

        // A starting state with no code yet still offers Stop.
        ExitNodeController.serverState.setValue(new ServerUiState(true, RelayState.STARTING, null, "ws://127.0.0.1:1", null, null,
                "Pixel", "ab:cd:ef", null, false, List.of(), List.of(), 0, 0, 0, 0, 1000));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains(activity.getString(R.string.server_starting)));
        clickText(activity, R.string.action_stop_server);
        assertEquals("com.garbenix.vpn.server.STOP", sent().getAction());
    }

    @Test
    public void runningShowsTheCodeAndQrOfTheLinkWhichCopyAndShareHandOn() throws Exception {
        MainActivity activity = open();
        show(List.of(), List.of());
        List<String> texts = texts(activity);
        assertTrue(texts.contains(activity.getString(R.string.server_ready)));
        assertTrue(texts.contains(CODE));
        // The fingerprint appears inside the server_fingerprint text rather than on its own.
        assertTrue(texts.contains(activity.getString(R.string.server_fingerprint, "ab:cd:ef")));

        // The QR is taken as the widest bitmap image on the screen, and its pixels are fed to
        // zxing to recover the text it holds.
        Bitmap qr = ((BitmapDrawable) ((ImageView) qrImage((ViewGroup) root(activity))).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image holds only the code with nothing around it;
        // the decoded text must be the whole link, not CODE.
        assertEquals(LINK, new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());

        clickText(activity, R.string.action_copy_code);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(CODE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share link starts a chooser whose wrapped send intent carries the share message built
        // from the device name and the link.
        clickText(activity, R.string.action_share_link);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_message, "Pixel", LINK), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The largest image on the screen: the status icons are small. */
    private static ImageView qrImage(ViewGroup group) {
        // best holds the widest bitmap image seen so far in this group and its descendants.
        ImageView best = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            // A child ImageView is taken as it is, a child group is searched recursively and
            // yields its own widest image, and any other view yields null.
            ImageView found = group.getChildAt(i) instanceof ImageView ? (ImageView) group.getChildAt(i)
                    : group.getChildAt(i) instanceof ViewGroup ? qrImage((ViewGroup) group.getChildAt(i)) : null;
            // Only bitmap drawables count, and only width is compared; the strict greater-than
            // keeps the first image found when two are equally wide, and null is returned when no
            // bitmap image exists.
            if (found != null && found.getDrawable() instanceof BitmapDrawable
                    && (best == null || ((BitmapDrawable) found.getDrawable()).getBitmap().getWidth() > ((BitmapDrawable) best.getDrawable()).getBitmap().getWidth())) {
                best = found;
            }
        }
        return best;
    }

    @Test
    public void aWaitingDeviceIsAllowedOrDeniedByItsId() {
        MainActivity activity = open();
        // One pending request with connection id "conn-7", a name and a fingerprint; both buttons
        // must send that id.
        show(List.of(), List.of(new PendingApproval("conn-7", "Bob's phone", "11:22:33")));
        assertTrue(texts(activity).contains("Bob's phone"));
        assertTrue(texts(activity).contains(activity.getString(R.string.approval_fingerprint, "11:22:33")));

        clickText(activity, R.string.action_allow);
        Intent approve = sent();
        assertEquals("com.garbenix.vpn.server.APPROVE", approve.getAction());
        assertEquals("conn-7", approve.getStringExtra("id"));
        // The request is still listed after Allow because serverState has not changed, so Deny can
        // be clicked on the same row.
        clickText(activity, R.string.action_deny);
        Intent reject = sent();
        assertEquals("com.garbenix.vpn.server.REJECT", reject.getAction());
        assertEquals("conn-7", reject.getStringExtra("id"));
    }

    @Test
    public void aClientRowOpensTheKickDialogWhichSendsKickWithTheForgetChoice() {
        MainActivity activity = open();
        // One client "c-1" connected a minute ago; the clients count uses the plural text for 1.
        show(List.of(new ClientInfo("c-1", "Alice tablet", "aa:bb", System.currentTimeMillis() - 60_000, 2048, 4096, 42, 3)), List.of());
        assertTrue(texts(activity).contains("Alice tablet"));
        assertTrue(texts(activity).contains(activity.getResources().getQuantityString(R.plurals.server_clients, 1, 1)));

        // End session on the row only opens the confirm dialog, and the peek checks that nothing
        // was started without taking anything off the list.
        clickText(activity, R.string.action_end_session);
        assertTrue(texts(activity).contains(activity.getString(R.string.kick_body)));
        assertNull(shadowOf(app).peekNextStartedService());
        clickText(activity, R.string.action_cancel);
        assertFalse(texts(activity).contains(activity.getString(R.string.kick_body)));
        assertNull(shadowOf(app).peekNextStartedService());

        clickText(activity, R.string.action_end_session);
        CheckBox forget = (CheckBox) sibling(find(root(activity), activity.getString(R.string.kick_forget)), CheckBox.class);
        // Forget starts unchecked, so the flag is sent as true only when it is ticked.
        assertFalse(forget.isChecked());
        forget.performClick();
        // Idle after the tick so the dialog holds the new choice before End session is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's own End session button comes after the row's.
        click(last(root(activity), activity.getString(R.string.action_end_session)));
        Intent kick = sent();
        assertEquals("com.garbenix.vpn.server.KICK", kick.getAction());
        assertEquals("c-1", kick.getStringExtra("id"));
        // The ticked box arrives as the "forget" extra; if the extra were missing, the default
        // false would be read and the check would fail.
        assertTrue(kick.getBooleanExtra("forget", false));
        assertFalse(texts(activity).contains(activity.getString(R.string.kick_body)));
    }

    /**
     * Returns the matching view that comes last in a walk that visits each parent before its
     * children, or null when none matches; a view counts as matching when find on it returns that
     * view itself, and any match found later among its children replaces it.
     */
    private static android.view.View last(android.view.View view, String text) {
        android.view.View found = find(view, text) == view ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.View inner = last(((ViewGroup) view).getChildAt(i), text);
            if (inner != null) found = inner;
        }
        return found;
    }

    @Test
    public void newCodeAsksFirstThenSendsNewCode() {
        MainActivity activity = open();
        show(List.of(), List.of());
        // New code sits behind the More menu, and at first it only opens a confirm dialog titled
        // new_code_title without sending anything.
        clickText(activity, R.string.more);
        clickText(activity, R.string.action_new_code);
        assertTrue(texts(activity).contains(activity.getString(R.string.new_code_title)));
        assertNull(shadowOf(app).peekNextStartedService());

        clickText(activity, R.string.action_cancel);
        assertFalse(texts(activity).contains(activity.getString(R.string.new_code_title)));
        assertNull(shadowOf(app).peekNextStartedService());

        clickText(activity, R.string.more);
        clickText(activity, R.string.action_new_code);
        // The dialog's confirm button carries the same label, so this second click on that label
        // confirms and sends NEW_CODE.
        clickText(activity, R.string.action_new_code);
        assertEquals("com.garbenix.vpn.server.NEW_CODE", sent().getAction());
        assertFalse(texts(activity).contains(activity.getString(R.string.new_code_title)));
    }

    @Test
    public void theBatteryPromptAsksForTheExemptionAndHides() {
        MainActivity activity = open();
        // The battery prompt is on the server screen from the start; its button opens the system
        // request to ignore battery optimizations, and the prompt then hides.
        clickText(activity, R.string.action_allow_background);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", request.getAction());
        // The request names the app through a "package:" data URI followed by its package name.
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        assertFalse(texts(activity).contains(activity.getString(R.string.battery_title)));
    }
}
