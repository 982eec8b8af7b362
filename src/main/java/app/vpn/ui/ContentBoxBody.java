/*
 * Supplies the body lambdas that QrComposables passes into its boxes, and the kind fixed at
 * construction decides what invoke does. Kind 2 calls QrComposables.ContentBox again with the
 * stored content. Every other kind, including the 0 that the one-argument constructor sets, emits
 * a column node and runs content inside it.
 */
package app.vpn.ui;

import app.flow.w1_2;
import app.vpn.ui.QrComposables;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Content of QrComposables' boxes. Made from content alone it is a surface's body: the content laid
 * out in a column. Kind 2 recomposes ContentBox with the stored content and the caller's changed
 * bits, bit 1 added.
 */
public final class ContentBoxBody implements Function2 {
    public final j1.e_2 content;
    public final int changed;
    public final int kind;

    public ContentBoxBody(j1.e_2 content) {
        this(content, 0, 0);
    }

    public ContentBoxBody(j1.e_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        b1.u_2 composer = (b1.u_2) arg0;
        int flags = (Integer) arg1;
        // In this branch the flags argument is ignored and only the stored changed value is used.
        if (kind == 2) {
            QrComposables.ContentBox(content, composer, b1.b_2.w(changed | 1));
        } else if (composer.N(flags & 1, (flags & 3) != 2)) {
            a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.c, n1.c_2.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            w1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, n1.o_2.a);
            composer.Y();
            if (composer.S) {
                composer.k(l2.i_2.b);
            } else {
                composer.i0();
            }
            b1.b_2.u(composer, l2.i_2.f, columnPolicy);
            b1.b_2.u(composer, l2.i_2.e, localMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, l2.i_2.g_2);
            }
            b1.b_2.u(composer, l2.i_2.d, materialized);
            // content is the column's only child. It is called with a0.x0_2.a as its scope and 6
            // as its flags.
            content.invoke(a0.x0_2.a, composer, 6);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
