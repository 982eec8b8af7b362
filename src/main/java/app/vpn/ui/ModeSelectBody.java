/*
 * Draws the home screen inside the padding it is given. A column holds a title row with the app
 * name and a settings button, then a headline, a subtitle and two action cards, all separated by
 * medium spacers. Both cards are drawn through VpnScreens.ActionCard and differ in icon, text,
 * badge and click handler. The client badge reads phaseState only while connected; the server
 * badge reads serverState on every pass that draws the body. The language icon vector is built
 * once and then cached in a static field.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.tunnel.ConnectionPhase;
import app.vpn.state.ServerUiState;
import app.vpn.state.VpnUiState;
import theme.Dimens;

import app.flow.g1_2;
import app.flow.g3_2;
import app.flow.h3_2;
import app.flow.w1_2;

import com.garbenix.vpn.R;

import java.util.ArrayList;

import y0.d2_2;
import y0.l3_2;
import y0.r3_2;
import y0.s3_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Home screen body: a padded column with a title row and settings button, a headline, a subtitle,
 * a client card and a server card. The client card has a badge only while connected; the server
 * card has one only while the server is running.
 */
public final class ModeSelectBody implements Function3 {
    /**
     * Set by the caller, it decides whether the client card gets a badge at all, before phaseState
     * is read.
     */
    public final boolean connected;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final Function0 onSettings;
    /**
     * Its value is cast to VpnUiState and only its phase is read, and only while connected is
     * true.
     */
    public final g1_2 phaseState;
    /**
     * Its value is cast to ServerUiState and only its running flag is read.
     */
    public final g3_2 serverState;

