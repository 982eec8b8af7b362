/*
 * Applies server-address edits to two MutableStates, chosen by kind. Kinds 0 and 1 store a new
 * string in valueState and set resetState to null; kind 0 reads that string from a TextResult and
 * does nothing when its text is null. Any other kind returns an AppSettings copy built from both
 * states' current strings.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;
import app.model.AppSettings;
import app.result.TextResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerEntryHandler implements Function1 {
    public final int kind;
    public final MutableState valueState;
    public final MutableState resetState;

    public ServerEntryHandler(MutableState valueState, MutableState resetState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                String str = ((TextResult) p0).text;
                if (str != null) {
                    this.valueState.setValue(str);
                    this.resetState.setValue(null);
                }

                return Unit.INSTANCE;
            case 1:
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                this.valueState.setValue(it);
                this.resetState.setValue(null);

                return Unit.INSTANCE;
            default:
                AppSettings s = (AppSettings) p0;
                Intrinsics.checkNotNullParameter(s, "it");

                return AppSettings.copy(s, StringsKt.trimEnd(StringsKt.trim((String) this.valueState.getValue()).toString(), '/'), StringsKt.trim((String) this.resetState.getValue()).toString(), false, false, false, false, false, null, null, 508);
        }
    }
}
