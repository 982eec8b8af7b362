/*
 * Draws the app's Compose screens: a mode picker, the client screen with code entry, the server
 * screen with its dialogs, settings, diagnostics, and the status cards, sections and toggle rows
 * they share. The screens read VpnController, ExitNodeController, AppLog and the app's settings
 * and device stores. They keep their own per-screen values in slots filled through composer.K/f0,
 * and hand both kinds of state to lambda bodies defined elsewhere. A connection starts in the
 * client screen: the code typed into ServerInputField reaches connectVpn, which checks it, resets
 * a FAILED state, and then either launches the system VPN consent intent or calls
 * VpnController.connect. Every composable here follows one order: W(key), a dirty bitmask, then
 * either the body or composer.Q(), and finally a lambda holding the original arguments is stored
 * in the scope returned by composer.r().
 */
@file:JvmName("VpnScreens")

package app.vpn.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.VpnService
import android.os.Build
import android.os.PowerManager
import android.widget.Toast

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.flow.c2_2
import app.flow.g1_2

import com.garbenix.vpn.R
import com.garbenix.vpn.GarbenixApp

import contracts.AppContracts
import effects.IncomingCodeEffect
import connect.code.ConnectionCodeParser
import connect.code.ConnectionCodeException
import app.dns.ClientInfo
import storage.AppLog
import app.model.AppSettings
import theme.AppColors
import app.ui.ScreenContentLambda
import app.lazy.layout.ComposeContentLambda
import app.rules.StateAction
import app.settings.SettingsLambda
import ui.ToggleRowRestart
import app.vpn.ui.QrComposables.ColoredSurface
import app.vpn.ui.QrComposables.NoticeCard
import app.vpn.ui.QrComposables.StatusCard
import app.vpn.ui.QrComposables.UppercaseLabel
import app.vpn.ui.QrComposables.rememberCurrentTime
import theme.Spacing
import theme.ThemeLocals
import app.tunnel.ConnectionPhase
import app.vpn.state.VpnController
import app.vpn.state.PendingApproval
import app.vpn.state.ExitNodeController
import app.vpn.state.RelayState
import app.vpn.state.ServerUiState
import app.vpn.state.VpnUiState

import java.text.SimpleDateFormat
import java.util.Locale

import y0.d2_2
import y0.d3_2
import y0.j2_2
import y0.l3_2
import y0.r3_2
import y0.s3_2
import y0.x2_2
import y0.y2_2
import y0.z1_2

/**
 * Each j1.e_2 below pairs a fixed integer with a content lambda and false. Within
 * ScreenContentLambda, the tag runs from 6 to 29 and each field here uses a different value. That
 * tag is the only argument that tells these instances apart, so copying a field without changing
 * its tag would give two fields with identical content.
 */
@JvmField
val clientTitle: j1.e_2 = j1.e_2(-1938012092, ScreenContentLambda(6), false)

@JvmField
val backIcon: j1.e_2 = j1.e_2(376138339, ScreenContentLambda(7), false)

@JvmField
val clientDiagnosticsIcon: j1.e_2 = j1.e_2(-417812878, ScreenContentLambda(8), false)

@JvmField
val clientSettingsIcon: j1.e_2 = j1.e_2(-2125065061, ScreenContentLambda(9), false)

/**
 * ActionButtonContent instances are told apart by their tag alone, as with ScreenContentLambda. In
 * this file they use every value from 0 to 23 exactly once, but not in the order the fields are
 * declared.
 */
@JvmField
val retryNowLabel: j1.e_2 = j1.e_2(1103367967, ActionButtonContent(0), false)

@JvmField
val checkAgainLabel: j1.e_2 = j1.e_2(-423896756, ActionButtonContent(1), false)

@JvmField
val clearCodeIcon: j1.e_2 = j1.e_2(-222432756, ScreenContentLambda(10), false)

@JvmField
val codeFieldLabel: j1.e_2 = j1.e_2(-420765368, ScreenContentLambda(11), false)

@JvmField
val primaryButtonLabel: j1.e_2 = j1.e_2(-354708596, ActionButtonContent(2), false)

@JvmField
val secondaryButtonLabel: j1.e_2 = j1.e_2(-1316173131, ActionButtonContent(3), false)

@JvmField
val diagnosticsTitle: j1.e_2 = j1.e_2(-1720995203, ScreenContentLambda(12), false)

@JvmField
val diagnosticsBackIcon: j1.e_2 = j1.e_2(-521768322, ScreenContentLambda(13), false)

@JvmField
val copyLogsIcon: j1.e_2 = j1.e_2(-1228852593, ScreenContentLambda(14), false)

@JvmField
val clearLogsIcon: j1.e_2 = j1.e_2(266875206, ScreenContentLambda(15), false)

@JvmField
val eventListFooter: j1.e_2 = j1.e_2(-1639480960, ActionButtonContent(4), false)

@JvmField
val modeSelectSettingsIcon: j1.e_2 = j1.e_2(-44659297, ScreenContentLambda(16), false)

@JvmField
val serverTitle: j1.e_2 = j1.e_2(1701062239, ScreenContentLambda(17), false)

@JvmField
val serverBackIcon: j1.e_2 = j1.e_2(928225568, ScreenContentLambda(18), false)

@JvmField
val serverDiagnosticsIcon: j1.e_2 = j1.e_2(1844328433, ScreenContentLambda(19), false)

@JvmField
val serverSettingsIcon: j1.e_2 = j1.e_2(1751875048, ScreenContentLambda(20), false)

@JvmField
val serverMenuIcon: j1.e_2 = j1.e_2(910738700, ScreenContentLambda(21), false)

@JvmField
val newCodeMenuLabel: j1.e_2 = j1.e_2(1522759428, ScreenContentLambda(22), false)

@JvmField
val startServerLabel: j1.e_2 = j1.e_2(2021729805, ActionButtonContent(6), false)

@JvmField
val stopServerLabel: j1.e_2 = j1.e_2(-866896862, ActionButtonContent(7), false)

@JvmField
val newCodeConfirmLabel: j1.e_2 = j1.e_2(658481557, ActionButtonContent(8), false)

@JvmField
val newCodeCancelLabel: j1.e_2 = j1.e_2(1605519443, ActionButtonContent(9), false)

@JvmField
val confirmDialogTitle: j1.e_2 = j1.e_2(-1058034514, ScreenContentLambda(23), false)

@JvmField
val confirmDialogText: j1.e_2 = j1.e_2(-584515571, ScreenContentLambda(24), false)

@JvmField
val kickConfirmLabel: j1.e_2 = j1.e_2(1836376174, ActionButtonContent(10), false)

@JvmField
val kickCancelLabel: j1.e_2 = j1.e_2(-1809998352, ActionButtonContent(11), false)

@JvmField
val denyLabel: j1.e_2 = j1.e_2(1593879074, ActionButtonContent(12), false)

@JvmField
val allowLabel: j1.e_2 = j1.e_2(-1311403164, ActionButtonContent(13), false)

@JvmField
val endSessionLabel: j1.e_2 = j1.e_2(-2046465862, ActionButtonContent(14), false)

@JvmField
val copyCodeLabel: j1.e_2 = j1.e_2(-1595985302, ActionButtonContent(15), false)

@JvmField
val shareLinkLabel: j1.e_2 = j1.e_2(624277256, ActionButtonContent(16), false)

/**
 * Tag 5 is declared here, after tag 16, and it is still unique among the ActionButtonContent
 * fields. Any new field needs a tag not yet listed in this file, whatever position it takes.
 */
@JvmField
val allowBackgroundLabel: j1.e_2 = j1.e_2(1645257860, ActionButtonContent(5), false)

@JvmField
val settingsTitle: j1.e_2 = j1.e_2(1185492727, ScreenContentLambda(25), false)

/**
 * MoreContentLambdas is used by only two fields, with tags 0 and 1 (the other is deviceNameLabel).
 * Any further field of this kind needs tag 2 or higher.
 */
@JvmField
val emptyContent: j1.e_2 = j1.e_2(-248495176, MoreContentLambdas(0), false)

@JvmField
val openVpnSettingsLabel: j1.e_2 = j1.e_2(-563490689, ActionButtonContent(21), false)

@JvmField
val removeDeviceLabel: j1.e_2 = j1.e_2(1363225160, ActionButtonContent(22), false)

@JvmField
val forgetAllLabel: j1.e_2 = j1.e_2(-1828123698, ActionButtonContent(23), false)

