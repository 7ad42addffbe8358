/*
 * Abstract binding for a media card holding a submit ProgressButton, a thumbnail, a container,
 * name and description labels and a VideoView. Its variables are a title, a badge count, a click
 * listener and an observable loading flag; the title and badge count setters are abstract, so a
 * concrete subclass decides how they reach the views.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MediaCardBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final ShapeableImageView thumbnail;

  public final LinearLayout container;

  public final MaterialTextView nameLabel;

  public final MaterialTextView descLabel;

  public final VideoView videoView;

  public String mTitle;

  /**
   * Boxed Integer, so an absent badge count can be held as null rather than zero.
   */
  public Integer mBadgeCount;

  public View.OnClickListener mClickListener;

  public ObservableField<Boolean> mIsLoading;

  public MediaCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, MaterialCardView card, FrameLayout amountContainer,
      ShapeableImageView thumbnail, MaterialTextView amountLabel, MaterialTextView sizeLabel,
      MaterialTextView durationLabel, LinearLayout container, MaterialTextView nameLabel,
      MaterialTextView nameLabel2, MaterialTextView descLabel, MaterialTextView counterLabel,
      VideoView videoView) {
    // ViewDataBinding receives the component, root and watched-field count; the views follow as
    // plain field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.thumbnail = thumbnail;
    this.container = container;
    this.nameLabel = nameLabel;
    this.descLabel = descLabel;
    this.videoView = videoView;
  }

  public abstract void setTitle(String title);

  public abstract void setBadgeCount(Integer badgeCount);
}
