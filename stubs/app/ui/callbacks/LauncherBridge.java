/* Stand-in: an activity-result launcher under its project-style name (ActivityResultLauncher.launch). */
package app.ui.callbacks;

public interface LauncherBridge {
    void launch(Object input);
}
