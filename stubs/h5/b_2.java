/* Stand-in: the scanner library's beep completion handler under the scrambled name: frees the player once the beep has played. */
package h5;

import android.media.MediaPlayer;

public final class b_2 implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}
