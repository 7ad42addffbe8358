/*
 * Abstract binding for a button with start and end icons and a linear progress indicator, with a
 * click listener and an observable loading flag as variables for a subclass to bind.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoadingButtonBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final LinearProgressIndicator progressBar;

  public View.OnClickListener mClickListener;

  /**
   * Boxed Boolean, so the field can hold null besides true and false.
   */
  public ObservableField<Boolean> mLoading;

  public LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, AppCompatImageView startIcon, AppCompatImageView endIcon,
      MaterialTextView label, LinearProgressIndicator progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    // The progress argument is the view exposed as progressBar.
    this.progressBar = progress;
  }
}
