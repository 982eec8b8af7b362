/* Stand-in: app-compat's menu adapter under the name the panel state uses; it is the real one. */
package menus;

import android.view.LayoutInflater;

public class MenuAdapter extends androidx.appcompat.view.menu.MenuAdapter {
    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayout) {
        super(menu, inflater, overflowOnly, itemLayout);
    }
}
