/*
 * Implements a three-argument Kotlin function that emits Compose UI for one of four screens,
 * chosen by caseIndex when the object is built. Each constructor stores a context plus two
 * captured values, and invoke casts them back to the types its branch expects, so constructor and
 * caseIndex must agree. Every branch first tests its flags argument through composer.N and calls
 * composer.Q() instead of drawing when that returns false. Click and toggle handlers are
 * constructed only when a change check on their captures is true or composer.K() returns the
 * sentinel, then passed to composer.f0 and to helpers in d2_2, VpnScreens and QrComposables.
 */
package app.vpn.ui;

import app.ui.ClearLogAction;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dns.ClientInfo;
import app.model.AppSettings;
import app.vpn.state.PendingApproval;
import app.vpn.state.RelayState;
import app.vpn.state.ServerUiState;

import app.flow.g1_2;
import app.flow.g3_2;
import app.flow.h3_2;
import app.flow.w1_2;

import com.garbenix.vpn.R;
import com.garbenix.vpn.GarbenixApp;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import theme.AppFonts;
import theme.Dimens;
import theme.AppColors;

import y0.d2_2;
import y0.l3_2;
import y0.r3_2;
import y0.s3_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Composable bodies for several screens; caseIndex selects which one runs.
public final class ContentLambda implements Function3 {
   /**
    * Chooses the branch in invoke: 0 gives the top-bar log actions, 1 the approval panel and 2 the
    * server screen. Any other value, such as the 3 the app constructor sets, gives the settings
    * group.
    */
   public final int caseIndex;
   /**
    * Captured by the actions built in every branch. A true composer.h(context) result forces those
    * actions to be constructed again.
    */
   public final Context context;
   /**
    * Holds a g3_2 in cases 0 and 2, an AppColors in case 1 and a GarbenixApp otherwise. invoke
    * casts it without checking, so a mismatch with caseIndex throws ClassCastException.
    */
   public final Object captured;
   /**
    * Holds the SimpleDateFormat for case 0, the PendingApproval for case 1 and a g1_2 for case 2
    * and the default branch.
    */
   public final Object capturedState;

   /**
    * General constructor used for cases 0 and 2; any caseIndex is stored as given. The default
    * branch casts captured to GarbenixApp, so that branch needs the app constructor below.
    */
   public ContentLambda(Context context, g3_2 captured, Object capturedState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.context = context;
      this.captured = captured;
      this.capturedState = capturedState;
   }

