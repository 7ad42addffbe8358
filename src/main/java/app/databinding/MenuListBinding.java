/*
 * Holds the views of a list screen (a progress bar, a RecyclerView and a no-record label) plus an
 * mLoadingState field, for concrete bindings to extend.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class MenuListBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final MaterialTextView tvNoRecord;

  /**
   * Not assigned by this class, and nothing here reads it.
   */
  public ObservableField<Boolean> mLoadingState;

  public MenuListBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ProgressBar progressBar, final RecyclerView recyclerView,
      final MaterialTextView tvNoRecord) {
    // localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoRecord = tvNoRecord;
  }
}