@JvmField
val deviceNameLabel: j1.e_2 = j1.e_2(-423077137, MoreContentLambdas(1), false)

@JvmField
val deviceNameHelp: j1.e_2 = j1.e_2(-824359108, ScreenContentLambda(26), false)

@JvmField
val relayFieldLabel: j1.e_2 = j1.e_2(-1670985242, ScreenContentLambda(27), false)

@JvmField
val saveSettingsLabel: j1.e_2 = j1.e_2(-1697893333, ActionButtonContent(17), false)

@JvmField
val resetDefaultLabel: j1.e_2 = j1.e_2(-1118347786, ActionButtonContent(18), false)

@JvmField
val removeLabel: j1.e_2 = j1.e_2(484300333, ActionButtonContent(19), false)

@JvmField
val resetCancelLabel: j1.e_2 = j1.e_2(-1488865045, ActionButtonContent(20), false)

@JvmField
val resetDialogTitle: j1.e_2 = j1.e_2(1716597574, ScreenContentLambda(28), false)

@JvmField
val resetDialogText: j1.e_2 = j1.e_2(730014885, ScreenContentLambda(29), false)

/**
 * Fills one ColoredSurface in the theme's highlight colour. The content lambda gets the colours,
 * the pending approval and the Android Context, and draws everything inside the card from them.
 */
public fun ClientStatusScreen(pendingApproval: PendingApproval, composer: b1.u_2, changed: Int) {
  composer.W(1668388593)
  // pendingApproval takes bits 1 to 3 of dirty: 4 when composer.f returns true, 2 otherwise. Those
  // bits are ORed with changed. Example: changed = 0 and f false gives dirty = 2.
  val dirty = (if (composer.f(pendingApproval)) 4 else 2) or changed
  // With one argument, the mask 3 looks only at bit 0 and bit 1. The body runs unless the result
  // is exactly 2. In the example above, 2 and 3 = 2, so the else branch calls composer.Q() and
  // nothing is drawn. Bit 0 set in changed always forces the body to run.
  if (composer.N(dirty and 1, (dirty and 3) != 2)) {
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val colors = composer.j(ThemeLocals.LocalAppColors) as AppColors
    ColoredSurface(null, colors.highlight, j1.j_2.d(1815915576, ContentLambda(colors, pendingApproval, context), composer), composer, 384, 1)
  } else {
    composer.Q()
  }
  // The stored lambda captures changed, not dirty, along with the argument. Tag 14 picks which
  // SingleValueLambda behaviour applies, so a new function reusing that class needs a tag not yet
  // taken.
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = SingleValueLambda(pendingApproval, changed, 14)
  }
}

/**
 * Shows a warning card only while the app is not exempt from battery optimisation. When the app is
 * exempt, it returns before drawing anything.
 */
public fun BatteryWarning(context: Context, composer: b1.u_2, changed: Int) {
  composer.W(2027662423)
  val dirty = (if (composer.h(context)) 4 else 2) or changed
  var scope: c2_2?
  if (composer.N(dirty and 1, (dirty and 3) != 2)) {
    // The PowerManager is looked up on every pass through the body. Only its answer is kept in a
    // slot.
    val powerManager = context.getSystemService(PowerManager::class.java)
    // isIgnoringBatteryOptimizations is asked only when the slot holds the sentinel b1.n_2.a.
    // After that, the stored state is not re-queried here, so the card's visibility follows writes
    // to ignoring rather than fresh system reads.
    var remembered = composer.K()
    if (remembered === b1.n_2.a) {
      remembered = b1.b_2.q(powerManager.isIgnoringBatteryOptimizations(context.packageName))
      composer.f0(remembered)
    }
    val ignoring = remembered as g1_2
    // When the stored flag is true, the scope gets tag 0 and the function returns at once. That
    // early exit is why scope is declared above the if, and why the function has two separate
    // places where it stores the scope.
    if (ignoring.getValue() as Boolean) {
      scope = composer.r()
      if (scope != null) {
        scope.d = BatteryWarningRestart(context, changed, 0)
      }
      return
    }
    val title = p7.a_2.I(R.string.battery_title, composer)
    val body = p7.a_2.I(R.string.battery_body, composer)
    // The action lambda receives ignoring itself, not its current value. Whatever it writes to
    // that state decides whether the next pass takes the early return above.
    val action = j1.j_2.d(1681256903, SettingsLambda(3, context, ignoring), composer)
    NoticeCard(StatusKind.WARN, title, body, action, composer, 3078, 0)
  } else {
    composer.Q()
  }
  scope = composer.r()
  if (scope == null) {
    return
  }
  // Tag 1 marks the normal exit, tag 0 the early one. Both tags rebuild BatteryWarningRestart with
  // the same context and changed.
  scope.d = BatteryWarningRestart(context, changed, 1)
}

/**
 * Draws client traffic inside a default ColoredSurface, passing the current time so the content
 * can work out durations or rates from client.
 */
public fun TrafficIndicator(client: ClientInfo, onAction: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(955657408)
  // Two arguments: client uses 4 or 2, and onAction uses 32 or 16. The mask 0x13 keeps bits 0, 1
  // and 4. If both checks return false and changed is 0, dirty = 18 and the body is skipped.
  val dirty = (if (composer.h(client)) 4 else 2) or changed or (if (composer.h(onAction)) 32 else 16)
  if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
    // rememberCurrentTime supplies now. Changing that value is what makes ClientTrafficContent see
    // a new time without client changing.
    val now = rememberCurrentTime(composer)
    ColoredSurface(null, 0L, j1.j_2.d(-2114503143, ClientTrafficContent(onAction, client, now), composer), composer, 384, 3)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = PairValueLambda(changed, 6, client, onAction)
  }
}

/**
 * Picks one StatusCard from the client connection phase. The compact argument is carried into the
 * stored scope lambda but is not read in this body.
 */
