/*
 * A content frame that lets its PanelHost handle key events first, and closes the options panel
 * when a touch starts clearly outside the frame.
 */
package appcompat;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.ContentFrameLayout;

import support.TlsSupport;

import views.ThemedContext;

public final class DialogContentFrame extends ContentFrameLayout {
    public final PanelHost owner;

    public DialogContentFrame(PanelHost owner, ThemedContext themedContext) {
        super(themedContext, null);
        this.owner = owner;
    }

    @Override // android.view.ViewGroup
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The || short-circuits, so super.dispatchKeyEvent runs only when owner.onKeyEvent returns
        // false.
        return this.owner.onKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A press more than 5 px outside the frame closes the owner's options panel and consumes
        // the gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Coordinates are relative to this view. For a frame 200 px wide, x = -5 or 205 still
            // counts as inside, while x = -6 or 206 closes the panel. Only ACTION_DOWN is tested,
            // so the later events of a gesture pass through.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                PanelHost panelHost = this.owner;
                panelHost.closePanel(panelHost.getPanelState(Window.FEATURE_OPTIONS_PANEL), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(TlsSupport.getDrawable(getContext(), i));
    }
}
