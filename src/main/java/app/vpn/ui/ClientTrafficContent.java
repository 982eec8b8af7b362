/*
 * Draws one client's panel body inside a panel scope. It emits a row holding a weighted column
 * with the client's name and fingerprint, then an icon button that runs onClick, and after the row
 * two ContentBox slots. The row and its column each go through the same node sequence: build or
 * reuse the node, then set the measure policy, the local map, the hash and the modifier. The
 * fields are set at construction and only read. info feeds both text lines and both slots, while
 * tint reaches only the status slot.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dns.ClientInfo;
import app.vpn.content.ContentBlocks;
import theme.AppFonts;

import app.flow.h3_2;
import app.flow.w1_2;

import y0.d2_2;
import y0.l3_2;
import y0.r3_2;
import y0.s3_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Panel body for one client. A row holds the name and fingerprint column plus an icon button. Two
 * content slots follow below the row.
 */
public final class ClientTrafficContent implements Function3 {
    /**
     * Called only through the icon button in the row; nothing else in this class invokes it.
     */
    public final Function0 onClick;
    public final ClientInfo info;
    /**
     * Handed only to StatusContent in the first slot; neither text line in the row uses it.
     */
    public final long tint;

    public ClientTrafficContent(Function0 onClick, ClientInfo info, long tint) {
        this.onClick = onClick;
        this.info = info;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        a0.u_2 panelScope = (a0.u_2) arg0;
        b1.u_2 composer = (b1.u_2) arg1;
        // A null or non-Integer third argument throws here, before anything is emitted.
        int changed = (Integer) arg2;
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // When the bits under 0x11 equal 16, the body may be skipped through Q(). Bit 0 set always
        // runs it.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            n1.i_2 centerVertically = n1.c_2.l;
            a0.v0 rowPolicy = a0.t0.a(a0.j_2.a, centerVertically, composer, 48);
            // Long.hashCode folds the two 32-bit halves of T together with XOR, so T =
            // 0x1_0000_0002 gives 1 ^ 2 = 3. The column computes its own value the same way, after
            // the row's setters have run.
            int compositeKeyHash = Long.hashCode(composer.T);
            w1_2 localMap = composer.l();
            n1.r_2 rowModifier = n1.a_2.c(composer, n1.o_2.a);
            l2.j_2.o.getClass();
            l2.h_2 factory = l2.i_2.b;
            // The row node is emitted first. The column below is nested in it and repeats the same
            // create, reuse and setter sequence with its own hash.
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            l2.g setPolicy = l2.i_2.f;
            b1.b_2.u(composer, setPolicy, rowPolicy);
            l2.g setLocals = l2.i_2.e;
            b1.b_2.u(composer, setLocals, localMap);
            l2.g setHash = l2.i_2.g_2;
            // a_2.l is called when S is true or when K() yields anything other than this hash. A
            // matching hash skips the call.
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                org.bouncycastle.jce.provider.a_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            l2.g setModifier = l2.i_2.d;
            b1.b_2.u(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the column take the width left after the icon button is
            // measured.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.c, n1.c_2.n, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            w1_2 localMap2 = composer.l();
            n1.r_2 columnModifier = n1.a_2.c(composer, weight);
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            b1.b_2.u(composer, setPolicy, columnPolicy);
            b1.b_2.u(composer, setLocals, localMap2);
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash2)) {
                org.bouncycastle.jce.provider.a_2.l(compositeKeyHash2, composer, compositeKeyHash2, setHash);
            }
            b1.b_2.u(composer, setModifier, columnModifier);
            ClientInfo info = this.info;
            // Both text lines read from the one ClientInfo taken from the field just above.
            String name = info.name;
            h3_2 typography = s3_2.a;
            // The name is set in typography style h.
            l3_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((r3_2) composer.j(typography)).h, composer, 0, 3120, 55294);
            String fingerprint = info.fingerprint;
            // Style n is copied with only the font family changed to AppFonts.detail. The
            // fingerprint is drawn in colour s from the colour scheme.
            w2.m0_2 fingerprintStyle = w2.m0_2.a(((r3_2) composer.j(typography)).n, 0L, 0L, null, AppFonts.detail, 0L, 0L, null, 16777183);
            l3_2.b(fingerprint, null, ((y0.q0_2) composer.j(y0.s0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, fingerprintStyle, composer, 0, 0,
                    65530);
            // Closes the column, so the icon button is placed beside it in the row.
            composer.p(true);
            j1.e_2 iconContent = VpnScreens.endSessionLabel;
            // The flags 805306368 and 510 are the same ones that PairValueLambda's confirm buttons
            // pass to this d2_2.f call.
            d2_2.f(onClick, null, false, null, null, null, iconContent, composer, 805306368, 510);
            // Closes the row. The slots after it go below the row within the panel scope.
            composer.p(true);
            // Each slot is wrapped by j1.j_2.d with its own fixed key. StatusContent receives the
            // tint and the info; ContentBlocks receives only the info.
            QrComposables.ContentBox(j1.j_2.d(1282439444, new StatusContent(tint, info, 1), composer), composer, 6);
            QrComposables.ContentBox(j1.j_2.d(-2048422197, new ContentBlocks(5, info), composer), composer, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
