/* Stand-in: the navigation controller (NavHostController) under the scrambled name: a back stack of routes; a change recomposes. */
package r4;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    private final List<String> stack = new ArrayList<>();
    private final app.flow.g1_2 current;

    public t_2(String startRoute) {
        stack.add(startRoute);
        current = new standin.StateValue(startRoute);
    }

    /** The route on top of the back stack; reading it in a composition makes it recompose on navigation. */
    public String route() {
        return (String) current.getValue();
    }

    /** Goes to route; with popUpTo, first drops the entries above that route (launchSingleTop keeps one copy on top). */
    public void navigate(String route, String popUpTo) {
        if (popUpTo != null && stack.contains(popUpTo)) {
            while (!stack.get(stack.size() - 1).equals(popUpTo)) stack.remove(stack.size() - 1);
        }
        if (!stack.get(stack.size() - 1).equals(route)) stack.add(route);
        current.setValue(route);
    }

    /** Drops the top entry; false when only the start is left. */
    public boolean popBackStack() {
        if (stack.size() <= 1) return false;
        stack.remove(stack.size() - 1);
        current.setValue(stack.get(stack.size() - 1));
        return true;
    }
}
