package g8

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
    constructor() : this(b = null, a = false)

    constructor(activity: CaptureActivity) : this(b = activity.applicationContext, a = true) {
        // The activity's volume keys then control the music stream.
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    fun a() {
        a = false
    }

    suspend fun b(handlerDelay: Long, l: Long): q_2 {
        var resultDelay: Long = 0
        // With a false, as after a() or from the no-arg constructor, the result is always a zero
        // delay.
        if (a) {
            val delayer = b as m1_2
            // When delayer.i is set, q_2.d receives 0 as its second argument.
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
            val file = (b as Context).resources.openRawResourceFd(R.raw.zxing_beep)
            try {
                mediaPlayer.setDataSource(file.fileDescriptor, file.startOffset, file.length)
            } finally {
                // The descriptor may be closed once setDataSource returns.
                file.close()
            }
            mediaPlayer.setVolume(0.1f, 0.1f)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (ioe: IOException) {
            Log.w("f", ioe)
            // On failure the player is released here, since it will not play.
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }
}