    /**
     * Arguments map in order: z to connected, function0 to onConnect, function02 to onDisconnect,
     * function03 to onSettings, mutableState to phaseState and readableState to serverState.
     */
    public ModeSelectBody(boolean z, Function0 function0, Function0 function02, Function0 function03, g1_2 mutableState, g1_2 readableState) {
        this.connected = z;
        this.onConnect = function0;
        this.onDisconnect = function02;
        this.onSettings = function03;
        this.phaseState = mutableState;
        this.serverState = readableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String stringResource;
        // Stays null unless the server is running, so a stopped server's card shows no badge.
        String stringResource2 = null;
        z1.f_2 build;
        // pad is the padding handed to this content; a null pad fails the check below before
        // anything is drawn.
        a0.p0_2 pad = (a0.p0_2) obj;
        b1.u_2 composer2 = (b1.u_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(pad, "pad");
        // When neither the 2 bit nor the 4 bit is set, f(pad) fills one in: 4 when it returns
        // true, 2 otherwise. So flags of 0 become 2 or 4, while 0x12 already carries the 2 bit and
        // stays as it is.
        if ((intValue & 6) == 0) {
            intValue |= composer2.f(pad) ? 4 : 2;
        }
        // The second argument to N is false only when the bits under 0x13 equal exactly 0x12. For
        // example, 0x12 gives false, while 0x13, 2 and 4 all give true.
        if (composer2.N(intValue & 1, (intValue & 19) != 18)) {
            // The column's modifier takes pad, the padding handed to this content, together with
            // Dimens.screenPadding.
            n1.r_2 columnModifier = androidx.compose.foundation.layout.b_2.h(p7.m_2.I(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b,
                    pad), p7.m_2.H(composer2)), Dimens.screenPadding, 0.0F, 2);
            a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.g(Dimens.spacingSmall), n1.c_2.n, composer2, 6);
            // Long.hashCode XORs the high and low 32 bits of T, so T = 0x5_0000_0001 yields 5 ^ 1
            // = 4.
            int hashCode = Long.hashCode(composer2.T);
            w1_2 localMap = composer2.l();
            n1.r_2 materialized = n1.a_2.c(composer2, columnModifier);
            l2.j_2.o.getClass();
            l2.h_2 constructor = l2.i_2.b;
            // The row below repeats this same sequence of calls, with its own policy, local map,
            // hash and modifier. Change the two sequences together and keep the steps in this
            // order.
            composer2.Y();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.i0();
            }
            l2.g setMeasurePolicy = l2.i_2.f;
            b1.b_2.u(composer2, setMeasurePolicy, columnPolicy);
            l2.g setLocalMap = l2.i_2.e;
            b1.b_2.u(composer2, setLocalMap, localMap);
            l2.g setHash = l2.i_2.g_2;
            // a_2.l runs on the S branch or when K() returns anything other than hashCode, so a
            // matching hash skips it.
            if (composer2.S || !Intrinsics.areEqual(composer2.K(), hashCode)) {
                org.bouncycastle.jce.provider.a_2.l(hashCode, composer2, hashCode, setHash);
            }
            l2.g setModifier = l2.i_2.d;
            b1.b_2.u(composer2, setModifier, materialized);
            n1.r_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F,
                    Dimens.spacerLarge, 0.0F, 13);
            n1.i_2 centerVertically = n1.c_2.l;
            a0.v0 rowPolicy = a0.t0.a(a0.j_2.a, centerVertically, composer2, 48);
            // The row takes its own hash and local map rather than reusing the column's.
            int hashCode2 = Long.hashCode(composer2.T);
            w1_2 localMap2 = composer2.l();
            n1.r_2 materialized2 = n1.a_2.c(composer2, rowModifier);
            composer2.Y();
            if (composer2.S) {
                composer2.k(constructor);
            } else {
                composer2.i0();
            }
            b1.b_2.u(composer2, setMeasurePolicy, rowPolicy);
            b1.b_2.u(composer2, setLocalMap, localMap2);
            if (composer2.S || !Intrinsics.areEqual(composer2.K(), hashCode2)) {
                org.bouncycastle.jce.provider.a_2.l(hashCode2, composer2, hashCode2, setHash);
            }
            b1.b_2.u(composer2, setModifier, materialized2);
            String stringResource3 = p7.a_2.I(R.string.app_name, composer2);
            h3_2 typographyLocal = s3_2.a;
            // The app name is set in typography style h, the same style the client panel uses for
            // a client's name.
            w2.m0_2 titleStyle = ((r3_2) composer2.j(typographyLocal)).h;
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill on makes the title take all the width left in the row, which
            // pushes the settings button to the row's end.
            l3_2.b(stringResource3, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0,
                    65532);
            j1.e_2 settingsIcon = VpnScreens.modeSelectSettingsIcon;
            // Clicking the settings icon runs onSettings.
            d2_2.d(this.onSettings, null, false, null, settingsIcon, composer2, 196608);
            // Ends the title row's children, so the headline that follows is placed back in the
            // column.
            composer2.p(true);
            // This one medium height is used for three spacers: above the headline, between the
            // subtitle and the cards, and after the last card.
            float f = Dimens.spacerMedium;
            QrComposables.HeightSpacer(f, composer2, 6);
            // The headline uses typography style c. The subtitle below uses style j in colour s,
            // the same colour as a client's fingerprint.
            l3_2.b(p7.a_2.I(R.string.home_headline, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((r3_2) composer2.j(typographyLocal)).c, composer2, 0, 0, 65534);
            String subtitle = p7.a_2.I(R.string.home_sub, composer2);
            w2.m0_2 bodyStyle = ((r3_2) composer2.j(typographyLocal)).j;
            l3_2.b(subtitle, null, ((y0.q0_2) composer2.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 65530);
            QrComposables.HeightSpacer(f, composer2, 6);
            // The language icon is built on the first call and stored in p7.m_2.c_3. Later calls
            // reuse the stored vector.
            z1.f_2 imageVector = p7.m_2.c_3;
            if (imageVector == null) {
                // The builder is given the name Outlined.Language and all four dimensions set to
                // 24.
                z1.e_2 imageVectorBuilder = new z1.e_2("Outlined.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                // The fill is one solid-colour object made from u1.o_2.b. It is passed once,
                // together with the finished path list, to z1.e_2.a.
                u1.g0_2 solidColor = new u1.g0_2(u1.o_2.b);
                p2.a_2 pathBuilder = new p2.a_2(26);
                // The path commands below, and the node added directly to this list, are kept in
                // call order. The finished list goes to the image builder once, after the last
                // command.
                ArrayList arrayList = (ArrayList) pathBuilder.b;
                pathBuilder.E(11.99F, 2.0F);
                pathBuilder.t(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.J(4.47F, 10.0F, 9.99F, 10.0F);
                pathBuilder.t(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                arrayList.add(new z1.p_2(17.52F, 2.0F, 11.99F, 2.0F));
                // The commands form ten groups, each ending in an r() call, and every group lands
                // in the one list that is handed over after the last group.
                pathBuilder.r();
                pathBuilder.E(18.92F, 8.0F);
                pathBuilder.A(-2.95F);
                pathBuilder.u(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                pathBuilder.u(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                pathBuilder.r();
                pathBuilder.E(12.0F, 4.04F);
                pathBuilder.u(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                pathBuilder.A(-3.82F);
                pathBuilder.u(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                pathBuilder.r();
                pathBuilder.E(4.26F, 14.0F);
                pathBuilder.t(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                pathBuilder.J(0.1F, -1.36F, 0.26F, -2.0F);
                pathBuilder.A(3.38F);
                pathBuilder.u(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                pathBuilder.J(0.06F, 1.34F, 0.14F, 2.0F);
                pathBuilder.C(4.26F, 14.0F);
                pathBuilder.r();
                pathBuilder.E(5.08F, 16.0F);
                pathBuilder.A(2.95F);
                pathBuilder.u(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                pathBuilder.u(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                pathBuilder.r();
                pathBuilder.E(8.03F, 8.0F);
                pathBuilder.C(5.08F, 8.0F);
                pathBuilder.u(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                pathBuilder.t(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                pathBuilder.r();
                pathBuilder.E(12.0F, 19.96F);
                pathBuilder.u(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                pathBuilder.A(3.82F);
                pathBuilder.u(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                pathBuilder.r();
                pathBuilder.E(14.34F, 14.0F);
                pathBuilder.C(9.66F, 14.0F);
                pathBuilder.u(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                pathBuilder.J(0.07F, -1.35F, 0.16F, -2.0F);
                pathBuilder.A(4.68F);
                pathBuilder.u(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                pathBuilder.J(-0.07F, 1.34F, -0.16F, 2.0F);
                pathBuilder.r();
                pathBuilder.E(14.59F, 19.56F);
                pathBuilder.u(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                pathBuilder.A(2.95F);
                pathBuilder.u(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                pathBuilder.r();
                pathBuilder.E(16.36F, 14.0F);
                pathBuilder.u(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                pathBuilder.J(-0.06F, -1.34F, -0.14F, -2.0F);
                pathBuilder.A(3.38F);
                pathBuilder.u(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                pathBuilder.J(-0.1F, 1.36F, -0.26F, 2.0F);
                pathBuilder.A(-3.38F);
                pathBuilder.r();
                // z1.e_2.a takes the path list together with the solid fill. b() then yields the
                // vector that the client card uses.
                z1.e_2.a(imageVectorBuilder, arrayList, solidColor);
                build = imageVectorBuilder.b();
                p7.m_2.c_3 = build;
            } else {
                build = imageVector;
            }
            String stringResource4 = p7.a_2.I(R.string.home_client_title, composer2);
            String stringResource5 = p7.a_2.I(R.string.home_client_body, composer2);
            // While connected, the badge says connected only in phase CONNECTED; every other phase
            // shows the connecting text. When not connected there is no badge.
            if (this.connected) {
                // Each branch calls V with its own key and then p(false). Only the connected
                // branch reads phaseState between the two calls.
                composer2.V(1886307727);
                stringResource = p7.a_2.I(((VpnUiState) this.phaseState.getValue()).phase == ConnectionPhase.CONNECTED ? R.string.badge_connected
                        : R.string.badge_connecting, composer2);
                composer2.p(false);
            } else {
                composer2.V(-1653889859);
                composer2.p(false);
                stringResource = null;
            }
            // Tapping the client card runs onConnect.
            VpnScreens.ActionCard(build, stringResource4, stringResource5, stringResource, this.onConnect, composer2, 0);
            // The server icon comes from p7.a_2.x() on every pass, with no cache in this class.
            z1.f_2 serverIcon = p7.a_2.x();
            String stringResource6 = p7.a_2.I(R.string.home_server_title, composer2);
            String stringResource7 = p7.a_2.I(R.string.home_server_body, composer2);
            // Both branches reach the single p(false) after them, so the server badge follows the
            // same V-then-p(false) pattern as the client badge above.
            if (((ServerUiState) this.serverState.getValue()).running) {
                composer2.V(1886321286);
                stringResource2 = p7.a_2.I(R.string.badge_running, composer2);
            } else {
                composer2.V(-1653539683);
            }
            composer2.p(false);
            // Tapping the server card runs onDisconnect.
            VpnScreens.ActionCard(serverIcon, stringResource6, stringResource7, stringResource2, this.onDisconnect, composer2, 0);
            QrComposables.HeightSpacer(f, composer2, 6);
            // Ends the outer column that was started before the title row.
            composer2.p(true);
        } else {
            composer2.Q();
        }
        return Unit.INSTANCE;
    }
}
