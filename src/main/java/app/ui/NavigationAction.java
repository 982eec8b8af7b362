/*
 * Turns a numeric code into one call on the stored controller: navigate with a fixed route string
 * and null, or popBackStack. Several codes share a destination, so callers on different screens
 * can reuse the same route. Invoking it returns Unit, as a Kotlin () -> Unit callback expects.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's navigation callback: code selects where it goes. Codes 0, 1, 4 and 10 go back;
 * 2, 5 and 9 open the settings; 3 and 6 the diagnostics; 7 the server screen; 8 the client
 * screen.
 */
public final class NavigationAction implements Function0 {
    public final r4.t_2 controller;
    public final int code;

    public NavigationAction(r4.t_2 controller, int code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public Object invoke() {
        switch (code) {
            case 2:
            case 5:
            case 9:
                controller.navigate("settings", null);
                break;
            case 3:
            case 6:
                controller.navigate("diagnostics", null);
                break;
            case 7:
                controller.navigate("server", null);
                break;
            case 8:
                controller.navigate("client", null);
                break;
            // Any code outside 2, 3 and 5 to 9, including negative or unknown ones, pops the back
            // stack.
            default:
                controller.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
