/*
 * Draws the settings screen inside the given padding as one column of five titled sections:
 * protection, sharing, device, appearance and about, in that order, followed by a trailing spacer.
 * Each section's content is a lambda object built from this class's fields and wrapped with its
 * own key before VpnScreens.Section receives it. The fields are only read, and several of them,
 * above all app and protectionState, are handed to more than one section.
 */
package app.vpn.ui;

import about.AboutContent;

import android.content.Context;

import app.settings.SettingsLambda;

import app.flow.g1_2;
import app.flow.g3_2;
import app.flow.w1_2;

import com.garbenix.vpn.R;
import com.garbenix.vpn.GarbenixApp;

import theme.Dimens;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Scrollable settings column with one section per settings group.
public final class SettingsBody implements Function3 {
   /**
    * Given to all five sections: protection, sharing, device, appearance and about.
    */
   public final GarbenixApp app;
   /**
    * Used only by the protection and device sections.
    */
   public final Context context;
   /**
    * Shared by the first four sections; the about section does not receive it.
    */
   public final g1_2 protectionState;
   /**
    * sharingState, sharingPeers and sharingLinks go only to SettingsScreenContent in the sharing
    * section.
    */
   public final g3_2 sharingState;
   public final g3_2 sharingPeers;
   public final g1_2 sharingLinks;
   /**
    * The four device values go only to ServerSettingsPanel, in the order state, list, code, name.
    */
   public final g1_2 deviceState;
   public final g1_2 deviceList;
   public final g1_2 deviceCode;
   public final g1_2 deviceName;

   /**
    * sharingState and sharingPeers are accepted as g1_2 but stored as g3_2.
    */
   public SettingsBody(GarbenixApp app, Context context, g1_2 protectionState, g1_2 sharingState, g1_2 sharingPeers, g1_2 sharingLinks, g1_2 deviceState, g1_2 deviceList, g1_2 deviceCode, g1_2 deviceName) {
      this.app = app;
      this.context = context;
      this.protectionState = protectionState;
      this.sharingState = sharingState;
      this.sharingPeers = sharingPeers;
      this.sharingLinks = sharingLinks;
      this.deviceState = deviceState;
      this.deviceList = deviceList;
      this.deviceCode = deviceCode;
      this.deviceName = deviceName;
   }

   /**
    * Same flag handling as ContentLambda case 2: when bits 0x2 and 0x4 are unset, 4 or 2 is added
    * from f(pad), and the body is skipped only when bits 0x12 are set and 0x01 is clear.
    */
   @Override
   public final Object invoke(Object scope, Object second, Object flags) {
      a0.p0_2 pad = (a0.p0_2)scope;
      b1.u_2 composer = (b1.u_2)second;
      int intValue = ((Integer)flags);
      // A null pad fails this check before any flag handling or drawing.
      Intrinsics.checkNotNullParameter(pad, "pad");
      if ((intValue & 6) == 0) {
         intValue |= composer.f(pad) ? 4 : 2;
      }

      if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
         n1.r_2 modifier = p7.m_2.I(
            androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, pad), p7.m_2.H(composer)
         );
         float horizontalPadding = Dimens.screenPadding;
         float verticalPadding = Dimens.gap;
         n1.r_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, horizontalPadding, verticalPadding);
         // The column's arrangement is built from Dimens.sectionSpacing, just as the home screen
         // builds its column's arrangement from Dimens.spacingSmall.
         a0.t_2 measurePolicy = a0.r_2.a(a0.j_2.g(Dimens.sectionSpacing), n1.c_2.n, composer, 0);
         // Long.hashCode folds T to an int by XOR of its two halves, so T = 7 gives 7 and T =
         // 0x2_0000_0003 gives 2 ^ 3 = 1.
         int hashCode = Long.hashCode(composer.T);
         w1_2 compositionContext = composer.l();
         n1.r_2 materialized = n1.a_2.c(composer, padded);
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
         // The setter runs when S is true or when K() differs from hashCode; a matching hash skips
         // it.
         if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
            org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, hashSetter);
         }

         b1.b_2.u(composer, l2.i_2.d, materialized);
         GarbenixApp app;
         Context context;
         g1_2 protectionState;
         // app, context and protectionState are assigned inside this first call and then read by
         // the later sections. This section must stay first, or those locals are read before they
         // are assigned.
         VpnScreens.Section(
            p7.a_2.I(R.string.settings_protection, composer),
            j1.j_2.d(
               -890272243,
               new ContentLambda(app = this.app, context = this.context, protectionState = this.protectionState),
               composer
            ),
            composer,
            48
         );
         // Each section is wrapped by j1.j_2.d with its own key. Reusing a key across sections
         // would give two sections the same key.
         VpnScreens.Section(
            p7.a_2.I(R.string.settings_sharing, composer),
            j1.j_2.d(
               -1810967306,
               new SettingsScreenContent(app, protectionState, this.sharingState, this.sharingPeers, this.sharingLinks),
               composer
            ),
            composer,
            48
         );
         // Only this section also takes context. It is built from the locals assigned in the first
         // section, which hold the same values as the fields.
         VpnScreens.Section(
            p7.a_2.I(R.string.settings_device, composer),
            j1.j_2.d(
               1446883413,
               new ServerSettingsPanel(this.deviceState, this.deviceList, this.deviceCode, this.deviceName, context, app, protectionState),
               composer
            ),
            composer,
            48
         );
         // Every Section call here passes 48 as its flags, whatever the section holds.
         VpnScreens.Section(
            p7.a_2.I(R.string.settings_appearance, composer),
            j1.j_2.d(409766836, new SettingsLambda(5, app, protectionState), composer),
            composer,
            48
         );
         // The about section comes last and receives only app, so it does not depend on
         // protectionState.
         VpnScreens.Section(
            p7.a_2.I(R.string.settings_about, composer),
            j1.j_2.d(-627349741, new AboutContent(6, app), composer),
            composer,
            48
         );
         // Trailing space equal to the vertical padding after the last section.
         QrComposables.HeightSpacer(verticalPadding, composer, 0);
         // Ends the column's children after the trailing spacer.
         composer.p(true);
      } else {
         composer.Q();
      }

      return Unit.INSTANCE;
   }
}
