/*
 * Supplies six composable bodies behind one Function2, chosen by kind and fed by four captured
 * objects whose types depend on the kind. Kinds 0 and 1 and the default case forward their
 * captures to another composable with fixed flag values. Kinds 2, 3 and 4 pass the incoming
 * changed bits to composer.N and either emit content or call composer.Q to skip. Kind 3 builds a
 * row by hand: an icon box, a weighted text column, a spacer and a cached arrow icon. Each layout
 * node is opened, configured and closed on the composer in a fixed order.
 */
package app.lazy.layout;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.dns.ClientInfo;
import theme.Spacing;
import app.vpn.ui.ContentLambda;
import app.vpn.ui.DeferredStateAction;
import app.vpn.ui.QrComposables;
import app.vpn.ui.ScreenContent;
import app.vpn.ui.VpnScreens;

import app.flow.g3_2;
import app.flow.h3_2;
import app.flow.w1_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import y0.d2_2;
import y0.d3_2;
import y0.g1_2;
import y0.l3_2;
import y0.q3_2;
import y0.r3_2;
import y0.s3_2;
import y0.x2_2;
import y0.y2_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Composable content lambdas that share one class; kind selects the body.
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 to 4 pick their own cases, and any other value runs the
     * default case.
     */
    public final int kind;
    /**
     * invoke casts these slots to kind-specific types, so a wrong type for the chosen kind fails
     * with ClassCastException when invoked, not when constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the captures as given; nothing is checked until invoke casts them.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Function0 cb0 = (Function0) first;
                n1.r_2 mod = (n1.r_2) second;
                LazyRequest req = (LazyRequest) third;
                c0.p_2 measurePolicy = (c0.p_2) fourth;
                b1.u_2 composer = (b1.u_2) o1;
                ((Integer) o2).getClass();
                // In cases 0 and 1 and the default case, o2 is only cast to Integer, which throws
                // for any other type; its bits are otherwise unused and a fixed value goes to the
                // callee.
                LazyLayoutContent.render(cb0, mod, req, measurePolicy, composer, b1.b_2.w(1));
                return unit;
            }
            case 1: {
                String str = (String) second;
                Function0 cb0 = (Function0) first;
                Function0 cb1 = (Function0) third;
                Function0 cb2 = (Function0) fourth;
                b1.u_2 composer = (b1.u_2) o1;
                ((Integer) o2).getClass();
                VpnScreens.ClientScreen(str, cb0, cb1, cb2, composer, b1.b_2.w(1));
                return unit;
            }
            case 2: {
                Function0 cb0 = (Function0) first;
                Context ctx = (Context) second;
                g3_2 state = (g3_2) third;
                SimpleDateFormat fmt = (SimpleDateFormat) fourth;
                b1.u_2 composer = (b1.u_2) o1;
                int changed = (Integer) o2;
                // composer.N receives the low bit of changed and whether its two low bits differ
                // from 2; when it returns false the title bar is not emitted and composer.Q is
                // called instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    j1.e_2 composableLambda11 = VpnScreens.diagnosticsTitle;
                    // Both slots are wrapped by j1.j_2.d with constant keys, so each stays tied to
                    // this call site across recompositions; the start slot gets cb0 and the end
                    // slot gets ctx, state and fmt.
                    j1.e_2 startContent = j1.j_2.d(-1382707653, new ScreenContent(cb0, 2), composer);
                    j1.e_2 endContent = j1.j_2.d(-669451406, new ContentLambda(ctx, state, fmt, 0), composer);
                    // The container color is field p of the current color scheme, passed through
                    // q3_2.a.
                    y0.x_2.b(composableLambda11, null, startContent, endContent, 0.0F, null, q3_2.a(((y0.q0_2) composer.j(y0.s0_2.a)).p, composer), composer, 3462, 178);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                z1.f_2 imageVector = (z1.f_2) first;
                String label = (String) second;
                String title = (String) third;
                String subtitle = (String) fourth;
                b1.u_2 composer = (b1.u_2) o1;
                int changed = (Integer) o2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    float dimensionResource = Spacing.medium;
                    n1.o_2 modifier = n1.o_2.a;
                    // This is the outer row node: its modifier applies Spacing.medium to the empty
                    // modifier, and its measure policy uses n1.c_2.l for vertical alignment.
                    n1.r_2 rowModifier = androidx.compose.foundation.layout.b_2.f(modifier, dimensionResource);
                    n1.i_2 verticalAlignment = n1.c_2.l;
                    a0.v0 rowMeasurePolicy = a0.t0.a(a0.j_2.a, verticalAlignment, composer, 48);
                    // Every node below follows the same steps: read the key hash and local map,
                    // materialize the modifier, open with composer.Y, create the node with k when
                    // composer.S is set or reuse it with i0, then set the measure policy, local
                    // map, key hash and modifier. The key hash is written only when composer.S is
                    // set or the stored value differs.
                    int keyHash = Long.hashCode(composer.T);
                    w1_2 localMap = composer.l();
                    n1.r_2 materialized = n1.a_2.c(composer, rowModifier);
                    l2.j_2.o.getClass();
                    l2.h_2 nodeConstructor = l2.i_2.b;
                    composer.Y();
                    if (composer.S) composer.k(nodeConstructor);
                    else composer.i0();
                    l2.g setMeasurePolicy = l2.i_2.f;
                    b1.b_2.u(composer, setMeasurePolicy, rowMeasurePolicy);
                    l2.g setLocalMap = l2.i_2.e;
                    b1.b_2.u(composer, setLocalMap, localMap);
                    l2.g setKeyHash = l2.i_2.g_2;
                    if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        org.bouncycastle.jce.provider.a_2.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    l2.g setModifier = l2.i_2.d;
                    b1.b_2.u(composer, setModifier, materialized);

                    float dimensionResource2 = 52;
                    // This is a fixed 52-unit box aligned by n1.c_2.e that holds the icon surface,
                    // which gets the same 52-unit size.
                    n1.r_2 boxModifier = androidx.compose.foundation.layout.c_2.i(modifier, dimensionResource2);
                    j2.n0_2 boxMeasurePolicy = a0.n_2.d(n1.c_2.e, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    w1_2 boxLocalMap = composer.l();
                    n1.r_2 boxMaterialized = n1.a_2.c(composer, boxModifier);
                    composer.Y();
                    if (composer.S) composer.k(nodeConstructor);
                    else composer.i0();
                    b1.b_2.u(composer, setMeasurePolicy, boxMeasurePolicy);
                    b1.b_2.u(composer, setLocalMap, boxLocalMap);
                    if (composer.S || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                        org.bouncycastle.jce.provider.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    b1.b_2.u(composer, setModifier, boxMaterialized);
                    g0.d_2 shape = ((x2_2) composer.j(y2_2.a)).c;
                    h3_2 localColorScheme = y0.s0_2.a;
                    long containerColor = ((y0.q0_2) composer.j(localColorScheme)).h;
                    n1.r_2 surfaceModifier = androidx.compose.foundation.layout.c_2.i(modifier, dimensionResource2);
                    // The icon slot draws imageVector through SingleValueLambda kind 13.
                    j1.e_2 iconContent = j1.j_2.d(2025763014, new app.vpn.ui.SingleValueLambda(13, imageVector), composer);
                    d3_2.a(surfaceModifier, shape, containerColor, 0L, 0.0F, 0.0F, iconContent, composer, 12582918, 120);
                    // Closes the box node before the spacer, so the spacer lands in the outer row.
                    composer.p(true);
                    QrComposables.WidthSpacer(dimensionResource, composer, 6);
                    float f = 1.0F;
                    // With f at 1.0 the check passes; a weight of zero or less would be reported
                    // through b0.a_2.a.
                    if (!(f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weighted column takes the width left over after the box and spacers, and
                    // stacks its children with the 4-unit gap from a0.j_2.g(4).
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f, true);
                    a0.t_2 columnMeasurePolicy = a0.r_2.a(a0.j_2.g(4), n1.c_2.n, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.T);
                    w1_2 columnLocalMap = composer.l();
                    n1.r_2 columnMaterialized = n1.a_2.c(composer, layoutWeightElement);
                    composer.Y();
                    if (composer.S) composer.k(nodeConstructor);
                    else composer.i0();
                    b1.b_2.u(composer, setMeasurePolicy, columnMeasurePolicy);
                    b1.b_2.u(composer, setLocalMap, columnLocalMap);
                    if (composer.S || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                        org.bouncycastle.jce.provider.a_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    b1.b_2.u(composer, setModifier, columnMaterialized);
                    // Each branch opens its own group key, so the optional label stays in a
                    // separate group. Either branch is closed by composer.p(false) below, so the
                    // opening and closing calls must stay paired.
                    if (label != null) {
                        composer.V(-607446067);
                        w2.m0_2 textStyle = ((r3_2) composer.j(s3_2.a)).n;
                        l3_2.b(label, null, ((y0.q0_2) composer.j(localColorScheme)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    } else {
                        composer.V(-612221679);
                    }
                    composer.p(false);
                    h3_2 localTypography = s3_2.a;
                    // The title uses typography style h with the default color; the subtitle uses
                    // style k_2 and color s, the same color as the arrow.
                    l3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((r3_2) composer.j(localTypography)).h, composer, 0, 0, 65534);
                    w2.m0_2 textStyle2 = ((r3_2) composer.j(localTypography)).k_2;
                    l3_2.b(subtitle, null, ((y0.q0_2) composer.j(localColorScheme)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
                    // Closes the column before the trailing spacer and arrow are added to the row.
                    composer.p(true);
                    QrComposables.WidthSpacer(Spacing.small, composer, 6);
                    // The arrow icon is built once and cached.
                    z1.f_2 arrowForward = p7.a_2.b;
                    // Null only until the first kind-3 call builds the vector and stores it in
                    // p7.a_2.b; later calls reuse that instance.
                    if (arrowForward == null) {
                        z1.e_2 builder = new z1.e_2("AutoMirrored.Outlined.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                0, true, 96);
                        u1.g0_2 fill = new u1.g0_2(u1.o_2.b);
                        p2.a_2 path = new p2.a_2(26);
                        path.E(12.0F, 4.0F);
                        path.D(-1.41F, 1.41F);
                        path.C(16.17F, 11.0F);
                        path.z(4.0F);
                        path.O(2.0F);
                        path.A(12.17F);
                        path.D(-5.58F, 5.59F);
                        path.C(12.0F, 20.0F);
                        path.D(8.0F, -8.0F);
                        path.D(-8.0F, -8.0F);
                        path.r();
                        // The path commands collected in path.b are added to the builder with a
                        // fill from u1.o_2.b, and then b() builds the vector.
                        z1.e_2.a(builder, (ArrayList) path.b, fill);
                        arrowForward = builder.b();
                        p7.a_2.b = arrowForward;
                    }
                    g1_2.b(arrowForward, null, null, ((y0.q0_2) composer.j(localColorScheme)).s, composer, 48, 4);
                    // Closes the outer row node opened at the start of this case.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                Context ctx = (Context) first;
                ClientInfo info = (ClientInfo) second;
                app.flow.g1_2 state1 = (app.flow.g1_2) third;
                app.flow.g1_2 state2 = (app.flow.g1_2) fourth;
                b1.u_2 composer = (b1.u_2) o1;
                int changed = (Integer) o2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Uses | rather than ||, so all three checks run even when an earlier one is
                    // already true.
                    boolean changedInstance = composer.h(ctx) | composer.h(info) | composer.f(state1);
                    Object rememberedValue = composer.K();
                    Object obj = b1.n_2.a;
                    // A new DeferredStateAction is built and stored with composer.f0 when ctx,
                    // info or state1 changed, or when only the sentinel b1.n_2.a is remembered;
                    // otherwise the stored action is reused. state2 is not part of this check.
                    if (changedInstance || rememberedValue == obj) {
                        DeferredStateAction deferredStateAction = new DeferredStateAction(ctx, info, state2, state1, 0);
                        composer.f0(deferredStateAction);
                        rememberedValue = deferredStateAction;
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The remembered action goes to d2_2.f as its first argument, with
                    // kickConfirmLabel as its content.
                    d2_2.f(function0, null, false, null, null, null, VpnScreens.kickConfirmLabel, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                y1.b_2 painter = (y1.b_2) first;
                n1.r_2 mod = (n1.r_2) second;
                n1.e_2 alignment = (n1.e_2) third;
                j2.t0 contentScale = (j2.t0) fourth;
                b1.u_2 composer = (b1.u_2) o1;
                ((Integer) o2).getClass();
                // For any kind outside 0 to 4, painter, modifier, alignment and content scale go
                // straight to u6.y_2.b with a fixed flag value.
                u6.y_2.b(painter, mod, alignment, contentScale, composer, b1.b_2.w(433));
                return unit;
            }
        }
    }

    /**
     * The int before kind is not stored, and modifier becomes second.
     */
    public ComposeContentLambda(Object first, n1.r_2 modifier, Object third, Object fourth, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = modifier;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The kind parameter is not used: this constructor always sets kind to 1, storing str in
     * second and cb0 in first to match the casts in case 1.
     */
    public ComposeContentLambda(String str, Function0 cb0, Function0 cb1, Function0 cb2, int kind) {
        this.kind = 1;
        this.second = str;
        this.first = cb0;
        this.third = cb1;
        this.fourth = cb2;
    }
}