public fun ConnectionStatus(state: VpnUiState, compact: Boolean, composer: b1.u_2, changed: Int) {
  composer.W(-297389662)
  val dirty = (if (composer.f(state)) 4 else 2) or changed
  if (composer.N(dirty and 1, (dirty and 3) != 2)) {
    val now = rememberCurrentTime(composer)
    composer.V(1971347313)
    val serverName = state.serverName
    // A blank or whitespace-only serverName, such as "  ", is replaced by the the_server string.
    // The connecting, waiting, reconnecting and protected subtitles all use this displayName.
    val displayName = if (serverName.isBlank()) p7.a_2.I(R.string.the_server, composer) else serverName
    composer.p(false)
    // The branches test ConnectionPhase ordinals, not names. 1 is connecting, 2 waiting, 3
    // protected, 4 reconnecting, 5 failed, and anything else shows the idle card. Reordering the
    // enum's constants silently changes which card each phase gets.
    val ordinal = state.phase.ordinal
    val idle = StatusKind.IDLE
    if (ordinal != 1) {
      val warn = StatusKind.WARN
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              // This branch handles ordinal 0 and any ordinal above 5. It uses IDLE with the
              // shield icon and the not-connected texts.
              composer.V(1971386215)
              // Vector icons are built once and cached in a static field.
              var shieldIcon = p7.a_2.i
              if (shieldIcon == null) {
                val iconBuilder = z1.e_2("Outlined.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = u1.g0_2(u1.o_2.b)
                val path = p2.a_2(26)
                path.E(12.0f, 2.0f)
                path.C(4.0f, 5.0f)
                path.O(6.09f)
                path.u(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f)
                path.u(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f)
                path.N(5.0f)
                path.C(12.0f, 2.0f)
                path.r()
                path.E(18.0f, 11.09f)
                path.u(0.0f, 4.0f, -2.55f, 7.7f, -6.0f, 8.83f)
                path.u(-3.45f, -1.13f, -6.0f, -4.82f, -6.0f, -8.83f)
                path.O(-4.7f)
                path.D(6.0f, -2.25f)
                path.D(6.0f, 2.25f)
                path.N(11.09f)
                path.r()
                z1.e_2.a(iconBuilder, path.b as ArrayList<*>, fill)
                shieldIcon = iconBuilder.b()
                p7.a_2.i = shieldIcon
              }
              StatusCard(idle, shieldIcon, p7.a_2.I(R.string.client_not_connected, composer),
                  p7.a_2.I(R.string.client_idle_sub, composer), false, composer, 6, 16)
              composer.p(false)
            } else {
              composer.V(1971381384)
              // This icon is held in p7.m_2.b, separate from the idle shield in p7.a_2.i. Its
              // first seventeen path calls repeat the shield outline exactly, and the calls after
              // the second r() add the inner mark.
              var failedIcon = p7.m_2.b
              if (failedIcon == null) {
                val iconBuilder = z1.e_2("Outlined.GppBad", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = u1.g0_2(u1.o_2.b)
                val path = p2.a_2(26)
                path.E(12.0f, 2.0f)
                path.C(4.0f, 5.0f)
                path.O(6.09f)
                path.u(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f)
                path.u(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f)
                path.N(5.0f)
                path.C(12.0f, 2.0f)
                path.r()
                path.E(18.0f, 11.09f)
                path.u(0.0f, 4.0f, -2.55f, 7.7f, -6.0f, 8.83f)
                path.u(-3.45f, -1.13f, -6.0f, -4.82f, -6.0f, -8.83f)
                path.O(-4.7f)
                path.D(6.0f, -2.25f)
                path.D(6.0f, 2.25f)
                path.N(11.09f)
                path.r()
                path.E(9.91f, 8.5f)
                path.C(8.5f, 9.91f)
                path.C(10.59f, 12.0f)
                path.C(8.5f, 14.09f)
                path.D(1.41f, 1.41f)
                path.C(12.0f, 13.42f)
                path.D(2.09f, 2.08f)
                path.D(1.41f, -1.41f)
                path.C(13.42f, 12.0f)
                path.D(2.08f, -2.09f)
                path.C(14.09f, 8.5f)
                path.C(12.0f, 10.59f)
                path.C(9.91f, 8.5f)
                path.r()
                z1.e_2.a(iconBuilder, path.b as ArrayList<*>, fill)
                failedIcon = iconBuilder.b()
                p7.m_2.b = failedIcon
              }
              val title = p7.a_2.I(R.string.client_not_connected, composer)
              val subtitle = p7.a_2.I(R.string.client_failed_sub, composer)
              StatusCard(StatusKind.BAD, failedIcon, title, subtitle, false, composer, 6, 16)
              composer.p(false)
            }
          } else {
            composer.V(982902779)
            // The countdown uses integer division, then a clamp at 0. For example, retryAt = now +
            // 4500 gives 4 seconds, and retryAt = now + 500 gives 0.
            val retryAt = state.nextRetryAt
            var secondsLeft = (retryAt - now) / 1000
            if (secondsLeft < 0L) {
              secondsLeft = 0L
            }
            val subtitle: String
            // Once retryAt is not later than now, the retry text gives way to the connecting text
            // with displayName. A countdown that has finished therefore never shows a negative
            // number.
            if (retryAt > now) {
              composer.V(1971372784)
              subtitle = p7.a_2.J(R.string.client_retry_in, arrayOf<Any?>(secondsLeft), composer)
            } else {
              composer.V(1971374456)
              subtitle = p7.a_2.J(R.string.client_connecting_sub, arrayOf<Any?>(displayName), composer)
            }
            composer.p(false)
            // The fifth StatusCard argument is true in the connecting, waiting and reconnecting
            // branches. It is false in the protected, failed and idle branches, and the flag
            // values differ to match (24582 with 0, or 6 with 16).
            StatusCard(warn, u6.y_2.D(), p7.a_2.I(R.string.client_reconnecting, composer), subtitle,
                true, composer, 24582, 0)
            composer.p(false)
          }
        } else {
          composer.V(1971350708)
          // The icon is built only while p7.m_2.f is null. The title is fixed, and the subtitle
          // formats displayName into client_protected_sub.
          var protectedIcon = p7.m_2.f
          if (protectedIcon == null) {
            val iconBuilder = z1.e_2("Outlined.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = u1.g0_2(u1.o_2.b)
            val path = p2.a_2(26)
            path.E(12.0f, 1.0f)
            path.C(3.0f, 5.0f)
            path.O(6.0f)
            path.u(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
            path.u(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
            path.C(21.0f, 5.0f)
            path.D(-9.0f, -4.0f)
            path.r()
            path.E(19.0f, 11.0f)
            path.u(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f)
            path.u(-4.02f, -1.24f, -7.0f, -5.41f, -7.0f, -9.93f)
            path.C(5.0f, 6.3f)
            path.D(7.0f, -3.11f)
            path.D(7.0f, 3.11f)
            path.C(19.0f, 11.0f)
            path.r()
            path.E(7.41f, 11.59f)
            path.C(6.0f, 13.0f)
            path.D(4.0f, 4.0f)
            path.D(8.0f, -8.0f)
            path.D(-1.41f, -1.42f)
            path.C(10.0f, 14.17f)
            path.r()
            z1.e_2.a(iconBuilder, path.b as ArrayList<*>, fill)
            protectedIcon = iconBuilder.b()
            p7.m_2.f = protectedIcon
          }
          val title = p7.a_2.I(R.string.client_protected, composer)
          val subtitle = p7.a_2.J(R.string.client_protected_sub, arrayOf<Any?>(displayName), composer)
          StatusCard(StatusKind.OK, protectedIcon, title, subtitle, false, composer, 6, 16)
          composer.p(false)
        }
      } else {
        composer.V(1971362783)
        // The waiting card uses WARN, held in warn above, and its icon is cached in p7.a_2.f. The
        // subtitle names the server through displayName.
        var waitingIcon = p7.a_2.f
        if (waitingIcon == null) {
          val iconBuilder = z1.e_2("Outlined.HourglassTop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
          val fill = u1.g0_2(u1.o_2.b)
          val path = p2.a_2(26)
          path.E(6.0f, 2.0f)
          path.D(0.01f, 6.0f)
          path.C(10.0f, 12.0f)
          path.D(-3.99f, 4.01f)
          path.C(6.0f, 22.0f)
          path.A(12.0f)
          path.O(-6.0f)
          path.D(-4.0f, -4.0f)
          path.D(4.0f, -3.99f)
          path.N(2.0f)
          path.z(6.0f)
          path.r()
          path.E(16.0f, 16.5f)
          path.N(20.0f)
          path.z(8.0f)
          path.O(-3.5f)
          path.D(4.0f, -4.0f)
          path.C(16.0f, 16.5f)
          path.r()
          z1.e_2.a(iconBuilder, path.b as ArrayList<*>, fill)
          waitingIcon = iconBuilder.b()
          p7.a_2.f = waitingIcon
        }
        StatusCard(warn, waitingIcon, p7.a_2.I(R.string.client_waiting, composer),
            p7.a_2.J(R.string.client_waiting_sub, arrayOf<Any?>(displayName), composer), true, composer, 24582, 0)
        composer.p(false)
      }
    } else {
      // Ordinal 1 uses the IDLE kind with the shared icon from u6.y_2.D(). It uses the same
      // client_connecting_sub text as the reconnecting branch once its retry time has passed.
      composer.V(1971356509)
      StatusCard(idle, u6.y_2.D(), p7.a_2.I(R.string.client_connecting, composer),
          p7.a_2.J(R.string.client_connecting_sub, arrayOf<Any?>(displayName), composer), true, composer, 24582, 0)
      composer.p(false)
    }
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    // Tag 1 of ConnectionStatusRestart rebuilds the call with state, compact and changed, so
    // compact survives a later call even though the body ignores it.
    scope.d = ConnectionStatusRestart(state, compact, changed, 1)
  }
}

/**
 * The client screen: it holds the code entered, the error text and the pending code in slots. It
 * wires two activity-result launchers and passes all of this to ClientScreenBody inside the
 * scaffold.
 */
public fun ClientScreen(incomingCode: String?, onBack: () -> Any?, onSettings: () -> Any?, onDiagnostics: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(402700996)
  val dirty = changed or (if (composer.f(incomingCode)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or
      (if (composer.h(onSettings)) 256 else 128) or (if (composer.h(onDiagnostics)) 2048 else 1024)
  // Four arguments take bits 1–3, 4–6, 7–9 and 10–12. The mask 0x493 keeps bit 0 and the low bit
  // of each group. The body is skipped only when dirty shows 2|16|128|1024 = 1170.
  if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val app = context.applicationContext as GarbenixApp
    val clientState = j7.a_2.X(VpnController.vpnStateAccessor, composer)
    val settings = j7.a_2.X(app.settingsStore().state, composer)
    // codeBits is 4 when composer.f(incomingCode) returned true and changed added nothing to bits
    // 1–3. Example: changed = 0 and f true gives dirty and 0xe = 4.
    val codeBits = dirty and 0xe
    val initChanged = (codeBits == 4) or composer.h(app)
    var init = composer.K()
    val empty = b1.n_2.a
    // The initialiser is rebuilt when incomingCode is flagged by codeBits or app changes.
    // Otherwise the one already in the slot is reused.
    if (initChanged || init === empty) {
      init = ClientCodeLocale(incomingCode, app)
      composer.f0(init)
    }
    // code is built from init with an empty key array. The ClientCodeLocale stored above is what
    // decides its first text.
    val code = k1.k.b(arrayOf<Any>(), init as Function0<*>, composer, 0) as g1_2
    // error and pending both start as null. connectVpn writes error when the code does not parse
    // and pending just before asking for VPN consent.
    var errorRemembered = composer.K()
    if (errorRemembered === empty) {
      errorRemembered = b1.b_2.q(null)
      composer.f0(errorRemembered)
    }
    val error = errorRemembered as g1_2
    var pendingRemembered = composer.K()
    if (pendingRemembered === empty) {
      pendingRemembered = b1.b_2.q(null)
      composer.f0(pendingRemembered)
    }
    val pending = pendingRemembered as g1_2
    // The effect is rebuilt when the code state object or incomingCode changes. It is passed to
    // b1.b_2.e keyed on incomingCode, so a new incoming code reaches the code state even while the
    // screen stays open.
    val effectChanged = composer.f(code) or (codeBits == 4)
    var effect = composer.K()
    if (effectChanged || effect === empty) {
      effect = IncomingCodeEffect(incomingCode, code, null, 3)
      composer.f0(effect)
    }
    b1.b_2.e(composer, effect as Function2<*, *, *>, incomingCode)
    val vpnContract = AppContracts(3)
    val contextChanged = composer.h(context)
    var vpnResult = composer.K()
    // The VPN consent result handler is built from context, pending and error, and is rebuilt only
    // when context changes. connectVpn stores the code in pending before launching consent, so
    // this handler can read it afterwards.
    if (contextChanged || vpnResult === empty) {
      vpnResult = c0.q_2(context, pending, error, 8)
      composer.f0(vpnResult)
    }
    val vpnLauncher: d.h_2 = a.a_2.H(vpnContract, vpnResult as Function1<*, *>, composer)
    val scanContract = AppContracts(0)
    val codeChanged = composer.f(code)
    var scanResult = composer.K()
    if (codeChanged || scanResult === empty) {
      // The scan result handler gets code and error, and is rebuilt when the code state object
      // changes.
      scanResult = ServerEntryHandler(code, error, 0)
      composer.f0(scanResult)
    }
    val scanLauncher: d.h_2 = a.a_2.H(scanContract, scanResult as Function1<*, *>, composer)
    // Only these four phases count as active. FAILED and every other phase leave active false,
    // which ClientScreenBody receives.
    val active = listOf(ConnectionPhase.CONNECTING, ConnectionPhase.WAITING_APPROVAL, ConnectionPhase.CONNECTED,
        ConnectionPhase.RECONNECTING).contains((clientState.getValue() as VpnUiState).phase)
    // The top bar gets the three navigation callbacks. The body gets every state object and both
    // launchers, in the order ClientScreenBody declares them.
    j2_2.a(null, j1.j_2.d(457617536, MainScaffoldContent(onBack, onDiagnostics, onSettings), composer), null, null, null, 0, 0L,
        0L, null,
        j1.j_2.d(-1132729195, ClientScreenBody(context, active, code, scanLauncher, vpnLauncher, clientState, settings, error, pending), composer),
        composer, 805306416, 509)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = ComposeContentLambda(incomingCode, onBack, onSettings, onDiagnostics, changed)
  }
}

/**
 * Starts a client connection from the entered code. It validates, resets a failed state, records
 * the pending code, and then either hands VPN consent to launcher or connects directly.
 */
public fun connectVpn(context: Context, launcher: d.h_2, code: g1_2, error: g1_2, pending: g1_2) {
  val trimmed = (code.getValue() as String).trim()
  try {
    // The parse result is thrown away; the call is only a format check. Example: "  abc  " is
    // trimmed to "abc" before the check, and the same trimmed text is used for pending and
    // connect.
    ConnectionCodeParser.parse(trimmed)
  } catch (e: ConnectionCodeException) {
    error.setValue(context.getString(R.string.err_code_format))
    return
  }
  // A bad code sets err_code_format and returns without touching the VPN state or pending. Only a
  // code that parses clears the error here.
  error.setValue(null)
  val stateFlow = VpnController.vpnState
  var current: Any?
  var next: VpnUiState
  // A failed state is reset before a new attempt.
  do {
    // A state whose phase is not FAILED is written back as it is. The loop repeats only when
    // compareAndSet fails, meaning vpnState changed between the read and the write.
    current = stateFlow.value
    next = current as VpnUiState
    if (next.phase == ConnectionPhase.FAILED) {
      next = VpnUiState(null, null, null, 65535)
    }
  } while (!stateFlow.compareAndSet(current, next))
  // pending is set before prepare. If consent is needed, the result handler built in ClientScreen
  // can then find the trimmed code.
  pending.setValue(trimmed)
  // VpnService.prepare returns an Intent when the user must still approve this app as the VPN, and
  // null when it is already approved.
  val intent: Intent? = VpnService.prepare(context)
  if (intent != null) {
    launcher.L(intent)
    return
  }
  // Reached only when no consent intent is needed. The code is passed straight to
  // VpnController.connect.
  VpnController.connect(context, trimmed)
}

/**
 * Draws the code text field with a clear icon and error text, and below it two equal-width buttons
 * in a row. Typing, the button clicks and the keyboard action all go to the caller's callbacks.
 */
public fun ServerInputField(code: String, error: String?, onCodeChange: (Any?) -> Any?, onPrimaryClick: () -> Any?, onSecondaryClick: () -> Any?, onImeAction: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(1609336280)
  val dirty = changed or (if (composer.f(code)) 4 else 2) or (if (composer.f(error)) 32 else 16) or
      (if (composer.h(onCodeChange)) 256 else 128) or (if (composer.h(onPrimaryClick)) 2048 else 1024) or
      (if (composer.h(onSecondaryClick)) 16384 else 8192) or (if (composer.h(onImeAction)) 131072 else 65536)
  // Six arguments. The mask 0x12493 keeps bit 0 and the low bit of each 3-bit group. 74898 is the
  // value when all six checks returned false (2|16|128|1024|8192|65536).
  if (composer.N(dirty and 1, (dirty and 0x12493) != 74898)) {
    val gap = Spacing.itemGap
    // The outer column spaces its children by Spacing.itemGap. The same gap is reused for the
    // button row below, so both spacings change together.
    val columnPolicy = a0.r_2.a(a0.j_2.g(gap), n1.c_2.n, composer, 6)
    val keyHash = java.lang.Long.hashCode(composer.T)
    val locals = composer.l()
    val emptyModifier = n1.o_2.a
    val modifier = n1.a_2.c(composer, emptyModifier)
    val factory = l2.i_2.b
    composer.Y()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.i0()
    }
    val setMeasurePolicy = l2.i_2.f
    b1.b_2.u(composer, setMeasurePolicy, columnPolicy)
    val setLocals = l2.i_2.e
    b1.b_2.u(composer, setLocals, locals)
    val setKeyHash = l2.i_2.g_2
    // The key hash is passed on when S is set or when the slot value differs from it. That keeps
    // the stored hash equal to composer.T's hash.
    if (composer.S || composer.K() != keyHash) {
      org.bouncycastle.jce.provider.a_2.l(keyHash, composer, keyHash, setKeyHash)
    }
    val setModifier = l2.i_2.d
    b1.b_2.u(composer, setModifier, modifier)
    val hasError = error != null
    val baseStyle = (composer.j(s3_2.a) as r3_2).k_2
    val codeFont = ThemeLocals.codeFont
    // Starts from the theme style k_2 and replaces the font with ThemeLocals.codeFont and the size
    // with d2.c_2.F(13). The other fields are kept.
    val textStyle = w2.m0_2.a(baseStyle, 0L, d2.c_2.F(13), null, codeFont, 0L, 0L, null, 16777181)
    val trailing: j1.e_2?
    if (code.length > 0) {
      composer.V(639059216)
      trailing = j1.j_2.d(-1963288247, SingleValueLambda(12, onCodeChange), composer)
      composer.p(false)
    } else {
      composer.V(639203675)
      composer.p(false)
      trailing = null
    }
    val keyboardOptions = h0.w0(2, 119)
    // Bits 16–18 hold onImeAction's flag. Exactly 131072 there means composer.h returned true, and
    // only then, or on the sentinel, is the ActionCallback rebuilt.
    val imeChanged = (dirty and 0x70000) == 131072
    var imeAction = composer.K()
    if (imeChanged || imeAction === b1.n_2.a) {
      imeAction = ActionCallback(onImeAction, 0)
      composer.f0(imeAction)
    }
    // The keyboard action lambda is the ActionCallback wrapping onImeAction, so the keyboard's
    // action key runs the caller's onImeAction.
    val keyboardActions = h0.v0(imeAction as Function1<*, *>, 61)
    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
    val supportingText = j1.j_2.d(-292529765, HelpTextContent(error, 0), composer)
    // The flags move each argument's bits to where the field expects them. code keeps bits 1–3,
    // and onCodeChange's 256 is shifted by 3 to 32. error decides hasError and the supporting
    // text.
    z1_2.a(code, onCodeChange, fillWidth, false, textStyle, codeFieldLabel, trailing, supportingText, hasError, null,
        keyboardOptions, keyboardActions, false, 4, 2, null, null, composer,
        (dirty and 0xe) or 0x180180 or ((dirty shr 3) and 0x70), 906166656, 7490968)
    // The button row uses the same gap and the same setters (measure policy, locals, key hash,
    // modifier) as the column. It is opened the same way.
    val rowPolicy = a0.t0.a(a0.j_2.g(gap), n1.c_2.k, composer, 6)
    val rowKeyHash = java.lang.Long.hashCode(composer.T)
    val rowLocals = composer.l()
    val rowModifier = n1.a_2.c(composer, emptyModifier)
    composer.Y()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.i0()
    }
    b1.b_2.u(composer, setMeasurePolicy, rowPolicy)
    b1.b_2.u(composer, setLocals, rowLocals)
    if (composer.S || composer.K() != rowKeyHash) {
      org.bouncycastle.jce.provider.a_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash)
    }
    b1.b_2.u(composer, setModifier, rowModifier)
    if (!(1.0f > 0.0)) {
      b0.a_2.a("invalid weight; must be greater than zero")
    }
    // Both buttons get weight 1, so they split the row equally. onPrimaryClick's 2048 shifted
    // right by 9 becomes 4, its own bit position for this call.
    d2_2.e(onPrimaryClick, LayoutWeightElement(1.0f, true), false, null, null, null, null, primaryButtonLabel, composer,
        ((dirty shr 9) and 0xe) or 0x30000000, 508)
    if (!(1.0f > 0.0)) {
      b0.a_2.a("invalid weight; must be greater than zero")
    }
    // onSecondaryClick's 16384 shifted right by 12 becomes 4. The call is otherwise the same as
    // the primary button, with secondaryButtonLabel as content.
    d2_2.e(onSecondaryClick, LayoutWeightElement(1.0f, true), false, null, null, null, null, secondaryButtonLabel, composer,
        ((dirty shr 12) and 0xe) or 0x30000000, 508)
    // These two p(true) calls pair with the two Y() calls above: the row's first, then the
    // column's.
    composer.p(true)
    composer.p(true)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = VpnScreenLambda(code, error, onCodeChange, onPrimaryClick, onSecondaryClick, onImeAction, changed)
  }
}

