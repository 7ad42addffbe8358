package app.rewards2;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * Starts the claim dialog's video as soon as the player is prepared; with mode 1 the video loops
 * while the dialog is open.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final int mode;

    public VideoPreparedListener(VideoView videoView, int mode) {
        this.videoView = videoView;
        this.mode = mode;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(mode == 1);
        videoView.start();
    }
}
