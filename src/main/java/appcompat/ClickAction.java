/*
 * A single OnClickListener whose action is chosen by kind. Kind 0 asks an AlertController's
 * handler to act on its dialog, kind 1 dismisses a CloseAction, and any other value collapses a
 * Toolbar's action view.
 */
package appcompat;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import views.CloseAction;

public final class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {  // AlertController
                AlertController ac = (AlertController) this.target;
                // obtainMessage plus sendToTarget queues the message on buttonHandler, so the work
                // runs later on that handler's thread rather than inside onClick.
                Message m = ac.buttonHandler.obtainMessage(1, ac.dialog);
                m.sendToTarget();
                return;
            }
            case 1:  // CloseAction
                ((CloseAction) this.target).dismiss();
                return;
            default: {
                // Toolbar collapse
                Toolbar tb = (Toolbar) this.target;
                tb.collapseActionView();
                return;
            }
        }
    }
}