   @Override
   public final Object invoke(Object scope, Object second, Object flags) {
      int caseIndex = this.caseIndex;
      // companion serves as the plain modifier for the approval button block and for the
      // connected-devices block in case 2.
      n1.o_2 companion = n1.o_2.a;
      Unit unit = Unit.INSTANCE;
      // Sentinel compared by identity with each composer.K() result. On a match, or when the h/f
      // change checks are true, a fresh action is built and passed to composer.f0.
      b1.b1_2 empty = b1.n_2.a;
      Object capturedState = this.capturedState;
      Context context = this.context;
      Object captured = this.captured;
      boolean unset = false;
      switch (caseIndex) {
         case 0:
            {
               g3_2 state = (g3_2) captured;
               SimpleDateFormat format = (SimpleDateFormat) capturedState;
               a0.w0 topAppBarScope = (a0.w0) scope;
               b1.u_2 composer = (b1.u_2) second;
               int intValue = (Integer) flags;
               Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
               // Mask 0x11 keeps bits 0 and 4 of flags, and only the value 16 makes the second
               // argument false. For example, flags 0x10 gives false, while 0x11 or 0 gives true.
               if (composer.N(1 & intValue, (intValue & 0x11) != 16 ? true : unset)) {
                  // Uses | rather than || so all three checks are evaluated every time. The copy
                  // action is rebuilt when any one of them is true.
                  boolean changed = composer.h(context) | composer.f(state) | composer.h(format);
                  Object action = composer.K();
                  if (changed || action == empty) {
                     action = new app.flow.TripleDispatchTask(context, state, format, 8);
                     composer.f0(action);
                  }
                  d2_2.d((Function0) action, null, false, null, VpnScreens.copyLogsIcon, composer, 196608);
                  Object action2 = composer.K();
                  // ClearLogAction(17) captures nothing from this lambda, so no change check
                  // guards it and only the sentinel case builds one.
                  if (action2 == empty) {
                     action2 = new ClearLogAction(17);
                     composer.f0(action2);
                  }
                  d2_2.d((Function0) action2, null, false, null, VpnScreens.clearLogsIcon, composer, 196614);
               } else {
                  composer.Q();
               }
               return unit;
            }
         case 1:
            {
               AppColors palette = (AppColors) captured;
               PendingApproval approval = (PendingApproval) capturedState;
               a0.u_2 panelScope = (a0.u_2) scope;
               b1.u_2 composer = (b1.u_2) second;
               int intValue = (Integer) flags;
               Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
               // Same 0x11 test as case 0, with 16 as the only value that yields false.
               if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                  String title = p7.a_2.I(R.string.approval_title, composer);
                  h3_2 styleKey = s3_2.a;
                  w2.m0_2 titleStyle = ((r3_2) composer.j(styleKey)).h;
                  // Only the title takes a colour from the palette (accent). The device name and
                  // the hint pass 0L as colour, and the fingerprint uses field s of the y0.s0_2.a
                  // value.
                  l3_2.b(title, null, palette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                  l3_2.b(approval.deviceName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((r3_2) composer.j(styleKey)).f, composer, 0, 0, 65534);
                  // The fingerprint is substituted into the approval_fingerprint string and drawn
                  // in a style copied from k_2 by w2.m0_2.a with AppFonts.mono.
                  String fingerprintText = p7.a_2.J(R.string.approval_fingerprint, new Object[]{approval.fingerprint}, composer);
                  w2.m0_2 fingerprintStyle = w2.m0_2.a(((r3_2) composer.j(styleKey)).k_2, 0L, 0L, null, AppFonts.mono, 0L, 0L, null, 16777183);
                  l3_2.b(fingerprintText, null, ((y0.q0_2) composer.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, fingerprintStyle, composer, 0, 0, 65530);
                  l3_2.b(p7.a_2.I(R.string.approval_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((r3_2) composer.j(styleKey)).k_2, composer, 0, 0, 65534);
                  // Buttons are spaced by Dimens.gap. The composer.Y() below is matched by the
                  // composer.p(true) after the second button, and both buttons must stay between
                  // that pair. The four b1.b_2.u calls set measure policy, composition context,
                  // hash and modifier in that order.
                  a0.v0 measurePolicy = a0.t0.a(a0.j_2.g(Dimens.gap), n1.c_2.k, composer, 6);
                  int hashCode = Long.hashCode(composer.T);
                  w1_2 compositionContext = composer.l();
                  n1.r_2 materialized = n1.a_2.c(composer, companion);
                  l2.j_2.o.getClass();
                  l2.h_2 constructor = l2.i_2.b;
                  composer.Y();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.i0();
                  }
                  b1.b_2.u(composer, l2.i_2.f, measurePolicy);
                  b1.b_2.u(composer, l2.i_2.e, compositionContext);
                  l2.g hashSetter = l2.i_2.g_2;
                  if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                     org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, hashSetter);
                  }
                  b1.b_2.u(composer, l2.i_2.d, materialized);
                  // Both decision actions are rebuilt whenever h(context) or f(approval) is true,
                  // so each new PendingApproval gets actions bound to it.
                  boolean changed = composer.h(context) | composer.f(approval);
                  Object action = composer.K();
                  if (changed || action == empty) {
                     // The deny button passes decision 0 (REJECT) and the allow button below passes 1 (APPROVE).
                     // Both capture the same context and approval.
                     action = new ServerDecisionAction(context, approval, 0);
                     composer.f0(action);
                  }
                  // Holds the decision-0 action, which the deny button below uses.
                  Function0 acceptAction = (Function0)action;
                  if (!(1.0F > 0.0)) {
                     b0.a_2.a("invalid weight; must be greater than zero");
                  }

                  // Each button carries LayoutWeightElement(1.0F, true), so both get weight 1 and
                  // share the container's space equally.
                  d2_2.e(
                     acceptAction,
                     new LayoutWeightElement(1.0F, true),
                     false,
                     null,
                     null,
                     null,
                     null,
                     VpnScreens.denyLabel,
                     composer,
                     805306368,
                     508
                  );
                  boolean changed2 = composer.h(context) | composer.f(approval);
                  Object action2 = composer.K();
                  if (changed2 || action2 == empty) {
                     action2 = new ServerDecisionAction(context, approval, 1);
                     composer.f0(action2);
                  }
                  // Holds the decision-1 action, which the allow button uses. It is drawn with
                  // d2_2.b, while the deny side uses d2_2.e.
                  Function0 rejectAction = (Function0)action2;
                  if (!(1.0F > 0.0)) {
                     b0.a_2.a("invalid weight; must be greater than zero");
                  }

                  d2_2.b(
                     rejectAction,
                     new LayoutWeightElement(1.0F, true),
                     false,
                     null,
                     null,
                     null,
                     null,
                     null,
                     VpnScreens.allowLabel,
                     composer,
                     805306368,
                     508
                  );
                  composer.p(true);
               } else {
                  composer.Q();
               }
               return unit;
            }
         case 2:
            {
               g3_2 state = (g3_2) captured;
               g1_2 mutableState = (g1_2) capturedState;
               a0.p0_2 pad = (a0.p0_2) scope;
               b1.u_2 composer = (b1.u_2) second;
               int intValue = (Integer) flags;
               n1.h_2 alignment = n1.c_2.n;
               Intrinsics.checkNotNullParameter(pad, "pad");
               // When bits 1 and 2 of flags are both clear, the pad bit is derived from
               // composer.f(pad): 4 if true, 2 if false. Bits already supplied by the caller are
               // kept as they are.
               if ((intValue & 6) == 0) {
                  intValue |= composer.f(pad) ? 4 : 2;
               }

               // Mask 0x13 with 18 as the skip value. Flags 0 with f(pad) true becomes 4, and 4 &
               // 0x13 = 4 ≠ 18, so the second argument is true. Flags 0x12 keeps its pad bit, and
               // 0x12 & 0x13 = 18, so it is false.
               if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
                  n1.r_2 modifier = androidx.compose.foundation.layout.b_2.g(
                     p7.m_2.I(
                        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, pad),
                        p7.m_2.H(composer)
                     ),
                     Dimens.screenPadding,
                     Dimens.gap
                  );
                  // Children here are spaced by Dimens.sectionSpacing and use alignment n1.c_2.n.
                  // The nested client block further down reuses that alignment with the smaller
                  // Dimens.gap.
                  a0.t_2 measurePolicy = a0.r_2.a(a0.j_2.g(Dimens.sectionSpacing), alignment, composer, 6);
                  int hashCode = Long.hashCode(composer.T);
                  w1_2 compositionContext = composer.l();
                  n1.r_2 materialized = n1.a_2.c(composer, modifier);
                  l2.j_2.o.getClass();
                  l2.h_2 constructor = l2.i_2.b;
                  // Each composer.Y() in this branch is closed by a composer.p(true), and each
                  // composer.V(key) by a composer.p(false). Both sides of every if call V exactly
                  // once, so the counts match whichever path runs. Keep that balance when adding
                  // or removing branches.
                  composer.Y();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.i0();
                  }

