/* Stand-in: app-compat's menu builder under the name the panel state uses; it is the real one. */
package menus;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
