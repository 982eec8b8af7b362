/*
 * Draws one row of the event log for a given index: a monospaced time stamp, then the tag and
 * message, tinted by the entry's level. The list, formatter and colour set are fixed at
 * construction. The list builder passes each row's index, and this class reads the entry straight
 * from eventList.
 */
package app.vpn.ui;

import app.model.LogEntry;
import theme.AppColors;
import theme.AppFonts;
import app.flow.h3_2;
import app.flow.w1_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import y0.l3_2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EventItem implements Function4 {
    /**
     * Indexed directly by the row index. The builder supplies the reversed event list, so index 0
     * is the last element of the stored list.
     */
    public final List eventList;
    /**
     * One formatter instance is shared by every row built from the same EventListBuilder.
     */
    public final SimpleDateFormat timeFormat;
    public final AppColors colors;

    public EventItem(List entryList, SimpleDateFormat simpleDateFormat, AppColors appColors) {
        this.eventList = entryList;
        this.timeFormat = simpleDateFormat;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        c0.c_2 lazyItemScope = (c0.c_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        b1.u_2 composer = (b1.u_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int flags;
        // Unless the caller already set bits 0x06, bit 4 or 2 is added from f on the scope.
        // Likewise, unless bits 0x30 are set, 32 or 16 is added from d on the index.
        if ((iIntValue2 & 6) == 0) {
            flags = (composer.f(lazyItemScope) ? 4 : 2) | iIntValue2;
        } else {
            flags = iIntValue2;
        }
        if ((iIntValue2 & 0x30) == 0) {
            flags |= composer.d(iIntValue) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and N gets false only for the
        // pattern 146. For example, an incoming 0 with f and d both false gives 2 | 16 = 18, and
        // 18 & 0x93 = 18, so the result is true.
        if (composer.N(flags & 1, (flags & 0x93) != 146)) {
            // The index must lie within eventList. The builder registers exactly eventList.size()
            // rows, so each index it hands over is in range.
            LogEntry logEntry = (LogEntry) this.eventList.get(iIntValue);
            composer.V(-160263667);
            a0.v0 rowPolicy = a0.t0.a(a0.j_2.g(8), n1.c_2.k, composer, 6);
            int hashCodeValueHash = Long.hashCode(composer.T);
            w1_2 scope = composer.l();
            n1.r_2 modifierMaterialize = n1.a_2.c(composer, n1.o_2.a);
            l2.j_2.o.getClass();
            l2.h_2 constructor = l2.i_2.b;
            // Row node: create or reuse, then apply policy, locals, hash and modifier
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            b1.b_2.u(composer, l2.i_2.f, rowPolicy);
            b1.b_2.u(composer, l2.i_2.e, scope);
            l2.g setCompositeHash = l2.i_2.g_2;
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCodeValueHash)) {
                org.bouncycastle.jce.provider.a_2.l(hashCodeValueHash, composer, hashCodeValueHash, setCompositeHash);
            }
            b1.b_2.u(composer, l2.i_2.d, modifierMaterialize);
            // The Date constructor reads logEntry.time as milliseconds since the epoch.
            Date date = new Date(logEntry.time);
            String strFormat = this.timeFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            a3.o_2 fontFamily = AppFonts.mono;
            long timeSize = d2.c_2.F(12);
            h3_2 localColorScheme = y0.s0_2.a;
            l3_2.b(strFormat, null, ((y0.q0_2) composer.j(localColorScheme)).s, timeSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1575936, 0, 130994);
            // For example, tag "dns" and message "timeout" give "[dns] timeout". A null tag or
            // message appears as the text null.
            String str = "[" + logEntry.tag + "] " + logEntry.message;
            long jDp = d2.c_2.F(12);
            int iOrdinal = logEntry.level.ordinal();
            AppColors colors = this.colors;
            long j2;
            // Ordinal 2 takes the warning colour, ordinal 3 the failed colour, and every other
            // ordinal the scheme's q colour. Each branch opens its own V group and closes it with
            // p(false).
            if (iOrdinal != 2) {
                if (iOrdinal != 3) {
                    composer.V(352191748);
                    j2 = ((y0.q0_2) composer.j(localColorScheme)).q;
                    composer.p(false);
                } else {
                    composer.V(352187646);
                    composer.p(false);
                    j2 = colors.failed;
                }
            } else {
                composer.V(352189599);
                composer.p(false);
                j2 = colors.warning;
            }
            l3_2.b(str, null, j2, jDp, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1575936, 0, 130994);
            // p(true) ends the row node, and p(false) ends the group opened with V(-160263667).
            composer.p(true);
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