/**
 * Stacks two surfaces with Spacing.sectionGap between them. The first gets state and onAction, and
 * the second draws statistics against the current time.
 */
public fun ClientDetailsSection(state: VpnUiState, onAction: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(-454532216)
  val dirty = (if (composer.f(state)) 4 else 2) or changed or (if (composer.h(onAction)) 32 else 16)
  if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
    val now = rememberCurrentTime(composer)
    val columnPolicy = a0.r_2.a(a0.j_2.g(Spacing.sectionGap), n1.c_2.n, composer, 6)
    val keyHash = java.lang.Long.hashCode(composer.T)
    val locals = composer.l()
    val modifier = n1.a_2.c(composer, n1.o_2.a)
    val factory = l2.i_2.b
    composer.Y()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.i0()
    }
    b1.b_2.u(composer, l2.i_2.f, columnPolicy)
    b1.b_2.u(composer, l2.i_2.e, locals)
    val setKeyHash = l2.i_2.g_2
    if (composer.S || composer.K() != keyHash) {
      org.bouncycastle.jce.provider.a_2.l(keyHash, composer, keyHash, setKeyHash)
    }
    b1.b_2.u(composer, l2.i_2.d, modifier)
    // The first box is tinted from the theme; the second passes 0L and takes ColoredSurface's default.
    ColoredSurface(null, (composer.j(y0.s0_2.a) as y0.q0_2).c, j1.j_2.d(2031748523, SettingsLambda(2, state, onAction), composer), composer, 384, 1)
    // StatsPanelRow gets now from rememberCurrentTime. Values that depend on elapsed time can
    // therefore change while state stays the same.
    ColoredSurface(null, 0L, j1.j_2.d(-1782669996, StatsPanelRow(state, now, 0), composer), composer, 384, 3)
    composer.p(true)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = PairValueLambda(changed, 5, state, onAction)
  }
}

