/*
 * A no-argument callback whose fields mean different things for each kind. Kind 0 copies a
 * registry, key, saver, value and inputs into an AppSettings object and re-registers it when the
 * registry or key changed. Any other kind checks the relay address and label held in MutableState
 * fields. On success it saves a server entry through the app's settings store; otherwise it sets
 * an error text.
 */
package saved.state;

import android.content.Context;

import app.flow.MutableState;

import registry.RegistrationHandle;

import com.garbenix.vpn.R;
import com.garbenix.vpn.GarbenixApp;

import app.vpn.ui.ServerEntryHandler;

import kotlin.text.StringsKt;

import relay.RelayAddressParser;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback holding its captured values: kind 0 updates a saveable holder, the other kinds check the
 * entered relay address and label and add the server.
 */
public final class RelayUrlCheck implements Function0 {
    public final int kind;
    public final Object state;
    public final Object scope;
    public final Object relayUrl;
    public final Object label;
    public final Object error;
    public final Object success;

    public RelayUrlCheck(Object state, Object scope, Object relayUrl, Object label, Object error, Object success, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.relayUrl = relayUrl;
        this.label = label;
        this.error = error;
        this.success = success;
    }

	@Override
	public final Object invoke() {
		switch (kind) {
case 0: {
			AppSettings tmpThis = (AppSettings) state;
			ValueWrapper converter = (ValueWrapper) scope;
			SaveableValueRegistry registry = (SaveableValueRegistry) relayUrl;
			String key = (String) label;
			Object[] inputs = (Object[]) success;
			boolean changed = false;
			// Only a change of registry or key sets changed. Saver, value and inputs are replaced
			// without it.
			if (tmpThis.registry != registry) { tmpThis.registry = registry; changed = true; }
			if (!Intrinsics.areEqual(tmpThis.key, key)) { tmpThis.key = key; changed = true; }
			tmpThis.saver = converter;
			// In kind 0 the error field carries the value and the success field carries the inputs
			// array.
			tmpThis.value = error;
			tmpThis.inputs = inputs;
			RegistrationHandle oldValue = tmpThis.entry;
			// Re-registration happens only when an entry already exists. With none, this path
			// registers nothing.
			if (oldValue != null && changed) {
				oldValue.unregister();
				tmpThis.entry = null;
				tmpThis.register();
			}
			return Unit.INSTANCE;
		}
default: {
		Context context = (Context) state;
		GarbenixApp app = (GarbenixApp) scope;
		MutableState relayUrlState = (MutableState) relayUrl;
		MutableState labelState = (MutableState) label;
		MutableState errorState = (MutableState) error;
		MutableState successState = (MutableState) success;
		Object parseResult;
		try {
			// A parse exception becomes a Result failure, so it only leaves validUrl false instead
			// of escaping.
			parseResult = RelayAddressParser.parse((String) relayUrlState.getValue());
		} catch (Throwable t) {
			parseResult = ResultKt.createFailure(t);
		}
		boolean validUrl = false;
		// The address is valid only if it parses and also, once trimmed, starts with "http".
		// Parsing alone is not enough.
		if (!(parseResult instanceof Result.Failure)
				&& StringsKt.startsWith(StringsKt.trim((String) relayUrlState.getValue()).toString(), "http", false)) {
			validUrl = true;
		}
		if (validUrl && !StringsKt.isBlank((String) labelState.getValue())) {
			app.settingsStore().updateSettings(new ServerEntryHandler((androidx.compose.runtime.MutableState) relayUrlState, (androidx.compose.runtime.MutableState) labelState, 2));
			successState.setValue(Boolean.TRUE);
		} else {
			// With a valid address and a blank label, the error is cleared and nothing is saved.
			// With an invalid address, the error string is shown whatever the label.
			errorState.setValue(validUrl ? null : context.getString(R.string.err_relay_url));
		}
		return Unit.INSTANCE;
		}
		}
	}
}
