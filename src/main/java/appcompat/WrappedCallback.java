/*
 * A DialogListener that holds the DialogHost it wraps and adds no behaviour of its own.
 */
package appcompat;

import listeners.DialogListener;

public final class WrappedCallback implements DialogListener {
    public final DialogHost wrapped;

    public WrappedCallback(DialogHost dialogHost) {
        this.wrapped = dialogHost;
    }
}
