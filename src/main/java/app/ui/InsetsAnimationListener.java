/*
 * Keeps host in step with window insets around an insets animation, using two flags and the last
 * insets seen. b records each incoming insets value and updates host.p, and while no animation is
 * prepared it also updates host.q and applies the insets through a0.e1_2.a. c sets both flags and
 * e clears only animating. The end callback a, or a posted run() on API 30, pushes the stored
 * insets into host.q, applies them and drops them.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.List;

public final class InsetsAnimationListener extends g8.d_2
        implements Runnable, y3.m_2, View.OnAttachStateChangeListener {
    public final a0.e1_2 host;
    public boolean animating;
    public boolean prepared;
    public y3.k1_2 lastInsets;

    public InsetsAnimationListener(a0.e1_2 host) {
        // host.r picks the dispatch mode: DISPATCH_MODE_STOP when true, otherwise
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE.
        super(!host.r ? WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
                : WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP);
        this.host = host;
    }

    @Override
    public final void c() {
        this.animating = true;
        this.prepared = true;
    }

    @Override
    public final x.q0_2 e(y3.t0 animation, x.q0_2 bounds) {
        this.animating = false;
        return bounds;
    }

    @Override
    public final y3.k1_2 d(y3.k1_2 windowInsets, List runningAnimations) {
        a0.e1_2.a(host, windowInsets);
        // When host.r is set, the shared y3.k1_2.b value is returned instead of the incoming
        // insets.
        return host.r ? y3.k1_2.b : windowInsets;
    }

    @Override
    public final void a(y3.t0 insetsAnimation) {
        this.animating = false;
        this.prepared = false;
        y3.k1_2 lastInsetsCompat = this.lastInsets;
        // Stored insets are applied only when insetsAnimation.a.b() is positive and b has recorded
        // insets since the last reset.
        if (insetsAnimation.a.b() > 0L && lastInsetsCompat != null) {
            y3.g1_2 insetsImpl = lastInsetsCompat.a;
            host.q.f(a0.d_2.e(insetsImpl.f(8)));
            host.p.f(a0.d_2.e(insetsImpl.f(8)));
            a0.e1_2.a(host, lastInsetsCompat);
        }
        // Cleared even when nothing was applied, so old insets are not reused later.
        lastInsets = null;
    }

    @Override
    public final y3.k1_2 b(View view, y3.k1_2 windowInsets) {
        lastInsets = windowInsets;
        y3.g1_2 insetsImpl = windowInsets.a;
        host.p.f(a0.d_2.e(insetsImpl.f(8)));
        if (animating) {
            // On other API levels a running animation leaves host.q alone here, and a applies the
            // stored insets when it runs.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // on API 30 the update is deferred to run()
                view.post(this);
            }
        } else if (!prepared) {
            host.q.f(a0.d_2.e(insetsImpl.f(8)));
            a0.e1_2.a(host, windowInsets);
        }
        return host.r ? y3.k1_2.b : windowInsets;
    }

    @Override
    public final void run() {
        // Does nothing if a already ran before this posted call, because a clears animating.
        if (animating) {
            animating = false;
            prepared = false;
            y3.k1_2 windowInsetsCompat = lastInsets;
            if (windowInsetsCompat != null) {
                host.q.f(a0.d_2.e(windowInsetsCompat.a.f(8)));
                a0.e1_2.a(host, windowInsetsCompat);
                lastInsets = null;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Requests a new insets pass whenever the view is attached.
        v.requestApplyInsets();
    }
}
