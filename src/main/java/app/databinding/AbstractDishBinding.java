/*
 * Abstract data-binding base for a dish layout. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding and keeps only the two icon views and the list
 * as public fields. The other views it receives are accepted but not stored. clickHandler is a
 * plain field with no change tracking.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractDishBinding extends ViewDataBinding {

  // variables
  public View.OnClickListener clickHandler;
  // views
  @NonNull
  public final AppCompatImageView ivLeftIcon;
  @NonNull
  public final AppCompatImageView ivRightIcon;
  @NonNull
  public final RecyclerView rvList;

  public AbstractDishBinding(final Object bindingComponent, @NonNull final View root,
      final int localFieldCount
      , @NonNull final AppCompatImageView ivLeftIcon, @NonNull final AppCompatImageView ivRightIcon
      , @NonNull final AppCompatImageView ivVk
      , @NonNull final MaterialTextView tvTitle
      , @NonNull final Guideline line1
      , @NonNull final Guideline line2
      , @NonNull final RecyclerView rvList
      , @NonNull final MaterialTextView tvAddress) {
    // localFieldCount tells ViewDataBinding how many observable slots this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.rvList = rvList;
  }
}
