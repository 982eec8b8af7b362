/*
 * Declared from least to most severe, so ordinal 0 is DEBUG and 3 is ERROR.
 */
package app.logging;

/** Severity of a log entry; the diagnostics list colours WARN and ERROR by their ordinals. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
