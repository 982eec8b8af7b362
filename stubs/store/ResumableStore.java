/*
 * Stand-in: one name for three roles: a saved-state registry controller (built from a RestoreSource, handed on
 * to androidx.savedstate's SavedStateRegistryController), that controller's registry, and a saver (kind 16: a
 * save and a restore function).
 */
package store;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import savedstate.support.RestoreSource;

public final class ResumableStore {
    public final int kind;
    public final Object save;
    public final Object restore;
    /** The controller's registry (a ResumableStore), or, for a registry, the real one. */
    public final Object savedStateRegistry;
    public final SavedStateRegistry registry;
    private final SavedStateRegistryController controller;

    public ResumableStore(RestoreSource source) {
        this(-1, null, null, SavedStateRegistryController.create(source.owner));
    }

    public ResumableStore(int kind, Object save, Object restore) {
        this(kind, save, restore, null);
    }

    private ResumableStore(int kind, Object save, Object restore, SavedStateRegistryController controller) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
        this.controller = controller;
        this.registry = controller == null ? null : controller.getSavedStateRegistry();
        this.savedStateRegistry = controller == null ? null : new ResumableStore(this.registry);
    }

    private ResumableStore(SavedStateRegistry registry) {
        this.kind = -1;
        this.save = null;
        this.restore = null;
        this.controller = null;
        this.registry = registry;
        this.savedStateRegistry = null;
    }

    public void performRestore(Bundle saved) {
        controller.performRestore(saved);
    }

    public void performSave(Bundle out) {
        controller.performSave(out);
    }
}
