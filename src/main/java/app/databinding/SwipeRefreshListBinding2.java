/*
 * Abstract binding holding a list screen's progress bar, RecyclerView, swipe-refresh layout and
 * empty-message text, plus isRefreshing as a plain public field.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class SwipeRefreshListBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView rvItems;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView tvEmptyMessage;

  /**
   * A plain field write here schedules no rebind; assigning a new ObservableField replaces the
   * object rather than changing the value inside the old one.
   */
  public ObservableField<Boolean> isRefreshing;

  public SwipeRefreshListBinding2(Object component, View root, int localFieldCount,
      ProgressBar progressBar, RecyclerView rvItems, SwipeRefreshLayout swipeRefresh,
      MaterialTextView tvEmptyMessage) {
    super(component, root, localFieldCount);
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyMessage = tvEmptyMessage;
  }
}