/**
 * The diagnostics screen: it reads the log entries and both the client and server states, and
 * passes them to a top bar and an event list.
 */
public fun DiagnosticsScreen(onBack: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(930738173)
  val dirty = (if (composer.h(onBack)) 4 else 2) or changed
  if (composer.N(dirty and 1, (dirty and 3) != 2)) {
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val logs = j7.a_2.X(AppLog.entries, composer)
    val clientState = j7.a_2.X(VpnController.vpnStateAccessor, composer)
    val serverState = j7.a_2.X(ExitNodeController.serverStateAccessor, composer)
    // The formatter is created anew on each pass through the body and is not stored in a slot.
    // Locale.US keeps the HH:mm:ss digits the same whatever the device locale.
    val format = SimpleDateFormat("HH:mm:ss", Locale.US)
    val colors = composer.j(ThemeLocals.LocalAppColors) as AppColors
    val now = rememberCurrentTime(composer)
    // The top bar gets context, the log state and the same formatter. The body gets client and
    // server state, now, logs, the formatter and the theme colours.
    j2_2.a(null, j1.j_2.d(1694915265, ComposeContentLambda(onBack, context, logs, format, 2), composer), null, null, null, 0, 0L,
        0L, null, j1.j_2.d(1614855692, EventListScaffold(clientState, now, serverState, logs, format, colors), composer),
        composer, 805306416, 509)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = ScreenContent(onBack, changed, 1)
  }
}

/**
 * A labelled block: the title in UppercaseLabel above a default ColoredSurface that draws content.
 */
public fun Section(title: String, content: j1.e_2, composer: b1.u_2, changed: Int) {
  composer.W(375185244)
  val dirty = (if (composer.f(title)) 4 else 2) or changed
  // content adds nothing to dirty, so bit 4 in the 0x13 mask comes only from changed. With changed
  // = 0 and composer.f(title) false, dirty = 2 and 2 and 0x13 = 2, which differs from 18, so the
  // body runs.
  if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
    val columnPolicy = a0.r_2.a(a0.j_2.g(Spacing.itemGap), n1.c_2.n, composer, 0)
    val keyHash = java.lang.Long.hashCode(composer.T)
    val locals = composer.l()
    val modifier = n1.a_2.c(composer, n1.o_2.a)
    val factory = l2.i_2.b
    composer.Y()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.i0()
    }
    b1.b_2.u(composer, l2.i_2.f, columnPolicy)
    b1.b_2.u(composer, l2.i_2.e, locals)
    val setKeyHash = l2.i_2.g_2
    if (composer.S || composer.K() != keyHash) {
      org.bouncycastle.jce.provider.a_2.l(keyHash, composer, keyHash, setKeyHash)
    }
    b1.b_2.u(composer, l2.i_2.d, modifier)
    // dirty and 0xe passes title's own bits to UppercaseLabel, which otherwise gets null as its
    // second argument.
    UppercaseLabel(title, null, composer, dirty and 0xe)
    ColoredSurface(null, 0L, content, composer, 384, 3)
    composer.p(true)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = PairValueLambda(changed, 8, title, content)
  }
}

