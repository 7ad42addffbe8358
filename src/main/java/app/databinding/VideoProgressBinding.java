/*
 * Gives a video progress layout's abstract binding final references to a ProgressButton, a
 * controls row, three text views and a VideoView, plus public title, count, click listener and
 * loading-state fields. The controls row and action button are also stored as shareButton and
 * claimButton, the same objects under second names. Setting the title and count is left to a
 * subclass.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VideoProgressBinding extends ViewDataBinding {
    public final ProgressButton actionButton;

    public final LinearLayout controlsLayout;

    public final MaterialTextView timeText;

    public final MaterialTextView durationText;

    public final MaterialTextView statusText;

    public final VideoView videoView;

    public String mTitle;

    /**
     * Boxed Integer, so it may be null; unboxing it unchecked throws NullPointerException.
     */
    public Integer mCount;

    public View.OnClickListener mClickListener;

    public ObservableField<Boolean> mLoadingState;

    // The reward claim dialog's names: share is the controls row, claim the action button.
    public final LinearLayout shareButton;
    public final ProgressButton claimButton;

    public VideoProgressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressButton actionButton,
        MaterialCardView cardView, FrameLayout overlayLayout,
        MaterialTextView labelText, MaterialTextView hintText,
        MaterialTextView captionText, MaterialTextView footerText,
        LinearLayout controlsLayout, MaterialTextView timeText,
        MaterialTextView durationText, MaterialTextView statusText,
        MaterialTextView errorText, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.controlsLayout = controlsLayout;
        this.timeText = timeText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.videoView = videoView;
        // shareButton is controlsLayout itself, so a click listener set through one name replaces
        // a listener set through the other.
        this.shareButton = controlsLayout;
        // claimButton is actionButton itself; state changed through either name shows on the one
        // ProgressButton.
        this.claimButton = actionButton;
    }

    public abstract void setTitle(String title);

    public abstract void setCount(Integer count);
}
