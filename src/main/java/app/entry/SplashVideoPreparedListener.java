/*
 * Starts the splash video once the media player is prepared, then clears the binding's video
 * background and raises the video surface above the window.
 */
package app.entry;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.lorlavex.presentation.main.entrymodule.view.SplashAct;

import app.base.vm.BaseAct;
import app.databinding.VideoBinding;

public final class SplashVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SplashAct activity;
    public final VideoView videoView;

    public SplashVideoPreparedListener(VideoView videoView, SplashAct splashAct) {
        this.videoView = videoView;
        this.activity = splashAct;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoView videoView = this.videoView;
        BaseAct baseAct = this.activity;
        videoView.start();
        ((VideoBinding) baseAct.getBinding()).videoView.setBackgroundColor(0);
        // Z-ordering applies to the stored videoView, which is the view that was started.
        videoView.setZOrderOnTop(true);
    }
}