/**
 * The start screen. It works out whether the client is active, reads the server state, and passes
 * both with the three choices to ModeSelectBody.
 */
public fun ModeSelectScreen(onServer: () -> Any?, onClient: () -> Any?, onSettings: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(-202831641)
  val dirty = changed or (if (composer.h(onServer)) 4 else 2) or (if (composer.h(onClient)) 32 else 16) or
      (if (composer.h(onSettings)) 256 else 128)
  if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
    val serverState = j7.a_2.X(ExitNodeController.serverStateAccessor, composer)
    val clientState = j7.a_2.X(VpnController.vpnStateAccessor, composer)
    // Same active set as ClientScreen.
    val active = listOf(ConnectionPhase.CONNECTING, ConnectionPhase.WAITING_APPROVAL, ConnectionPhase.CONNECTED,
        ConnectionPhase.RECONNECTING).contains((clientState.getValue() as VpnUiState).phase)
    // Unlike the other scaffolds here, the top bar slot is null. That matches the flags 805306368
    // and 511, where the other screens use 805306416 and 509.
    j2_2.a(null, null, null, null, null, 0, 0L, 0L, null,
        j1.j_2.d(1297797046, ModeSelectBody(active, onClient, onServer, onSettings, clientState, serverState), composer), composer,
        805306368, 511)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    // Tag 1 of MainScaffoldContent rebuilds this call. ClientScreen's top bar uses the constructor
    // without a tag, and ServerScreen uses tag 2.
    scope.d = MainScaffoldContent(onServer, onClient, onSettings, changed, 1)
  }
}

/**
 * A clickable full-width card. The shape comes from y2_2.a, the container colour from the theme,
 * and icon, title, subtitle and optional caption are drawn by the content lambda.
 */
