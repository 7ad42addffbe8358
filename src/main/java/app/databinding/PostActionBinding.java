/*
 * Declares the abstract binding for a post action row, keeping the action button, its icon and the
 * title text as fields along with a click listener variable for a concrete binding to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PostActionBinding extends ViewDataBinding {

  public View.OnClickListener clickListener;

  public final MaterialButton actionButton;

  public final AppCompatImageView actionIcon;

  public final MaterialTextView titleText;

  public PostActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView actionIcon,
      ShapeableImageView imgProfile, AppCompatImageView ivMore, Guideline startGuide,
      Guideline endGuide, MaterialTextView titleText, MaterialTextView txtMessage) {
    // The profile image, the more icon, both guidelines and the message text are accepted but not
    // kept as fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.titleText = titleText;
  }

}
