/*
 * Holds a refreshable list screen's retry button, progress bar, list, swipe-refresh layout and
 * empty-state text, plus a mutable loading field, and exposes the retry button under a second
 * name.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  public final MaterialButton btnRetry;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView emptyText;

  /**
   * Not final and not assigned here; it is null until other code sets it.
   */
  public ObservableField<Boolean> loading;

  // The notifications list's name for its button.
  public final MaterialButton btnAllRead;

  public FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, MaterialTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    // Same MaterialButton object as btnRetry, so anything set through btnAllRead also changes the
    // retry button.
    this.btnAllRead = btnRetry;
  }
}
