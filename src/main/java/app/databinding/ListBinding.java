/*
 * Abstract binding base for a layout holding a single RecyclerView, which it exposes under two
 * field names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  // The review screen's name for the list.
  public final RecyclerView rvReview;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // Both fields refer to the same view, so either name reaches the one list.
    this.rvReview = recyclerView;
  }
}
