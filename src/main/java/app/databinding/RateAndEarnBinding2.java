/*
 * Declares the abstract binding for a rate-and-earn screen. It keeps its button, icon, image, list
 * and title text as fields, plus click listener and RateAndEarnVM variables for a concrete binding
 * to set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RateAndEarnBinding2 extends ViewDataBinding {

  public final MaterialButton button;

  public final AppCompatImageView icon;

  public final ShapeableImageView imageView;

  public final RecyclerView recyclerView;

  public View.OnClickListener clickListener;
  public RateAndEarnVM viewModel;

  public final MaterialTextView titleText;

  public RateAndEarnBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, ShapeableImageView imageView,
      NestedScrollView scrollView, RecyclerView recyclerView, MaterialTextView txtTitle,
      MaterialTextView titleText) {
    // The titleText field holds the view passed as txtTitle; the scroll view and the last text
    // argument are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = txtTitle;
  }

}
