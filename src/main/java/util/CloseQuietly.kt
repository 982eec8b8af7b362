@file:JvmName("CloseQuietly")

package util

import java.io.Closeable

/** Closes a socket or stream, ignoring failures (and null). */
fun Closeable?.closeQuietly() = AppLogger.closeQuietly(this)
