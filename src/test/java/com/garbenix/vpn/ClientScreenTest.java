/*
 * Drives MainActivity's client screen under Robolectric and checks what it shows and which intents
 * it sends to GarbenixVpnService. Each test opens the screen through Ui and acts on views found by
 * their visible text. After every change it idles the main looper, so queued UI work has run
 * before the assertions. Connection state reaches the screen only through the static
 * VpnController.vpnState, which show() sets and the @After method resets. Service starts are read
 * one at a time from the application shadow through nextService(), and each read consumes that
 * start.
 */
package com.garbenix.vpn;

import static com.garbenix.vpn.Ui.click;
import static com.garbenix.vpn.Ui.find;
import static com.garbenix.vpn.Ui.root;
import static com.garbenix.vpn.Ui.sibling;
import static com.garbenix.vpn.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.tunnel.ConnectionPhase;
import app.tunnel.ErrorKind;
import app.vpn.state.VpnController;
import app.vpn.state.VpnUiState;
import com.garbenix.vpn.service.GarbenixVpnService;
import connect.code.ConnectionCode;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class ClientScreenTest {
    /**
     * A code the screen accepts: a ConnectionCode built from a relay url, a session id, byte
     * arrays of 32 and 16 bytes from filled, and the server name "Bob's phone", encoded to its
     * string form.
     */
    private static final String CODE = new ConnectionCode("https://relay.test", "sess1", filled(32), filled(16), "Bob's phone").encode();

    /**
     * Returns a new array of the given length with every byte set to 5; a size of 0 gives an empty
     * array.
     */
    private static byte[] filled(int size) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) 5);
        return bytes;
    }

    /** Robolectric answers VpnService.prepare with a consent screen unless told that consent is given. */
    @Before
    public void consentGiven() {
        // A null prepare result makes VpnService.prepare report consent as already given, so
        // Connect goes straight to the service; the consent test overrides this on each pass.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Runs after each test: closes every activity Ui opened, then puts a fresh VpnUiState into the
     * static vpnState, which outlives the activity and would otherwise carry one test's phase into
     * the next; the constructor's arguments are kept as written.
     */
    @After
    public void idle() {
        Ui.closeAll();
        VpnController.vpnState.setValue(new VpnUiState(null, null, null, 65535));
    }

    private static MainActivity open(Intent intent) {
        return Ui.open(intent);
    }

    private static MainActivity openClient() {
        // The "route" extra "client" opens MainActivity directly on the client screen instead of
        // on the mode choice.
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("route", "client"));
    }

    private static EditText field(Activity activity) {
        // The code field has no text of its own to search by, so it is located as the EditText
        // next to the view that shows the code label.
        return (EditText) sibling(find(root(activity), activity.getString(R.string.client_code_label)), EditText.class);
    }

    private static void type(Activity activity, String text) {
        field(activity).setText(text);
        // Idling lets the screen react to the new text before the caller clicks or asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(VpnUiState state) {
        // vpnState is what the screen observes for the connection; setting it and idling puts the
        // screen into a phase without any running service.
        VpnController.vpnState.setValue(state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextService() {
        // Takes and removes the next service start recorded by the application, or returns null
        // when none is left, so two calls see two different starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void aBadCodeShowsTheFormatErrorAndStartsNothing() {
        // A string that does not parse as a code must stop at the format error, with neither the
        // VPN service nor the consent screen started.
        MainActivity activity = openClient();
        type(activity, "not a code");
        click(find(root(activity), activity.getString(R.string.action_connect)));
        assertTrue(texts(activity).contains(activity.getString(R.string.err_code_format)));
        assertNull(nextService());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aTypedCodeConnectsAndIsOfferedAgainNextTime() {
        MainActivity activity = openClient();
        // CODE is wrapped in a leading space and a trailing newline, yet the service later
        // receives CODE exactly, so the typed text is trimmed before use.
        type(activity, " " + CODE + "\n");
        // The keyboard's action key connects as the button does.
        field(activity).onEditorAction(EditorInfo.IME_ACTION_GO);
        // Idle so that the connect triggered by the editor action has run before the service start
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextService();
        // The start must target GarbenixVpnService with the CONNECT action and carry the code
        // under the "code" extra.
        assertEquals(GarbenixVpnService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.garbenix.vpn.CONNECT", started.getAction());
        assertEquals(CODE, started.getStringExtra("code"));
        // After a failure, Try again clears the failed state before it connects again.
        show(new VpnUiState(ConnectionPhase.FAILED, "", null, null, false, ErrorKind.TIMEOUT, null, 0, 0, 0, 0, 0, -1, 0, 0, false));
        click(find(root(activity), activity.getString(R.string.action_try_again)));
        // No service runs here, so the IDLE phase read straight from vpnState must have been set
        // by the screen itself when Try again was clicked.
        assertEquals(ConnectionPhase.IDLE, ((VpnUiState) VpnController.vpnState.getValue()).phase);
        assertEquals(CODE, nextService().getStringExtra("code"));
        // A second client screen opened afterwards already holds CODE in its field, so the last
        // connected code is remembered across screens.
        assertEquals(CODE, field(openClient()).getText().toString());
    }

    @Test
    public void withoutConsentTheConsentScreenOpensAndItsAnswerDecides() {
        // This intent is what prepare returns and what Connect must launch for a result; only its
        // action is compared.
        Intent consent = new Intent("com.android.vpndialogs.CONFIRM");
        // The same flow runs twice, refused first and then accepted, each time on a newly opened
        // screen.
        for (int answer : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            // Set on every pass so that prepare returns the consent intent again before Connect is
            // clicked.
            ShadowVpnService.setPrepareResult(consent);
            MainActivity activity = openClient();
            type(activity, CODE);
            click(find(root(activity), activity.getString(R.string.action_connect)));
            ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(consent.getAction(), asked.intent.getAction());
            // While the answer is pending, no service has been started.
            assertNull(nextService());
            // Delivering the answer for the same intent resumes the flow: RESULT_OK starts the
            // service with the typed code, RESULT_CANCELED starts nothing.
            shadowOf(activity).receiveResult(asked.intent, answer, null);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = nextService();
            if (answer == Activity.RESULT_OK) assertEquals(CODE, started.getStringExtra("code"));
            else assertNull(started);
        }
    }

    @Test
    public void aPastedOrScannedCodeFillsTheField() {
        MainActivity activity = openClient();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip that holds only spaces counts as empty, and Paste shows the empty-clipboard
        // error.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "  "));
        click(find(root(activity), activity.getString(R.string.action_paste)));
        assertTrue(texts(activity).contains(activity.getString(R.string.err_clipboard_empty)));
        // The next paste is trimmed to "pasted" and also clears the earlier error.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", " pasted\n"));
        click(find(root(activity), activity.getString(R.string.action_paste)));
        assertEquals("pasted", field(activity).getText().toString());
        assertTrue(!texts(activity).contains(activity.getString(R.string.err_clipboard_empty)));

        // Scan starts the zxing CaptureActivity for a result and passes the screen's prompt in the
        // PROMPT_MESSAGE extra.
        click(find(root(activity), activity.getString(R.string.action_scan)));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.scan_prompt), scan.intent.getStringExtra("PROMPT_MESSAGE"));
        // The scanner library's own screen opens with its layout and shows the prompt (the camera is a device).
        org.robolectric.android.controller.ActivityController<com.journeyapps.barcodescanner.CaptureActivity> capture =
            org.robolectric.Robolectric.buildActivity(com.journeyapps.barcodescanner.CaptureActivity.class, scan.intent).setup();
        android.widget.TextView status = capture.get().findViewById(com.google.zxing.client.android.R.id.zxing_status_view);
        assertEquals(activity.getString(R.string.scan_prompt), status.getText().toString());
        // The capture activity is taken down before the result is delivered, which leaves only
        // MainActivity running.
        capture.pause().stop().destroy();
        // The scanner's answer arrives as SCAN_RESULT in a RESULT_OK result for the same intent;
        // after idling, the scanned code fills the field.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", CODE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CODE, field(activity).getText().toString());
    }

    @Test
    public void aCodeArrivingWithAnIntentFillsTheField() {
        // A view intent carrying a join link fills the field with the whole link text, not only
        // the part after the #.
        MainActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("garbenix://join#" + CODE)));
        assertEquals("garbenix://join#" + CODE, field(activity).getText().toString());
        // A later intent delivered to the running activity through onNewIntent replaces the field
        // with its shared text.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "second"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", field(activity).getText().toString());
    }

    @Test
    public void theConnectedStateShowsTheServerAndItsActionsReachTheService() {
        MainActivity activity = openClient();
        // In the connected phase, the subtitle names the server that the state carries.
        show(new VpnUiState(ConnectionPhase.CONNECTED, "Bob's phone", "203.0.113.5", null, false, null, null,
                System.currentTimeMillis(), 0, 0, 0, 0, -1, 0, 0, true));
        assertTrue(texts(activity).contains(activity.getString(R.string.client_protected_sub, "Bob's phone")));
        // Check again and Disconnect each send their own action to the service, read in the order
        // they were clicked.
        click(find(root(activity), activity.getString(R.string.action_check_again)));
        assertEquals("com.garbenix.vpn.CHECK_IP", nextService().getAction());
        click(find(root(activity), activity.getString(R.string.action_disconnect)));
        assertEquals("com.garbenix.vpn.DISCONNECT", nextService().getAction());

        // A reconnecting state with a NETWORK error and a timestamp 60 000 ms ahead offers Retry
        // now, which sends RECONNECT.
        show(new VpnUiState(ConnectionPhase.RECONNECTING, "Bob's phone", null, null, false, ErrorKind.NETWORK, null,
                0, 0, 0, 0, 0, -1, 1, System.currentTimeMillis() + 60_000, false));
        click(find(root(activity), activity.getString(R.string.action_retry_now)));
        assertEquals("com.garbenix.vpn.RECONNECT", nextService().getAction());
    }

    @Test
    public void eachErrorKindShowsItsMessageWhenFailedOrReconnecting() {
        MainActivity activity = openClient();
        // The messages follow ErrorKind's declaration order and are indexed by ordinal, so ordinal
        // 0 expects err_server_offline and ordinal 12 expects err_generic; adding or reordering a
        // kind means editing this array to match.
        int[] messages = {R.string.err_server_offline, R.string.err_relay_unreachable, R.string.err_relay_busy,
            R.string.err_network, R.string.err_timeout, R.string.err_server_stopped, R.string.err_invalid_code,
            R.string.err_rejected, R.string.err_approval_timeout, R.string.err_pin_mismatch, R.string.err_kicked,
            R.string.err_revoked, R.string.err_generic};
        for (ErrorKind kind : ErrorKind.values()) {
            // In the failed phase, each kind shows its own message while the raw detail "raw"
            // stays hidden.
            show(new VpnUiState(ConnectionPhase.FAILED, "", null, null, false, kind, "raw", 0, 0, 0, 0, 0, -1, 0, 0, false));
            assertTrue(kind.name(), texts(activity).contains(activity.getString(messages[kind.ordinal()])));
            assertTrue(!texts(activity).contains("raw"));
            // The reconnecting notice maps the kinds through its own switch.
            show(new VpnUiState(ConnectionPhase.RECONNECTING, "", null, null, false, kind, null, 0, 0, 0, 0, 0, -1, 1, 0, false));
            assertTrue(kind.name(), texts(activity).contains(activity.getString(messages[kind.ordinal()])));
        }
        // Without a known kind the raw detail is shown under the generic message.
        show(new VpnUiState(ConnectionPhase.FAILED, "", null, null, false, null, "raw", 0, 0, 0, 0, 0, -1, 0, 0, false));
        assertTrue(texts(activity).containsAll(Arrays.asList(activity.getString(R.string.err_generic), "raw")));
    }
}
