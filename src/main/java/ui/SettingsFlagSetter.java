/*
 * Produces an updated AppSettings from an existing one as a one-argument callback, where the kind
 * picks which flag receives the stored enabled value. The result comes from AppSettings.copy, and
 * the callback holds no other state, so it can be applied repeatedly.
 */
package ui;

import app.model.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFlagSetter implements Function1 {
    /**
     * Kinds 0 to 3 each have their own branch; any other value, including a negative one, uses the
     * default branch.
     */
    public final int kind;
    public final boolean enabled;

    public SettingsFlagSetter(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    // Each kind copies the settings with a different boolean flag set to enabled.
    @Override
    public final Object invoke(Object value) {
        // The input must be an AppSettings, or the cast throws, and a null input fails the Kotlin
        // check. Each branch puts enabled in a different argument position and passes its own
        // final integer.
        switch (this.kind) {
            case 0: {
                AppSettings settings = (AppSettings) value;
                Intrinsics.checkNotNullParameter(settings, "it");
                return AppSettings.copy(settings, null, null, false, false, false, this.enabled, false, null, null, 479);
            }
            case 1: {
                AppSettings settings = (AppSettings) value;
                Intrinsics.checkNotNullParameter(settings, "it");
                return AppSettings.copy(settings, null, null, false, this.enabled, false, false, false, null, null, 503);
            }
            case 2: {
                AppSettings settings = (AppSettings) value;
                Intrinsics.checkNotNullParameter(settings, "it");
                return AppSettings.copy(settings, null, null, false, false, this.enabled, false, false, null, null, 495);
            }
            case 3: {
                AppSettings settings = (AppSettings) value;
                Intrinsics.checkNotNullParameter(settings, "it");
                return AppSettings.copy(settings, null, null, false, false, false, false, this.enabled, null, null, 447);
            }
            default: {
                AppSettings settings = (AppSettings) value;
                Intrinsics.checkNotNullParameter(settings, "it");
                return AppSettings.copy(settings, null, null, this.enabled, false, false, false, false, null, null, 507);
            }
        }
    }
}
