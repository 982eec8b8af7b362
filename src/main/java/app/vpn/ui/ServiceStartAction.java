/*
 * Provides a no-argument action bound to a context and an observable boolean, with its behaviour
 * chosen by constructor. The two-argument constructor sets kind 0, which clears the flag and
 * starts the exit-node foreground service with a new-code action. The three-argument constructor
 * sets kind 1, which asks the system to exempt this package from battery optimization, opens the
 * general battery optimization settings if that request throws, and then sets the flag true. Each
 * invocation returns Unit.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.flow.g1_2;

import com.garbenix.vpn.service.ExitNodeService;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ServiceStartAction implements Function0 {
    public final int kind;
    public final Context context;
    public final g1_2 status;

    /**
     * Selects the battery-optimization behaviour by fixing kind at 1.
     */
    public ServiceStartAction(a0.w0 marker, Context context, g1_2 status) {
        kind = 1;
        this.context = context;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        g1_2 status = this.status;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    // The flag is cleared before the service start, so it is false even if
                    // startForegroundService throws.
                    status.setValue(Boolean.FALSE);
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    Intent intent = new Intent(context, ExitNodeService.class).setAction("com.garbenix.vpn.server.NEW_CODE");
                    Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
                    // Android expects a service started this way to call startForeground shortly
                    // after it starts.
                    context.startForegroundService(intent);
                    return unit;
                }
            default:
                {
                    Object result;
                    try {
                        // The package: URI names this app so the system request targets it.
                        context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                                Uri.parse("package:" + context.getPackageName())));
                        result = unit;
                    } catch (Throwable e) {
                        // Any Throwable, such as ActivityNotFoundException, is kept as a Result
                        // failure instead of propagating.
                        result = ResultKt.createFailure(e);
                    }
                    // Fall back to the general battery settings screen if the direct request failed
                    if (t6.k.a(result) != null) {
                        // This fallback call has no try block, so if it throws, the flag below is
                        // not set.
                        context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    }
                    // Reached after either the direct request or the fallback succeeds.
                    status.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }

    /**
     * Selects the service-start behaviour by fixing kind at 0.
     */
    public ServiceStartAction(Context context, g1_2 status) {
        kind = 0;
        this.context = context;
        this.status = status;
    }
}
