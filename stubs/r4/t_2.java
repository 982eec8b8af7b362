/* Stand-in: the navigation controller (NavHostController) under the scrambled name: a back stack of routes; a change recomposes. */
package r4;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    private final List<String> stack = new ArrayList<>();
    private final app.flow.g1_2 current;
    /** Told each route that leaves the back stack. */
    public java.util.function.Consumer<String> onRemoved = route -> { };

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
            while (!stack.get(stack.size() - 1).equals(popUpTo)) onRemoved.accept(stack.remove(stack.size() - 1));
        }
        // Acts as if launchSingleTop were always set; NavController otherwise pushes a second
        // copy.
        if (!stack.get(stack.size() - 1).equals(route)) stack.add(route);
        current.setValue(route);
    }

    /** Drops the top entry; false when only the start is left. */
    public boolean popBackStack() {
        // Keeps the last entry; NavController would pop the start destination too.
        if (stack.size() <= 1) return false;
        onRemoved.accept(stack.remove(stack.size() - 1));
        current.setValue(stack.get(stack.size() - 1));
        return true;
    }

    /** The back stack's routes, for the activity's saved state. */
    public android.os.Bundle saveState() {
        android.os.Bundle state = new android.os.Bundle();
        state.putStringArrayList("routes", new ArrayList<>(stack));
        return state;
    }

    /** Puts back the routes that saveState kept; null leaves the back stack as it is. */
    public void restoreState(android.os.Bundle state) {
        if (state == null) return;
        stack.clear();
        stack.addAll(state.getStringArrayList("routes"));
        current.setValue(stack.get(stack.size() - 1));
    }
}
