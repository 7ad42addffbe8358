/*
 * Plays a splash video packaged with the app. When the activity is opened with data in its intent,
 * it also asks Firebase to resolve a Dynamic Link. init does all the setup: the prepared and
 * completion listeners receive this activity, and closeScreen finishes it. The screen has no view
 * model and no loading state, so onStateChanged only checks its argument.
 */
package com.lorlavex.presentation.main.entrymodule.view;

import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.lorlavex.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.base.vm.BaseViewModel;
import app.databinding.VideoBinding;
import app.menu.ui.CallbackDispatcher;
import app.entry.SplashCompletionListener;
import app.entry.SplashHiltActivity;
import app.entry.SplashVideoPreparedListener;
import state.ApiRenderState;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

/**
 *  class for splash activity
 */
public final class SplashAct extends SplashHiltActivity {
    public static final int DEFAULT_VALUE = 0;
    public String videoPath;
    public String secondaryPath;

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void onPause() {
        try {
            // Stops the video if it is playing when the activity pauses; any exception here is
            // caught and ignored, so super.onPause() still runs.
            if (((VideoBinding)this.getBinding()).videoView.isPlaying()){
                (((VideoBinding)this.getBinding()).videoView).stopPlayback();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    /** Closes the splash once the next screen has been started. */
    public final void closeScreen() {
        finish();
    }

    public SplashAct(){
        super(R.layout.act_splash);
        new LinkedHashMap<>();
    }

    @Override
    public void init() {
        // Firebase is initialized first because FirebaseDynamicLinks.getInstance() is used below.
        FirebaseApp.initializeApp(this);
        Intent currentIntent = this.getIntent();
        // Only resolve a dynamic link when the activity was opened with data
        if ((currentIntent == null ? null : currentIntent.getData()) != null) {
            FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(dynamicLinks, "FirebaseDynamicLinks.getInstance()");
            // Passing the activity as the first argument ties the success listener to its
            // lifecycle; the resolved link goes to a CallbackDispatcher bound to this activity.
            dynamicLinks.getDynamicLink(this.getIntent()).addOnSuccessListener(this, new CallbackDispatcher(this));
        }

        // An android.resource URI under this app's own package name, so the VideoView loads a
        // resource packaged with the app.
        String path = "android.resource://" + this.getPackageName() + "/2131886082";
        VideoBinding binding = (VideoBinding)this.getBinding();
        VideoView videoView = binding.videoView;
        videoView.setBackgroundColor(-1);
        videoView.setZOrderOnTop(false);
        videoView.setVideoURI(Uri.parse(path));
        // Handling of the prepared and finished video is left to these two listeners, and both are
        // given this activity.
        videoView.setOnPreparedListener(new SplashVideoPreparedListener(videoView, this));
        videoView.setOnCompletionListener(new SplashCompletionListener(this));
    }


}
