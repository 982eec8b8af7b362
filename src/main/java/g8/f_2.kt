/*
 * Holds one untyped object b and a flag a, and each method casts b to the type that method needs.
 * The k constructor and the write methods append text to a k, using its c char array and its b
 * position. The CaptureActivity constructor stores the application context, which c uses to play a
 * short beep, and b reads delays from an m1_2. Calling a method whose type does not match the
 * stored b throws ClassCastException.
 */
package g8

import a6.k
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import com.journeyapps.barcodescanner.CaptureActivity
import com.garbenix.vpn.R
import h5.b_2
import h5.c_2
import ui.units.q_2
import x.m1_2
import java.io.IOException

class f_2(
    @JvmField val b: Any?,
    @JvmField var a: Boolean,
) {
    constructor(buffer: k) : this(b = buffer, a = true)

    constructor() : this(b = null, a = false)

    /**
     * Makes the activity's volume keys adjust the music stream, the stream the beep in c plays on.
     */
    constructor(activity: CaptureActivity) : this(b = activity.applicationContext, a = true) {
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    fun a() {
        a = false
    }

    /**
     * Numbers are written as decimal text through Long, so a Byte of -5 becomes "-5".
     */
    fun d(b: Byte) {
        (this.b as k).l(b.toLong().toString())
    }

    fun e(c: Char) {
        val buffer = b as k
        // f is called with the write position and count before each direct write into c.
        buffer.f(buffer.b, 1)
        (buffer.c as CharArray)[buffer.b++] = c
    }

    fun f(i: Int) {
        (b as k).l(i.toLong().toString())
    }

    fun g(l: Long) {
        (b as k).l(l.toString())
    }

    fun h(v: String) {
        (b as k).l(v)
    }

    fun i(s: Short) {
        (b as k).l(s.toLong().toString())
    }

    fun k() {
    }

    fun l() {
    }

    /**
     * When a is false it returns q_2 of 0; otherwise it combines l with delayer.a(l).a, or with 0
     * when delayer.i is set, through q_2.d.
     */
    suspend fun b(handlerDelay: Long, l: Long): q_2 {
        var resultDelay: Long = 0
        if (a) {
            val delayer = b as m1_2
            if (!delayer.i) {
                resultDelay = delayer.a(l).a
            }
            resultDelay = q_2.d(l, resultDelay)
        }
        return q_2(resultDelay)
    }

    fun c() {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mediaPlayer.setOnCompletionListener(b_2())
        mediaPlayer.setOnErrorListener(c_2())
        try {
            // The descriptor is closed right after setDataSource, and the player keeps using its
            // own reference.
            val file = (b as Context).resources.openRawResourceFd(R.raw.zxing_beep)
            try {
                mediaPlayer.setDataSource(file.fileDescriptor, file.startOffset, file.length)
            } finally {
                file.close()
            }
            // The beep plays at a tenth of full volume on both channels.
            mediaPlayer.setVolume(0.1f, 0.1f)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (ioe: IOException) {
            Log.w("f", ioe)
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }

    fun j(value: String) {
        val buffer = b as k
        // The fast path reserves room for the value plus both quotes. For example, a 3-char value
        // at b=10 puts quotes at 10 and 14 and leaves b at 15.
        buffer.f(buffer.b, value.length + 2)
        val chars = buffer.c as CharArray
        val start = buffer.b
        val first = start + 1
        chars[start] = '"'
        val length = value.length
        // The whole value is copied first; the scan below only rewrites from the first character
        // that needs escaping.
        value.toCharArray(chars, first, 0, length)
        val end = length + first
        for (index in first until end) {
            val ch = chars[index]
            // Characters whose code lies outside the y_2.b table are never escaped; a nonzero
            // entry marks an escape.
            if (ch.code < y_2.b.size && y_2.b[ch.code].toInt() != 0) {
                // A character needs escaping: rewrite the rest of the value from here on.
                var position = index
                // Restarts at the offending character's offset in value and overwrites from array
                // index onward, so the earlier copied characters stay in place.
                for (charIndex in index - first until value.length) {
                    buffer.f(position, 2)
                    val charAt = value[charIndex]
                    val marker = if (charAt.code < y_2.b.size) y_2.b[charAt.code].toInt() else 0
                    // Marker 0 copies the character, marker 1 writes the replacement string from
                    // y_2.a, and any other marker writes a backslash followed by the marker as a
                    // char.
                    when (marker) {
                        0 -> {
                            (buffer.c as CharArray)[position] = charAt
                            position++
                        }
                        1 -> {
                            val escape = y_2.a[charAt.code]!!
                            buffer.f(position, escape.length)
                            escape.toCharArray(buffer.c as CharArray, position, 0, escape.length)
                            position += escape.length
                            buffer.b = position
                        }
                        else -> {
                            val target = buffer.c as CharArray
                            target[position] = '\\'
                            target[position + 1] = marker.toChar()
                            position += 2
                            buffer.b = position
                        }
                    }
                }
                buffer.f(position, 1)
                (buffer.c as CharArray)[position] = '"'
                buffer.b = position + 1
                return
            }
        }
        // No character needed escaping, so only the closing quote is added after the copied value.
        chars[end] = '"'
        buffer.b = end + 1
    }
}
