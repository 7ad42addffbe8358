/*
 * Abstract toolbar binding that takes nine views but keeps only the button and the custom toolbar
 * as fields; the other views reach this constructor and are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final DabbToolbar toolbar;

  /**
   * Only button and toolbar are assigned; the right button, its icon, the back image, both
   * guidelines and both titles go no further than this call.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, FrameLayout rightButton, AppCompatImageView rightButtonIcon,
      AppCompatImageView ivBack, Guideline guideLineRight, Guideline guideLineLeft,
      DabbToolbar toolbar, MaterialTextView tvTitle, MaterialTextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
  }
}
