/*
 * Abstract binding base for a layout with one icon and two text lines. It only stores the three
 * views it is given and declares no variables, so any binding logic lives in subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextImageBinding extends ViewDataBinding {
  public final AppCompatImageView imgIcon;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvSubtitle;

  public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, MaterialTextView tvTitle, MaterialTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }
}
