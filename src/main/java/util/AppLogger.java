/*
 * Writes each log message to logcat and to AppLog with the current time. Also provides quiet
 * closing and named daemon threads.
 */
package util;

import android.util.Log;

import app.logging.LogLevel;
import app.model.LogEntry;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;

import storage.AppLog;

/** The app's log (logcat and the diagnostics list), quiet closing and named daemon threads. */
public final class AppLogger {
    public static void info(String tag, String message) {
        write(LogLevel.INFO, tag, message);
    }

    public static void warn(String tag, String message) {
        write(LogLevel.WARN, tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        // The error's toString is appended, as in "failed: java.io.IOException: reset".
        write(LogLevel.WARN, tag, error == null ? message : message + ": " + error);
    }

    private static void write(LogLevel level, String tag, String message) {
        // Any level other than WARN goes to logcat as INFO.
        Log.println(level == LogLevel.WARN ? Log.WARN : Log.INFO, tag, message);
        AppLog.add(new LogEntry(System.currentTimeMillis(), level, tag, message));
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }

    /** Starts body on a new daemon thread with the given name. */
    public static Thread startThread(String name, Function0<?> body) {
        // The body's return value is discarded.
        Thread thread = new Thread(body::invoke, name);
        // Set before start, because a started thread can no longer change it. Daemon threads do
        // not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
