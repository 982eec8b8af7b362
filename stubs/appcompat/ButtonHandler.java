/* Stand-in: the alert controller's button handler: message 1 dismisses the dialog it carries. */
package appcompat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ButtonHandler extends Handler {
    public WeakReference dialogRef;

    public ButtonHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message message) {
        // Only dismissal is handled; the library's handler also calls the click listener for the
        // button messages -1 to -3.
        if (message.what == 1) ((DialogInterface) message.obj).dismiss();
    }
}
