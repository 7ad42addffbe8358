/*
 * Holds the views of a list screen: a toolbar, a pull-to-refresh list, a progress bar, an
 * empty-state text and a button. It also holds a loading flag and a click listener for a concrete
 * subclass to bind. The constructor passes the binding component, the root and the observable slot
 * count on to ViewDataBinding, and keeps the views that callers reach by field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DabbToolbar toolbar;

  @NonNull
  public final MaterialTextView emptyText;

  /**
   * Both variables start null and are only stored here; binding them to views is left to the
   * subclass.
   */
  public ObservableField<Boolean> mLoadingState;

  public android.view.View.OnClickListener mClickListener;

  /**
   * Views are matched by position, so a subclass must pass them in this order.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView backIcon, Guideline contentEnd, Guideline contentStart,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      DabbToolbar toolbar, MaterialTextView emptyText, MaterialTextView title,
      MaterialTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.backIcon = backIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }
}
