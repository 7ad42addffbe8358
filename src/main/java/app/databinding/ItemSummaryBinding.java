/*
 * Holds a list and two text views for a summary layout, exposing the list and the value text each
 * under a second field name as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvValue;

  // The label sheet's names: the list and its heading (the view kept as tvValue).
  public final RecyclerView rvList;
  public final MaterialTextView tvHeading;

  public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialTextView tvTitle, MaterialTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    // rvList and tvHeading are the same objects as recyclerView and tvValue, so a change made
    // through one name shows through the other.
    this.rvList = recyclerView;
    this.tvHeading = tvValue;
  }
}
