/*
 * Immutable log record of time, level, tag and message, with value equality over all four fields.
 */
package app.model;

import app.logging.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class LogEntry {
    public final long time;
    public final LogLevel level;
    public final String tag;
    public final String message;

    public LogEntry(long time, LogLevel level, String tag, String message) {
        // Only message is null-checked here. hashCode also calls level.hashCode, so level must be
        // non-null for hashing.
        Intrinsics.checkNotNullParameter(message, "message");
        this.time = time;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry other = (LogEntry) obj;
        return this.time == other.time && this.level == other.level && Intrinsics.areEqual(this.tag, other.tag) && Intrinsics.areEqual(this.message, other.message);
    }

    public final int hashCode() {
        int levelHash = this.level.hashCode();
        // The hash combines time, level, tag and message in that order with factor 31, the same
        // fields that equals compares.
        return this.message.hashCode() + org.bouncycastle.jce.provider.a_2.b((levelHash + (Long.hashCode(this.time) * 31)) * 31, 31, this.tag);
    }

    public final String toString() {
        return "LogEntry(time=" + this.time + ", level=" + this.level + ", tag=" + this.tag + ", message=" + this.message + ")";
    }
}