public fun ActionCard(icon: z1.f_2, title: String, subtitle: String, caption: String?, onClick: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(-1115036458)
  val dirty = changed or (if (composer.f(icon)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
      (if (composer.f(subtitle)) 256 else 128) or (if (composer.f(caption)) 2048 else 1024) or
      (if (composer.h(onClick)) 16384 else 8192)
  // Five arguments. 0x2493 keeps bit 0 and each group's low bit. 9362 = 2|16|128|1024|8192 is the
  // all-unchanged value that skips the body.
  if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
    val shape = (composer.j(y2_2.a) as x2_2).d
    val containerColor = (composer.j(y0.s0_2.a) as y0.q0_2).I
    // onClick's 16384 shifted right by 12 becomes 4 in the call's first group. The constant 0x30
    // covers the modifier position.
    d3_2.b(onClick, androidx.compose.foundation.layout.c_2.a, false, shape, containerColor, 0L, 0.0f, null, null,
        j1.j_2.d(194705387, ComposeContentLambda(icon, caption, title, subtitle, 3), composer), composer,
        ((dirty shr 12) and 0xe) or 0x30, 996)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = ActionCardRestart(icon, title, subtitle, caption, onClick, changed)
  }
}

/**
 * Picks one server StatusCard. Stopped, running with clients, and running without clients split
 * further by the relay state.
 */
public fun ServerStatus(state: ServerUiState, composer: b1.u_2, changed: Int) {
  composer.W(1045167463)
  val dirty = changed or (if (composer.h(state)) 4 else 2)
  if (composer.N(dirty and 1, (dirty and 3) != 2)) {
    val running = state.running
    val clients = state.clients
    val idle = StatusKind.IDLE
    // A stopped server always shows the router card. Its client list and relay state are not
    // consulted.
    if (!running) {
      composer.V(-616412959)
      var routerIcon = p7.a_2.h
      if (routerIcon == null) {
        val iconBuilder = z1.e_2("Outlined.Router", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = u1.g0_2(u1.o_2.b)
        val path = p2.a_2(26)
        path.E(16.0f, 4.2f)
        path.u(1.5f, 0.0f, 3.0f, 0.6f, 4.2f, 1.7f)
        path.D(0.8f, -0.8f)
        path.t(19.6f, 3.7f, 17.8f, 3.0f, 16.0f, 3.0f)
        path.J(-3.6f, 0.7f, -5.0f, 2.1f)
        path.D(0.8f, 0.8f)
        path.t(13.0f, 4.8f, 14.5f, 4.2f, 16.0f, 4.2f)
        path.r()
        path.E(12.7f, 6.7f)
        path.D(0.8f, 0.8f)
        path.u(0.7f, -0.7f, 1.6f, -1.0f, 2.5f, -1.0f)
        path.J(1.8f, 0.3f, 2.5f, 1.0f)
        path.D(0.8f, -0.8f)
        path.u(-0.9f, -0.9f, -2.1f, -1.4f, -3.3f, -1.4f)
        path.J(-2.4f, 0.5f, -3.3f, 1.4f)
        path.r()
        path.E(19.0f, 13.0f)
        path.A(-2.0f)
        path.C(17.0f, 9.0f)
        path.A(-2.0f)
        path.O(4.0f)
        path.C(5.0f, 13.0f)
        path.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.O(4.0f)
        path.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.A(14.0f)
        path.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.O(-4.0f)
        path.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.r()
        path.E(19.0f, 19.0f)
        path.C(5.0f, 19.0f)
        path.O(-4.0f)
        path.A(14.0f)
        path.O(4.0f)
        path.r()
        path.E(6.0f, 16.0f)
        path.A(2.0f)
        path.O(2.0f)
        path.C(6.0f, 18.0f)
        path.r()
        path.E(9.5f, 16.0f)
        path.A(2.0f)
        path.O(2.0f)
        path.A(-2.0f)
        path.r()
        path.E(13.0f, 16.0f)
        path.A(2.0f)
        path.O(2.0f)
        path.A(-2.0f)
        path.r()
        z1.e_2.a(iconBuilder, path.b as ArrayList<*>, fill)
        routerIcon = iconBuilder.b()
        p7.a_2.h = routerIcon
      }
      StatusCard(idle, routerIcon, p7.a_2.I(R.string.server_off, composer),
          p7.a_2.I(R.string.server_off_sub, composer), false, composer, 6, 16)
      composer.p(false)
    } else {
      // Any connected client wins over the relay state. One or more clients shows the count card
      // even if the relay is reconnecting.
      val noClients = clients.isEmpty()
      val ok = StatusKind.OK
      if (!noClients) {
        composer.V(-616407777)
        val args = arrayOfNulls<Any>(1)
        val clientsIcon = p7.a_2.x()
        val size = clients.size
        val resources: Resources = (composer.j(AndroidCompositionLocals_androidKt.b) as Context).resources
        args[0] = size
        // getQuantityString chooses the plural form from size and formats it with the same number.
        // Example: 3 clients picks the plural form for 3 and puts 3 in the text.
        val quantityString = resources.getQuantityString(R.plurals.server_clients, size, *args)
        StatusCard(ok, clientsIcon, quantityString,
            p7.a_2.J(R.string.server_traffic_now,
                arrayOf<Any?>(FormatUtils.formatBytes(state.upRate), FormatUtils.formatBytes(state.downRate)), composer),
            false, composer, 6, 16)
        composer.p(false)
      } else {
        val status = state.relay
        // With no clients, ONLINE gives the OK ready card.
        if (status == RelayState.ONLINE) {
          composer.V(-616398582)
          var readyIcon = u6.y_2.g_2
          if (readyIcon == null) {
            val iconBuilder = z1.e_2("Outlined.PhonelinkRing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = u1.g0_2(u1.o_2.b)
            val path = p2.a_2(26)
            path.E(20.1f, 7.7f)
            path.D(-1.0f, 1.0f)
            path.u(1.8f, 1.8f, 1.8f, 4.6f, 0.0f, 6.5f)
            path.D(1.0f, 1.0f)
            path.u(2.5f, -2.3f, 2.5f, -6.1f, 0.0f, -8.5f)
            path.r()
            path.E(18.0f, 9.8f)
            path.D(-1.0f, 1.0f)
            path.u(0.5f, 0.7f, 0.5f, 1.6f, 0.0f, 2.3f)
            path.D(1.0f, 1.0f)
            path.u(1.2f, -1.2f, 1.2f, -3.0f, 0.0f, -4.3f)
            path.r()
            path.E(14.0f, 1.0f)
            path.C(4.0f, 1.0f)
            path.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.O(18.0f)
            path.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.A(10.0f)
            path.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.C(16.0f, 3.0f)
            path.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.r()
            path.E(14.0f, 20.0f)
            path.C(4.0f, 20.0f)
            path.C(4.0f, 4.0f)
            path.A(10.0f)
            path.O(16.0f)
            path.r()
            z1.e_2.a(iconBuilder, path.b as ArrayList<*>, fill)
            readyIcon = iconBuilder.b()
            u6.y_2.g_2 = readyIcon
          }
          StatusCard(ok, readyIcon, p7.a_2.I(R.string.server_ready, composer),
              p7.a_2.I(R.string.server_ready_sub, composer), false, composer, 6, 16)
          composer.p(false)
        } else if (status != RelayState.RECONNECTING && status != RelayState.FAILED) {
          composer.V(-616385834)
          StatusCard(idle, u6.y_2.D(), p7.a_2.I(R.string.server_starting, composer),
              p7.a_2.I(R.string.server_starting_sub, composer), true, composer, 24582, 0)
          composer.p(false)
        } else {
          // RECONNECTING and FAILED share one WARN card and one text pair. The icon is cached in
          // u6.y_2.d.
          composer.V(-616391326)
          var offlineIcon = u6.y_2.d
          if (offlineIcon == null) {
            val iconBuilder = z1.e_2("Outlined.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = u1.g0_2(u1.o_2.b)
            val path = p2.a_2(26)
            path.E(24.0f, 15.0f)
            path.u(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
            path.t(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
            path.u(-1.33f, 0.0f, -2.57f, 0.36f, -3.65f, 0.97f)
            path.D(1.49f, 1.49f)
            path.t(10.51f, 6.17f, 11.23f, 6.0f, 12.0f, 6.0f)
            path.u(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f)
            path.O(0.5f)
            path.z(19.0f)
            path.u(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
            path.u(0.0f, 0.99f, -0.48f, 1.85f, -1.21f, 2.4f)
            path.D(1.41f, 1.41f)
            path.u(1.09f, -0.92f, 1.8f, -2.27f, 1.8f, -3.81f)
            path.r()
            path.E(4.41f, 3.86f)
            path.C(3.0f, 5.27f)
            path.D(2.77f, 2.77f)
            path.A(-0.42f)
            path.t(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
            path.u(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
            path.A(11.73f)
            path.D(2.0f, 2.0f)
            path.D(1.41f, -1.41f)
            path.C(4.41f, 3.86f)
            path.r()
            path.E(6.0f, 18.0f)
            path.u(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
            path.J(1.79f, -4.0f, 4.0f, -4.0f)
            path.A(1.73f)
            path.D(8.0f, 8.0f)
            path.z(6.0f)
            path.r()
            z1.e_2.a(iconBuilder, path.b as ArrayList<*>, fill)
            offlineIcon = iconBuilder.b()
            u6.y_2.d = offlineIcon
          }
          val title = p7.a_2.I(R.string.server_reconnecting, composer)
          val subtitle = p7.a_2.I(R.string.server_reconnecting_sub, composer)
          StatusCard(StatusKind.WARN, offlineIcon, title, subtitle, true, composer, 24582, 0)
          composer.p(false)
        }
      }
    }
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = SectionContent(state, changed, 3)
  }
}

/**
 * The server screen: a menu flag, a confirm flag and a selected client live in slots. The scaffold
 * draws the top bar and body, and up to two dialogs are drawn after it.
 */
public fun ServerScreen(onBack: () -> Any?, onSettings: () -> Any?, onDiagnostics: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(987988959)
  val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onSettings)) 32 else 16) or
      (if (composer.h(onDiagnostics)) 256 else 128)
  if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val serverState = j7.a_2.X(ExitNodeController.serverStateAccessor, composer)
    // menuExpanded and showConfirm start false, and selectedClient starts null. Each is created
    // only when its slot holds the sentinel.
    var menuRemembered = composer.K()
    val empty = b1.n_2.a
    if (menuRemembered === empty) {
      menuRemembered = b1.b_2.q(false)
      composer.f0(menuRemembered)
    }
    val menuExpanded = menuRemembered as g1_2
    var confirmRemembered = composer.K()
    if (confirmRemembered === empty) {
      confirmRemembered = b1.b_2.q(false)
      composer.f0(confirmRemembered)
    }
    val showConfirm = confirmRemembered as g1_2
    var selectedRemembered = composer.K()
    if (selectedRemembered === empty) {
      selectedRemembered = b1.b_2.q(null)
      composer.f0(selectedRemembered)
    }
    val selectedClient = selectedRemembered as g1_2
    // The top bar gets serverState, menuExpanded and showConfirm, so setting the confirm flag
    // happens there. The body gets selectedClient to set when a client is picked.
    j2_2.a(null, j1.j_2.d(-1702082141, VpnScreenLambda(onBack, onDiagnostics, onSettings, serverState, menuExpanded, showConfirm), composer), null,
        null, null, 0, 0L, 0L, null, j1.j_2.d(1701268270, ContentLambda(context, serverState, selectedClient, 2), composer), composer,
        805306416, 509)
    // The confirm dialog depends only on showConfirm. Its confirm action gets context and
    // showConfirm, and its dismiss button gets showConfirm.
    if (showConfirm.getValue() as Boolean) {
      composer.V(-227517965)
      var dismiss = composer.K()
      if (dismiss === empty) {
        // The dismiss lambda is built once, from the sentinel check alone. Since showConfirm comes
        // from a stable slot, the stored StateAction keeps pointing at the same state.
        dismiss = StateAction(showConfirm, 10)
        composer.f0(dismiss)
      }
      d2_2.a(dismiss as Function0<*>, j1.j_2.d(1342857010, PairValueLambda(7, context, showConfirm), composer), null,
          j1.j_2.d(-2005072400, KickDialogContent(showConfirm, 1), composer), confirmDialogTitle, confirmDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
          1772598)
    } else {
      composer.V(-235038813)
    }
    composer.p(false)
    // A non-null selected client opens the second dialog. This check does not depend on
    // showConfirm.
    val client = selectedClient.getValue() as ClientInfo?
    if (client == null) {
      composer.V(-226929958)
    } else {
      composer.V(-226929957)
      // The option flag is re-created as false whenever the client id changes. Picking another
      // client therefore starts unchecked rather than keeping the previous choice.
      val idChanged = composer.f(client.id)
      var optionRemembered = composer.K()
      if (idChanged || optionRemembered === empty) {
        optionRemembered = b1.b_2.q(false)
        composer.f0(optionRemembered)
      }
      val optionChecked = optionRemembered as g1_2
      var dismissClient = composer.K()
      if (dismissClient === empty) {
        dismissClient = StateAction(selectedClient, 11)
        composer.f0(dismissClient)
      }
      // The confirm action gets context, client, optionChecked and selectedClient. The title shows
      // the client, and the text lambda draws the option from optionChecked.
      d2_2.a(dismissClient as Function0<*>, j1.j_2.d(171034929, ComposeContentLambda(context, client, optionChecked, selectedClient, 4), composer), null,
          j1.j_2.d(819627699, KickDialogContent(selectedClient, 2), composer), j1.j_2.d(1468220469, SingleValueLambda(15, client), composer),
          j1.j_2.d(-354966794, KickDialogContent(optionChecked, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598)
    }
    composer.p(false)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = MainScaffoldContent(onBack, onSettings, onDiagnostics, changed, 2)
  }
}

/**
 * The settings screen: it holds editable copies of the relay URL and device name, an error, and
 * two dialog flags. The body and the reset dialog work on these.
 */
public fun SettingsScreen(onBack: () -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(630426743)
  val dirty = changed or (if (composer.h(onBack)) 4 else 2)
  if (composer.N(dirty and 1, (dirty and 3) != 2)) {
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val app = context.applicationContext as GarbenixApp
    val settings = j7.a_2.X(app.settingsStore().state, composer)
    val deviceSettings = j7.a_2.X(app.deviceRepo().state, composer)
    val serverState = j7.a_2.X(ExitNodeController.serverStateAccessor, composer)
    // relayUrlInput is seeded from the stored relayUrl and re-seeded whenever the stored value
    // changes. An unsaved edit is replaced at that moment.
    val relayChanged = composer.f((settings.getValue() as AppSettings).relayUrl)
    var relayRemembered = composer.K()
    val empty = b1.n_2.a
    if (relayChanged || relayRemembered === empty) {
      relayRemembered = b1.b_2.q((settings.getValue() as AppSettings).relayUrl)
      composer.f0(relayRemembered)
    }
    val relayUrlInput = relayRemembered as g1_2
    var relayErrorRemembered = composer.K()
    if (relayErrorRemembered === empty) {
      relayErrorRemembered = b1.b_2.q(null)
      composer.f0(relayErrorRemembered)
    }
    val relayUrlError = relayErrorRemembered as g1_2
    // deviceNameInput follows the same rule, keyed on the stored deviceName.
    val nameChanged = composer.f((settings.getValue() as AppSettings).deviceName)
    var nameRemembered = composer.K()
    if (nameChanged || nameRemembered === empty) {
      nameRemembered = b1.b_2.q((settings.getValue() as AppSettings).deviceName)
      composer.f0(nameRemembered)
    }
    val deviceNameInput = nameRemembered as g1_2
    var resetRemembered = composer.K()
    if (resetRemembered === empty) {
      resetRemembered = b1.b_2.q(false)
      composer.f0(resetRemembered)
    }
    val showResetDialog = resetRemembered as g1_2
    var relayInputRemembered = composer.K()
    if (relayInputRemembered === empty) {
      relayInputRemembered = b1.b_2.q(false)
      composer.f0(relayInputRemembered)
    }
    val showRelayUrlInput = relayInputRemembered as g1_2
    // SettingsBody gets app, context, the three store states and all five slot states. Saving and
    // validation therefore happen there.
    j2_2.a(null, j1.j_2.d(-462923205, ScreenContent(onBack, 4), composer), null, null, null, 0, 0L, 0L, null,
        j1.j_2.d(1725288902, SettingsBody(app, context, settings, serverState, deviceSettings, showResetDialog, deviceNameInput, relayUrlInput, relayUrlError, showRelayUrlInput), composer),
        composer, 805306416, 509)
    // The reset dialog's confirm action gets app and showResetDialog, and its dismiss lambda is
    // stored once like the server screen's.
    if (showResetDialog.getValue() as Boolean) {
      composer.V(-839427709)
      var dismiss = composer.K()
      if (dismiss === empty) {
        dismiss = StateAction(showResetDialog, 14)
        composer.f0(dismiss)
      }
      d2_2.a(dismiss as Function0<*>, j1.j_2.d(1367961034, PairValueLambda(9, app, showResetDialog), composer), null,
          j1.j_2.d(-605204344, KickDialogContent(showResetDialog, 4), composer), resetDialogTitle, resetDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
          1772598)
    } else {
      composer.V(-851428181)
    }
    composer.p(false)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = ScreenContent(onBack, changed, 5)
  }
}

/**
 * Draws the invite block only when the server state has both a link and a code.
 */
public fun InviteSection(state: ServerUiState, composer: b1.u_2, changed: Int) {
  composer.W(-606589679)
  val dirty = (if (composer.h(state)) 4 else 2) or changed
  var scope: c2_2?
  if (composer.N(dirty and 1, (dirty and 3) != 2)) {
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val link = state.link
    // A null link returns before anything is drawn, with tag 0 stored in the scope.
    if (link == null) {
      scope = composer.r()
      if (scope != null) {
        scope.d = SectionContent(state, changed, 0)
      }
      return
    }
    val code = state.code
    // A link without a code returns as well, with tag 1. Each exit stores its own SectionContent
    // tag before returning.
    if (code == null) {
      scope = composer.r()
      if (scope != null) {
        scope.d = SectionContent(state, changed, 1)
      }
      return
    }
    val columnPolicy = a0.r_2.a(a0.j_2.g(Spacing.itemGap), n1.c_2.n, composer, 6)
    val keyHash = java.lang.Long.hashCode(composer.T)
    val locals = composer.l()
    val modifier = n1.a_2.c(composer, n1.o_2.a)
    val factory = l2.i_2.b
    composer.Y()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.i0()
    }
    b1.b_2.u(composer, l2.i_2.f, columnPolicy)
    b1.b_2.u(composer, l2.i_2.e, locals)
    val setKeyHash = l2.i_2.g_2
    if (composer.S || composer.K() != keyHash) {
      org.bouncycastle.jce.provider.a_2.l(keyHash, composer, keyHash, setKeyHash)
    }
    b1.b_2.u(composer, l2.i_2.d, modifier)
    UppercaseLabel(p7.a_2.I(R.string.server_invite, composer), null, composer, 0)
    // The panel gets link and code as non-null values, along with state and context.
    ColoredSurface(null, 0L, j1.j_2.d(652848052, ServerInvitePanel(link, code, state, context), composer), composer, 384, 3)
    composer.p(true)
  } else {
    composer.Q()
  }
  scope = composer.r()
  if (scope == null) {
    return
  }
  // Tag 2 marks the path where the invite was drawn.
  scope.d = SectionContent(state, changed, 2)
}

/**
 * A full-width row: title and subtitle stacked on the left, and a trailing control showing
 * checked.
 */
public fun ToggleRow(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Any?) -> Any?, composer: b1.u_2, changed: Int) {
  composer.W(1514936607)
  val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(subtitle)) 32 else 16) or
      (if (composer.g(checked)) 256 else 128) or (if (composer.h(onCheckedChange)) 2048 else 1024)
  if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
    // checked and onCheckedChange go only to this modifier from
    // androidx.compose.foundation.selection, which covers the whole row. The trailing control
    // below gets null in its callback position.
    val selectable = androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.a, checked,
        t2.h_2(2), onCheckedChange)
    val centerVertically = n1.c_2.l
    val rowPolicy = a0.t0.a(a0.j_2.a, centerVertically, composer, 48)
    val keyHash = java.lang.Long.hashCode(composer.T)
    val locals = composer.l()
    val rowModifier = n1.a_2.c(composer, selectable)
    val factory = l2.i_2.b
    composer.Y()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.i0()
    }
    val setMeasurePolicy = l2.i_2.f
    b1.b_2.u(composer, setMeasurePolicy, rowPolicy)
    val setLocals = l2.i_2.e
    b1.b_2.u(composer, setLocals, locals)
    val setKeyHash = l2.i_2.g_2
    if (composer.S || composer.K() != keyHash) {
      org.bouncycastle.jce.provider.a_2.l(keyHash, composer, keyHash, setKeyHash)
    }
    val setModifier = l2.i_2.d
    b1.b_2.u(composer, setModifier, rowModifier)
    if (!(1.0f > 0.0)) {
      b0.a_2.a("invalid weight; must be greater than zero")
    }
    // The text column takes weight 1 and end padding of Spacing.sectionGap, keeping it clear of
    // the trailing control.
    val textColumn = androidx.compose.foundation.layout.b_2.i(LayoutWeightElement(1.0f, true), 0.0f, 0.0f,
        Spacing.sectionGap, 11)
    val columnPolicy = a0.r_2.a(a0.j_2.c, n1.c_2.n, composer, 0)
    val columnKeyHash = java.lang.Long.hashCode(composer.T)
    val columnLocals = composer.l()
    val columnModifier = n1.a_2.c(composer, textColumn)
    composer.Y()
    if (composer.S) {
      composer.k(factory)
    } else {
      composer.i0()
    }
    b1.b_2.u(composer, setMeasurePolicy, columnPolicy)
    b1.b_2.u(composer, setLocals, columnLocals)
    if (composer.S || composer.K() != columnKeyHash) {
      org.bouncycastle.jce.provider.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
    }
    b1.b_2.u(composer, setModifier, columnModifier)
    val typographyLocal = s3_2.a
    // The title uses the theme style j, and dirty and 0xe passes title's bits.
    l3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typographyLocal) as r3_2).j, composer,
        dirty and 0xe, 0, 65534)
    val bodyStyle = (composer.j(typographyLocal) as r3_2).k_2
    // The subtitle uses the theme colour s and style k_2. subtitle's 32 shifted right by 3 becomes
    // 4 for this call.
    l3_2.b(subtitle, null, (composer.j(y0.s0_2.a) as y0.q0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
        (dirty shr 3) and 0xe, 0, 65530)
    composer.p(true)
    // checked's 256 shifted right by 6 becomes 4, and 0x30 covers the null callback position.
    androidx.compose.material3.a_2.a(checked, null, false, null, composer, ((dirty shr 6) and 0xe) or 0x30)
    composer.p(true)
  } else {
    composer.Q()
  }
  val scope: c2_2? = composer.r()
  if (scope != null) {
    scope.d = ToggleRowRestart(title, subtitle, checked, onCheckedChange, changed)
  }
}
