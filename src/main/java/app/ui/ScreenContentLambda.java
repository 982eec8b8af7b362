/*
 * Packs many small two-argument functions into one Function2, chosen by the index fixed at
 * construction. Indexes 0 to 5 run static helpers: a direction-dependent offset, and converters
 * that turn state objects into lists or maps, giving null for an empty map. Every other index
 * treats the arguments as a b1.u_2 and an Integer flag word, and when N accepts the flags it emits
 * one text or one icon with a label through y0.l3_2.b or y0.g1_2.b, using a string resource. Three
 * icons are built on first use and kept in static fields for later calls.
 */
package app.ui;

import com.garbenix.vpn.R;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int index;

    public ScreenContentLambda(int i) {
        this.index = i;
    }

    /**
     * a and b are cast to the types the chosen branch expects; other types for this index throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // Any index above 28, or a negative one, falls to default and shows the
        // set_forget_all_body text.
        switch (this.index) {
            case 0:
                // Gives 0 for Ltr and the input itself for any other direction; see
                // offsetForDirection.
                return offsetForDirection((Integer) a, (i3.m_2) b);
            case 1:
                // None of the helpers called in cases 0 to 5 read the k1.b_2 argument.
                return saveBounds((k1.b_2) a, (c0.y_2) b);
            case 2:
                return saveHolderMap((k1.b_2) a, (d0.m0_2) b);
            case 3:
                return saveScrollPosition((k1.b_2) a, (h0.x1_2) b);
            case 4:
                return saveRegistries((k1.b_2) a, (k1.e_2) b);
            case 5:
                return saveIdentity((k1.b_2) a, b);
            case 6:
                // Cases 6 onward share one shape: the Integer holds flag bits, and content is
                // emitted only when N returns true; otherwise only Q is called, and Unit is
                // returned either way.
                b1.u_2 composer = (b1.u_2) a;
                int intValue = ((Integer) b).intValue();
                // N gets bit 0 and whether the low two bits differ from 2. For b = 2 it receives
                // (0, false); for b = 3, (1, true); for b = 6, 6 & 1 is 0 and 6 & 3 is 2, so (0,
                // false).
                if (!composer.N(intValue & 1, (intValue & 3) != 2)) {
                    composer.Q();
                } else {
                    // The remaining arguments are null, zero or false constants with 131070 last,
                    // the same in every text case of this switch.
                    y0.l3_2.b(p7.a_2.I(R.string.client_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                b1.u_2 composer2 = (b1.u_2) a;
                int intValue2 = ((Integer) b).intValue();
                if (!composer2.N(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.Q();
                } else {
                    // Pairs the icon from p7.a_2.s() with the back label; cases 13 and 18 build
                    // the same pair.
                    y0.g1_2.b(p7.a_2.s(), p7.a_2.I(R.string.back, composer2), null, 0L, composer2, 0, 12);
                }
                return Unit.INSTANCE;
            case 8:
                b1.u_2 composer3 = (b1.u_2) a;
                int intValue3 = ((Integer) b).intValue();
                if (!composer3.N(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.Q();
                } else {
                    // Same pairing as case 19: icon u6.y_2.z() with the diagnostics_title label.
                    y0.g1_2.b(u6.y_2.z(), p7.a_2.I(R.string.diagnostics_title, composer3), null, 0L, composer3, 0, 12);
                }
                return Unit.INSTANCE;
            case 9:
                b1.u_2 composer4 = (b1.u_2) a;
                int intValue4 = ((Integer) b).intValue();
                if (!composer4.N(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.Q();
                } else {
                    // Same as cases 16 and 20: icon u6.y_2.C() with the settings_title label.
                    y0.g1_2.b(u6.y_2.C(), p7.a_2.I(R.string.settings_title, composer4), null, 0L, composer4, 0, 12);
                }
                return Unit.INSTANCE;
            case 10:
                b1.u_2 composer5 = (b1.u_2) a;
                int intValue5 = ((Integer) b).intValue();
                if (!composer5.N(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.Q();
                } else {
                    // built once, then cached
                    z1.f_2 closeIcon = p7.a_2.d;
                    // The path below is built only while the static p7.a_2.d is still null; it is
                    // stored back before use.
                    if (closeIcon == null) {
                        // The coordinates below all lie between 5 and 19, within the 24.0F sizes
                        // given to the builder.
                        z1.e_2 builder = new z1.e_2("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        u1.g0_2 fill = new u1.g0_2(u1.o_2.b);
                        p2.a_2 path = new p2.a_2(26);
                        // Thirteen points, ending back at the start (19, 6.41), then r() closes
                        // the path before its b list goes to the builder with the fill.
                        path.E(19.0F, 6.41F);
                        path.C(17.59F, 5.0F);
                        path.C(12.0F, 10.59F);
                        path.C(6.41F, 5.0F);
                        path.C(5.0F, 6.41F);
                        path.C(10.59F, 12.0F);
                        path.C(5.0F, 17.59F);
                        path.C(6.41F, 19.0F);
                        path.C(12.0F, 13.41F);
                        path.C(17.59F, 19.0F);
                        path.C(19.0F, 17.59F);
                        path.C(13.41F, 12.0F);
                        path.C(19.0F, 6.41F);
                        path.r();
                        z1.e_2.a(builder, (ArrayList) path.b, fill);
                        closeIcon = builder.b();
                        // Stored before use, so later calls of this case skip the build.
                        p7.a_2.d = closeIcon;
                    }
                    // The close icon is labelled with action_clear, the same string case 15 uses
                    // with its sweep icon.
                    y0.g1_2.b(closeIcon, p7.a_2.I(R.string.action_clear, composer5), null, 0L, composer5, 0, 12);
                }
                return Unit.INSTANCE;
            case 11:
                b1.u_2 composer6 = (b1.u_2) a;
                int intValue6 = ((Integer) b).intValue();
                if (!composer6.N(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.Q();
                } else {
                    // Shows the client_code_label text.
                    y0.l3_2.b(p7.a_2.I(R.string.client_code_label, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                b1.u_2 composer7 = (b1.u_2) a;
                int intValue7 = ((Integer) b).intValue();
                if (!composer7.N(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.Q();
                } else {
                    // Same resource that cases 8 and 19 use as an icon label, shown here as plain
                    // text.
                    y0.l3_2.b(p7.a_2.I(R.string.diagnostics_title, composer7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                b1.u_2 composer8 = (b1.u_2) a;
                int intValue8 = ((Integer) b).intValue();
                if (!composer8.N(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.Q();
                } else {
                    // Identical to cases 7 and 18.
                    y0.g1_2.b(p7.a_2.s(), p7.a_2.I(R.string.back, composer8), null, 0L, composer8, 0, 12);
                }
                return Unit.INSTANCE;
            case 14:
                b1.u_2 composer9 = (b1.u_2) a;
                int intValue9 = ((Integer) b).intValue();
                if (!composer9.N(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.Q();
                } else {
                    // Icon from p7.m_2.w() with the action_copy_logs label.
                    y0.g1_2.b(p7.m_2.w(), p7.a_2.I(R.string.action_copy_logs, composer9), null, 0L, composer9, 0, 12);
                }
                return Unit.INSTANCE;
            case 15:
                b1.u_2 composer10 = (b1.u_2) a;
                int intValue10 = ((Integer) b).intValue();
                if (!composer10.N(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.Q();
                } else {
                    // built once, then cached
                    z1.f_2 sweepIcon = u6.y_2.e;
                    // Built while u6.y_2.e is null, from six sub-paths, each closed by r().
                    if (sweepIcon == null) {
                        z1.e_2 builder = new z1.e_2("Outlined.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        u1.g0_2 fill = new u1.g0_2(u1.o_2.b);
                        p2.a_2 path = new p2.a_2(26);
                        // The first three sub-paths start at (15, 16), (15, 8) and (15, 12) and
                        // differ only in the A amount: 4, 7 and 6.
                        path.E(15.0F, 16.0F);
                        path.A(4.0F);
                        path.O(2.0F);
                        path.A(-4.0F);
                        path.r();
                        path.E(15.0F, 8.0F);
                        path.A(7.0F);
                        path.O(2.0F);
                        path.A(-7.0F);
                        path.r();
                        path.E(15.0F, 12.0F);
                        path.A(6.0F);
                        path.O(2.0F);
                        path.A(-6.0F);
                        path.r();
                        // The remaining three sub-paths start at (3, 18), (5, 10) and (10, 4).
                        path.E(3.0F, 18.0F);
                        path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.A(6.0F);
                        path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.C(13.0F, 8.0F);
                        path.C(3.0F, 8.0F);
                        path.O(10.0F);
                        path.r();
                        path.E(5.0F, 10.0F);
                        path.A(6.0F);
                        path.O(8.0F);
                        path.C(5.0F, 18.0F);
                        path.O(-8.0F);
                        path.r();
                        path.E(10.0F, 4.0F);
                        path.C(6.0F, 4.0F);
                        path.C(5.0F, 5.0F);
                        path.C(2.0F, 5.0F);
                        path.O(2.0F);
                        path.A(12.0F);
                        path.C(14.0F, 5.0F);
                        path.A(-3.0F);
                        path.r();
                        z1.e_2.a(builder, (ArrayList) path.b, fill);
                        sweepIcon = builder.b();
                        // Cached in u6.y_2.e, a different holder from the p7.a_2 fields used by
                        // cases 10 and 21.
                        u6.y_2.e = sweepIcon;
                    }
                    // Labelled with action_clear, as the close icon in case 10 is.
                    y0.g1_2.b(sweepIcon, p7.a_2.I(R.string.action_clear, composer10), null, 0L, composer10, 0, 12);
                }
                return Unit.INSTANCE;
            case 16:
                b1.u_2 composer11 = (b1.u_2) a;
                int intValue11 = ((Integer) b).intValue();
                if (!composer11.N(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer11.Q();
                } else {
                    // Same as cases 9 and 20.
                    y0.g1_2.b(u6.y_2.C(), p7.a_2.I(R.string.settings_title, composer11), null, 0L, composer11, 0, 12);
                }
                return Unit.INSTANCE;
            case 17:
                b1.u_2 composer12 = (b1.u_2) a;
                int intValue12 = ((Integer) b).intValue();
                if (!composer12.N(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.Q();
                } else {
                    // Shows the server_title text.
                    y0.l3_2.b(p7.a_2.I(R.string.server_title, composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer12, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                b1.u_2 composer13 = (b1.u_2) a;
                int intValue13 = ((Integer) b).intValue();
                if (!composer13.N(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.Q();
                } else {
                    // Same as cases 7 and 13.
                    y0.g1_2.b(p7.a_2.s(), p7.a_2.I(R.string.back, composer13), null, 0L, composer13, 0, 12);
                }
                return Unit.INSTANCE;
            case 19:
                b1.u_2 composer14 = (b1.u_2) a;
                int intValue14 = ((Integer) b).intValue();
                if (!composer14.N(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer14.Q();
                } else {
                    // Same as case 8.
                    y0.g1_2.b(u6.y_2.z(), p7.a_2.I(R.string.diagnostics_title, composer14), null, 0L, composer14, 0, 12);
                }
                return Unit.INSTANCE;
            case 20:
                b1.u_2 composer15 = (b1.u_2) a;
                int intValue15 = ((Integer) b).intValue();
                if (!composer15.N(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.Q();
                } else {
                    // Same as cases 9 and 16.
                    y0.g1_2.b(u6.y_2.C(), p7.a_2.I(R.string.settings_title, composer15), null, 0L, composer15, 0, 12);
                }
                return Unit.INSTANCE;
            case 21:
                b1.u_2 composer16 = (b1.u_2) a;
                int intValue16 = ((Integer) b).intValue();
                if (!composer16.N(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer16.Q();
                } else {
                    // built once, then cached
                    z1.f_2 moreIcon = p7.a_2.g;
                    // Built while p7.a_2.g is null: three closed sub-paths starting at (12, 8),
                    // (12, 10) and (12, 16), each with one u call and three J calls.
                    if (moreIcon == null) {
                        z1.e_2 builder = new z1.e_2("Outlined.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        u1.g0_2 fill = new u1.g0_2(u1.o_2.b);
                        p2.a_2 path = new p2.a_2(26);
                        path.E(12.0F, 8.0F);
                        path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.J(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.J(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.J(0.9F, 2.0F, 2.0F, 2.0F);
                        path.r();
                        path.E(12.0F, 10.0F);
                        path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.J(0.9F, 2.0F, 2.0F, 2.0F);
                        path.J(2.0F, -0.9F, 2.0F, -2.0F);
                        path.J(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.r();
                        path.E(12.0F, 16.0F);
                        path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.J(0.9F, 2.0F, 2.0F, 2.0F);
                        path.J(2.0F, -0.9F, 2.0F, -2.0F);
                        path.J(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.r();
                        z1.e_2.a(builder, (ArrayList) path.b, fill);
                        moreIcon = builder.b();
                        p7.a_2.g = moreIcon;
                    }
                    // The cached icon gets the more label.
                    y0.g1_2.b(moreIcon, p7.a_2.I(R.string.more, composer16), null, 0L, composer16, 0, 12);
                }
                return Unit.INSTANCE;
            case 22:
                b1.u_2 composer17 = (b1.u_2) a;
                int intValue17 = ((Integer) b).intValue();
                if (!composer17.N(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer17.Q();
                } else {
                    // Shows the action_new_code text.
                    y0.l3_2.b(p7.a_2.I(R.string.action_new_code, composer17), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer17, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 23:
                b1.u_2 composer18 = (b1.u_2) a;
                int intValue18 = ((Integer) b).intValue();
                if (!composer18.N(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer18.Q();
                } else {
                    // Shows the new_code_title text.
                    y0.l3_2.b(p7.a_2.I(R.string.new_code_title, composer18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer18, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 24:
                b1.u_2 composer19 = (b1.u_2) a;
                int intValue19 = ((Integer) b).intValue();
                if (!composer19.N(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer19.Q();
                } else {
                    // Shows the new_code_body text.
                    y0.l3_2.b(p7.a_2.I(R.string.new_code_body, composer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer19, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 25:
                b1.u_2 composer20 = (b1.u_2) a;
                int intValue20 = ((Integer) b).intValue();
                if (!composer20.N(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer20.Q();
                } else {
                    // settings_title appears here as text, while cases 9, 16 and 20 use it as an
                    // icon label.
                    y0.l3_2.b(p7.a_2.I(R.string.settings_title, composer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer20, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 26:
                b1.u_2 composer21 = (b1.u_2) a;
                int intValue21 = ((Integer) b).intValue();
                if (!composer21.N(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer21.Q();
                } else {
                    // Shows the set_device_name_help text.
                    y0.l3_2.b(p7.a_2.I(R.string.set_device_name_help, composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer21, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                b1.u_2 composer22 = (b1.u_2) a;
                int intValue22 = ((Integer) b).intValue();
                if (!composer22.N(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer22.Q();
                } else {
                    // Shows the set_relay text.
                    y0.l3_2.b(p7.a_2.I(R.string.set_relay, composer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer22, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 28:
                b1.u_2 composer23 = (b1.u_2) a;
                int intValue23 = ((Integer) b).intValue();
                if (!composer23.N(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composer23.Q();
                } else {
                    // Shows the set_forget_all text; the default case shows set_forget_all_body.
                    y0.l3_2.b(p7.a_2.I(R.string.set_forget_all, composer23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer23, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 composer24 = (b1.u_2) a;
                int intValue24 = ((Integer) b).intValue();
                if (!composer24.N(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composer24.Q();
                } else {
                    // Reached by any index outside 0 to 28.
                    y0.l3_2.b(p7.a_2.I(R.string.set_forget_all_body, composer24), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer24, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Computes round((1 + calc) * iv / 2), with calc -1 for Ltr and 1 otherwise. For iv = 7, Ltr
     * gives round(0 * 3.5) = 0, and any other direction, null included, gives round(2 * 3.5) = 7.
     * A null iv throws on intValue.
     */
    private static final Integer offsetForDirection(Integer iv, i3.m_2 ld) {
        float calc;
        int iRound;
        if (ld == i3.m_2.Ltr) {
            calc = -1.0f;
        } else {
            // -1.0f * (-1) is 1.0f, so this branch doubles the half.
            calc = -1.0f * (-1);
        }
        // Dividing by 2.0f keeps the half as a float before rounding, so an odd value stays whole:
        // 7 / 2.0f is 3.5, not 3.
        iRound = Math.round((1 + calc) * (iv.intValue() / 2.0f));
        return Integer.valueOf(iRound);
    }

    private static final Object saveBounds(k1.b_2 scope, c0.y_2 s) {
        // Index 0 holds s.e.b.g() and index 1 holds s.e.c.g().
        return CollectionsKt.listOf(new Integer[]{Integer.valueOf(s.e.b.g()), Integer.valueOf(s.e.c.g())});
    }

    private static final Object saveHolderMap(k1.b_2 scope, d0.m0_2 it) {
        Map saved = it.d();
        // Callers get null rather than an empty map.
        return saved.isEmpty() ? null : saved;
    }

    private static final Object saveScrollPosition(k1.b_2 scope, h0.x1_2 s) {
        // The second element is true only when s.f's current value is x.r0_2.Vertical; any other
        // value, null included, gives false.
        return CollectionsKt.listOf(s.a.g(), ((x.r0_2) s.f.getValue()) == x.r0_2.Vertical);
    }

    /**
     * Writes each registry's current map into holder.a in place: a key whose registry gives an
     * empty map is removed, other keys are replaced, and null is returned when holder.a ends up
     * empty.
     */
    private static final Object saveRegistries(k1.b_2 scope, k1.e_2 holder) {
        Map map = holder.a;
        q.h0_2 registries = holder.b;
        // keys, values and metadata are parallel: slot n has key keys[n], value values[n] and
        // state byte n % 8 of metadata[n / 8], counted from the low byte.
        Object[] keys = registries.b;
        Object[] values = registries.c;
        long[] metadata = registries.a;
        // length is the index of the last group read; with metadata.length 3 it is 1, so groups 0
        // and 1 are scanned. With fewer than two words the loop is skipped and holder.a is
        // returned unchanged, or null if empty.
        int length = metadata.length - 2;
        // walk every occupied slot, eight metadata bytes per group
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // When the mask test equals the constant, the group is skipped without reading its
                // bytes; otherwise each byte is checked in turn.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for groups before the last and 7 for the last: for i < length, ~(i -
                    // length) is not negative, so >>> 31 gives 0, and at i == length, ~0 is -1 and
                    // >>> 31 gives 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A low byte below 128 marks an occupied slot. The slot index is i * 8 +
                        // i3, so byte 3 of group 1 is slot 11.
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            Object key = keys[i4];
                            // Values are cast to k1.f_2; any other type throws ClassCastException.
                            k1.f_2 registry = (k1.f_2) values[i4];
                            Map nested = registry.d();
                            // An empty nested map removes the key, so no empty entry stays in
                            // holder.a.
                            if (nested.isEmpty()) {
                                map.remove(key);
                            } else {
                                map.put(key, nested);
                            }
                        }
                        // The signed shift copies sign bits only into the high bytes, and at most
                        // seven shifts happen, so a copied bit never reaches a byte that is
                        // tested.
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        // Only the last group reads 7 bytes, so the walk ends right after it.
                        break;
                    }
                }
                // Also ends the walk when the last group was skipped by the mask test.
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // An empty result becomes null, as in saveHolderMap.
        return map.isEmpty() ? null : map;
    }

    private static final Object saveIdentity(k1.b_2 scope, Object v) {
        // v is returned unchanged, including when it is null.
        return v;
    }
}
