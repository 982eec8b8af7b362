/*
 * Three theme choices held by AppSettings, whose constructor rejects a null theme.
 */
package app.model;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
