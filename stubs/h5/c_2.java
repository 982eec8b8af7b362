/* Stand-in: the scanner library's beep error handler under the scrambled name: logs the error and frees the player. */
package h5;

import android.media.MediaPlayer;
import android.util.Log;

public final class c_2 implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Log.w("f", "beep failed: " + what + ", " + extra);
        player.release();
        return true;
    }
}