                  b1.b_2.u(composer, l2.i_2.f, measurePolicy);
                  b1.b_2.u(composer, l2.i_2.e, compositionContext);
                  l2.g hashSetter = l2.i_2.g_2;
                  if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                     org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, hashSetter);
                  }

                  b1.b_2.u(composer, l2.i_2.d, materialized);
                  // ServerStatus is drawn in both the stopped and the running layout.
                  // state.getValue() is read again at each use rather than held in a local.
                  VpnScreens.ServerStatus((ServerUiState) state.getValue(), composer, 0);
                  // Stopped server: a failure card appears only when relay is FAILED, followed by
                  // the battery warning, the start button and an explainer text.
                  if (!((ServerUiState) state.getValue()).running) {
                     composer.V(466473012);
                     if (((ServerUiState) state.getValue()).relay == RelayState.FAILED) {
                        composer.V(466509964);
                        String title = p7.a_2.I(R.string.server_failed, composer);
                        String relayError = ((ServerUiState) state.getValue()).relayError;
                        // A null relayError falls back to the server_failed_body string, so the
                        // BAD card always has a body.
                        if (relayError == null) {
                           composer.V(1677619651);
                           relayError = p7.a_2.I(R.string.server_failed_body, composer);
                        } else {
                           composer.V(1677619124);
                        }

                        composer.p(false);
                        QrComposables.NoticeCard(StatusKind.BAD, title, relayError, null, composer, 6, 8);
                     } else {
                        composer.V(461360554);
                     }

                     composer.p(false);
                     VpnScreens.BatteryWarning(context, composer, 0);
                     boolean changed = composer.h(context);
                     Object action = composer.K();
                     if (changed || action == empty) {
                        // VpnActions gets 3 for the start button here and 4 for the stop button
                        // below. Each captures only the context, so h(context) alone decides
                        // whether it is rebuilt.
                        action = new VpnActions(context, 3);
                        composer.f0(action);
                     }

                     d2_2.b(
                        (Function0)action,
                        QrComposables.defaultModifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        VpnScreens.startServerLabel,
                        composer,
                        805306416,
                        508
                     );
                     String hint = p7.a_2.I(R.string.server_start_explainer, composer);
                     w2.m0_2 hintStyle = ((r3_2) composer.j(s3_2.a)).k_2;
                     l3_2.b(hint, null, ((y0.q0_2) composer.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                     composer.p(false);
                  } else {
                     composer.V(467198288);
                     composer.V(1677640404);

                     // Running server: each pending approval gets its own ClientStatusScreen
                     // entry, in iterator order. An empty list draws nothing and leaves only the
                     // matching V/p(false) pair.
                     Iterator iterator = ((ServerUiState) state.getValue()).pending.iterator();
                     while (iterator.hasNext()) {
                        VpnScreens.ClientStatusScreen((PendingApproval) iterator.next(), composer, 0);
                     }

                     composer.p(false);
                     // The relay-lost warning needs both RECONNECTING and a non-null relayError. A
                     // reconnect that carries no error message therefore shows no card.
                     if (((ServerUiState) state.getValue()).relay == RelayState.RECONNECTING && ((ServerUiState) state.getValue()).relayError != null) {
                        composer.V(467361503);
                        String title = p7.a_2.I(R.string.server_relay_lost, composer);
                        String relayError = ((ServerUiState) state.getValue()).relayError;
                        String body = p7.a_2.J(
                           R.string.server_relay_lost_body, new Object[]{relayError == null ? "" : relayError}, composer
                        );
                        QrComposables.NoticeCard(StatusKind.WARN, title, body, null, composer, 6, 8);
                     } else {
                        composer.V(461360554);
                     }

                     composer.p(false);
                     // The connected-devices block, with its uppercase label, is drawn only when
                     // clients is non-empty. It opens its own Y()/p(true) pair spaced by
                     // Dimens.gap.
                     if (!((ServerUiState) state.getValue()).clients.isEmpty()) {
                        composer.V(467581665);
                        a0.t_2 measurePolicy2 = a0.r_2.a(a0.j_2.g(Dimens.gap), alignment, composer, 6);
                        int hashCode2 = Long.hashCode(composer.T);
                        w1_2 compositionContext2 = composer.l();
                        n1.r_2 materialized2 = n1.a_2.c(composer, companion);
                        l2.j_2.o.getClass();
                        l2.h_2 constructor2 = l2.i_2.b;
                        composer.Y();
                        if (composer.S) {
                           composer.k(constructor2);
                        } else {
                           composer.i0();
                        }

                        b1.b_2.u(composer, l2.i_2.f, measurePolicy2);
                        b1.b_2.u(composer, l2.i_2.e, compositionContext2);
                        l2.g hashSetter2 = l2.i_2.g_2;
                        if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode2)) {
                           org.bouncycastle.jce.provider.a_2.l(hashCode2, composer, hashCode2, hashSetter2);
                        }

                        b1.b_2.u(composer, l2.i_2.d, materialized2);
                        QrComposables.UppercaseLabel(p7.a_2.I(R.string.server_connected_devices, composer), null, composer, 0);
                        composer.V(944273370);

                        for (ClientInfo client : (List<ClientInfo>) ((ServerUiState) state.getValue()).clients) {
                           // Only h(client) guards the rebuild. The DispatchTask also captures
                           // mutableState, which this check does not consult.
                           boolean changed = composer.h(client);
                           Object action = composer.K();
                           if (changed || action == empty) {
                              action = new app.flow.DispatchTask(14, client, mutableState);
                              composer.f0(action);
                           }

                           VpnScreens.TrafficIndicator(client, (Function0)action, composer, 0);
                        }

                        composer.p(false);
                        composer.p(true);
                     } else {
                        composer.V(461360554);
                     }

                     composer.p(false);
                     // After the device list come the invite section, a surface holding
                     // DiagnosticsContent(state, 6), a second battery warning and the stop button,
                     // in that order.
                     VpnScreens.InviteSection((ServerUiState) state.getValue(), composer, 0);
                     QrComposables.ColoredSurface(
                        null, 0L, j1.j_2.d(1777734381, new ui.DiagnosticsContent(state, 6), composer), composer, 384, 3
                     );
                     VpnScreens.BatteryWarning(context, composer, 0);
                     boolean changed = composer.h(context);
                     Object action = composer.K();
                     if (changed || action == empty) {
                        action = new VpnActions(context, 4);
                        composer.f0(action);
                     }

                     d2_2.e(
                        (Function0)action,
                        QrComposables.defaultModifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        VpnScreens.stopServerLabel,
                        composer,
                        805306416,
                        508
                     );
                     composer.p(false);
                  }

                  composer.p(true);
               } else {
                  composer.Q();
               }

               return unit;
            }
         default:
            {
               // Settings group with the auto-reconnect and kill-switch toggles. captured must be
               // a GarbenixApp and capturedState a g1_2, as the three-argument app constructor
               // supplies.
               GarbenixApp app = (GarbenixApp) captured;
               g3_2 state = (g1_2) capturedState;
               a0.u_2 panelScope = (a0.u_2) scope;
               b1.u_2 composer = (b1.u_2) second;
               int intValue = ((Integer) flags);
               Intrinsics.checkNotNullParameter(panelScope, "$this$Group");
               if (composer.N(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                  String autoReconnectTitle = p7.a_2.I(R.string.set_auto_reconnect, composer);
                  String autoReconnectHelp = p7.a_2.I(R.string.set_auto_reconnect_help, composer);
                  // The switch shows the autoReconnect value read from state on each pass. Its
                  // listener captures only the app, so h(app) and the sentinel decide whether it
                  // is rebuilt.
                  boolean autoReconnect = ((AppSettings) state.getValue()).autoReconnect;
                  boolean changed = composer.h(app);
                  Object onAutoReconnect = composer.K();
                  if (changed || onAutoReconnect == empty) {
                     // VpnToggleListener gets 3 for auto-reconnect and 4 for the kill switch. Both
                     // receive the GarbenixApp rather than the context.
                     onAutoReconnect = new VpnToggleListener(app, 3);
                     composer.f0(onAutoReconnect);
                  }

                  VpnScreens.ToggleRow(autoReconnectTitle, autoReconnectHelp, autoReconnect, (Function1)onAutoReconnect, composer, 0);
                  String killSwitchTitle = p7.a_2.I(R.string.set_kill_switch, composer);
                  String killSwitchHelp = p7.a_2.I(R.string.set_kill_switch_help, composer);
                  // The kill-switch row is bound to blockWhileReconnecting, not to a field named
                  // after the switch.
                  boolean blockWhileReconnecting = ((AppSettings) state.getValue()).blockWhileReconnecting;
                  boolean changed2 = composer.h(app);
                  Object onKillSwitch = composer.K();
                  if (changed2 || onKillSwitch == empty) {
                     onKillSwitch = new VpnToggleListener(app, 4);
                     composer.f0(onKillSwitch);
                  }

                  VpnScreens.ToggleRow(killSwitchTitle, killSwitchHelp, blockWhileReconnecting, (Function1)onKillSwitch, composer, 0);
                  // The always-on help is plain text in the k_2 style with colour s. It is
                  // followed by a button labelled openVpnSettingsLabel whose action is
                  // VpnActions(context, 5).
                  String alwaysOnHelp = p7.a_2.I(R.string.set_always_on_help, composer);
                  w2.m0_2 hintStyle = ((r3_2) composer.j(s3_2.a)).k_2;
                  l3_2.b(alwaysOnHelp, null, ((y0.q0_2) composer.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                  boolean changed3 = composer.h(context);
                  Object action = composer.K();
                  if (changed3 || action == empty) {
                     action = new VpnActions(context, 5);
                     composer.f0(action);
                  }

                  // Unlike the start and stop buttons in case 2, this button takes c_2.a as its
                  // modifier rather than QrComposables.defaultModifier.
                  d2_2.e(
                     (Function0)action,
                     androidx.compose.foundation.layout.c_2.a,
                     false,
                     null,
                     null,
                     null,
                     null,
                     VpnScreens.openVpnSettingsLabel,
                     composer,
                     805306416,
                     508
                  );
               } else {
                  composer.Q();
               }

               return unit;
            }
      }
   }

   /**
    * caseIndex 3 has no case of its own and falls to the default branch. There, captured is cast
    * to GarbenixApp for the toggle listeners and capturedState is read as the settings state.
    */
   public ContentLambda(GarbenixApp app, Context context, g1_2 capturedState) {
      this.caseIndex = 3;
      this.captured = app;
      this.context = context;
      this.capturedState = capturedState;
   }

   /**
    * Fixes caseIndex at 1, so invoke casts captured to AppColors for the title colour and
    * capturedState to PendingApproval for the panel's text and decision actions.
    */
   public ContentLambda(AppColors captured, PendingApproval capturedState, Context context) {
      this.caseIndex = 1;
      this.captured = captured;
      this.capturedState = capturedState;
      this.context = context;
   }
}
