/*
 * Gives each content key its own SaveableStateHolderImpl, created when that key's group is first
 * composed and seeded from the values saved for it. Content wraps the caller's content in a
 * reusable group for the key, provides the holder through two composition locals, and attaches a
 * ProviderReset effect. values holds saved maps per key and store holds live entries. forget and
 * the kind-0 CleanupAction update both.
 */
package saved.state;

import app.ui.ScreenContentLambda;
import app.rules.ProviderReset;
import app.rules.RuleTransform;
import app.flow.EmptyMarker;
import app.flow.ComposerEmpty;
import app.flow.GroupComposer;
import app.flow.CompositionRuntime;
import app.flow.ProvidableLocal;
import app.flow.ProvidedValue;
import app.flow.ScopeUpdate;
import app.lazy.layout.ScopeUpdateLambda;

import compose.content.ComposableContent;

import java.util.Map;

import androidx.collection.MutableScatterMap;
import collection.ScatterDefaults;

import validation.KeyValidator;

import savedstate.local.SaveableProvider;

import store.ResumableStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the saved values of each key and gives the content of each key its own saveable registry.
 */
public final class RememberSaveableHolder implements SaveableHolder {
	public final Map values;
	public final MutableScatterMap store;
    public final KeyValidator canSave;
	public SaveableValueRegistry registry;

	public RememberSaveableHolder(Map values) {
		this.values = values;
		long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
		store = new MutableScatterMap();
		// The validator receives this holder. Content uses it to reject keys and also as the save
		// check of each new SaveableRegistry.
		canSave = new KeyValidator(14, this);
    }

    @Override
    public final void forget(Object key) {
        // A key with a live entry in store only loses that entry, and its saved values stay in
        // values. A key with no live entry has its saved values dropped at once.
        if (store.remove(key) == null) {
            values.remove(key);
        }
    }

    @Override
    public final void Content(Object key, ComposableContent modifier, GroupComposer composer, int changed) {
        composer.startRestartGroup(533563200);
        // Each parameter owns two bits of changed: key uses mask 6, content mask 48, this mask
        // 384. Where the caller left a pair at zero, the composer is asked; 4, 32 or 256 means
        // changed, and 2, 16 or 128 means unchanged.
        int flags = (changed & 6) == 0
                ? changed | (composer.changed(key) ? 4 : 2)
                : changed;
        if ((changed & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(this) ? 256 : 128;
        }
        // 2 + 16 + 128 = 146, so the body is skipped only when all three are reported unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            composer.startReusableGroup(key);
            Object obj = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // A holder is built only the first time this key's group runs, so it lasts as long as
            // the group.
            if (obj == emptyMarker) {
                KeyValidator keyValidator = canSave;
                if (!(Boolean) keyValidator.invoke(key)) {
                    String errMsg = ("Type of the key " + key
                            + " is not supported. On Android you can only use types which can be stored"
                            + " inside the Bundle.").toString();
                    throw new IllegalArgumentException(errMsg);
                }
                // For a key never saved this is null, and SaveableRegistry then has nothing to
                // restore.
                Map savedValues = (Map) values.get(key);
                ProvidableLocal saver = SaveableDefaults.saver;
                SaveableRegistry registry = new SaveableRegistry(savedValues, keyValidator);
                SaveableStateHolderImpl newObj = new SaveableStateHolderImpl(registry);
                composer.updateRememberedValue(newObj);
                obj = newObj;
            }
			ProvidedValue[] providedValueArr = new ProvidedValue[2];
			SaveableStateHolderImpl holderObj = (SaveableStateHolderImpl) obj;
			providedValueArr[0] = SaveableDefaults.saver.provides(holderObj);
			providedValueArr[1] = SaveableProvider.INSTANCE.provides(holderObj);
            // The content's change bits (flags & 0x70) are passed on to provide.
            CompositionRuntime.provide(providedValueArr, modifier, composer, flags & 0x70 | 8);
            boolean changedFlags = composer.changed(this) | composer.changed(key) | composer.changed(holderObj);
            Object obj2 = composer.rememberedValue();
            // The effect callback is rebuilt when this, key or holder differ from the last
            // composition, or on the first run.
            if (changedFlags || obj2 == emptyMarker) {
				obj2 = new ProviderReset(this, key, holderObj);
				composer.updateRememberedValue(obj2);
			}
			Function1 resetJob = (Function1) obj2;
            CompositionRuntime.effect(Unit.INSTANCE, resetJob, composer);
            // Ends the reusable group opened for the key.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a restart block that reruns Content with the same key, content and
            // original changed bits.
            scopeUpdate.block = new ScopeUpdateLambda(this, key, modifier, changed, 3);
        }
    }

	public static final ResumableStore EMPTY_SAVER = new ResumableStore(16,
		new ScreenContentLambda(4),
		new RuleTransform(16));
}
