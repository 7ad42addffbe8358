/*
 * Abstract binding for a layout with a submit button, avatar and cover images and a circular
 * progress indicator; a caption string and a click listener are its variables, and setCaption is
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressImageBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final ShapeableImageView avatar;

  public final ShapeableImageView coverImage;

  public final CircularProgressIndicator progressIndicator;

  public String mCaption;

  public View.OnClickListener mClickListener;

  public ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, ShapeableImageView avatar, ShapeableImageView coverImage,
      MaterialTextView nameLabel, MaterialTextView idLabel, CircularProgressIndicator progress) {
    // ViewDataBinding is built first from the component, root and watched-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.avatar = avatar;
    this.coverImage = coverImage;
    // The progress argument is exposed as progressIndicator.
    this.progressIndicator = progress;
  }

  public abstract void setCaption(String caption);
}
