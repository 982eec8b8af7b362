/* Stand-in: the app-compat delegate as a panel's content frame calls it: key events first, its panels by feature id, closing one. */
package appcompat;

import android.view.KeyEvent;

public interface PanelHost {
    boolean onKeyEvent(KeyEvent event);

    PanelState getPanelState(int featureId);

    void closePanel(PanelState panel, boolean doCallback);
}
