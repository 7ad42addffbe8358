/*
 * Holds the views and click-listener variable of a layout with an action button, two side icons
 * and a list, as an abstract binding that a concrete subclass builds from the inflated views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final RecyclerView recyclerView;

  public View.OnClickListener mClickListener;

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView icon, AppCompatImageView icon2,
      AppCompatImageView icon3, Guideline guideline, Guideline guideline2, RecyclerView recyclerView,
      MaterialTextView textView, MaterialTextView textView2, MaterialTextView textView3) {
    // ViewDataBinding takes the binding component, the root view and the number of observable
    // fields the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // The first icon is kept as leftIcon and the second as rightIcon.
    this.leftIcon = icon;
    this.rightIcon = icon2;
    this.recyclerView = recyclerView;
  }
}
