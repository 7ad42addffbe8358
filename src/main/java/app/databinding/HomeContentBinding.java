/*
 * Abstract binding holding a home content layout's banner image, list and two texts; isEmptyState
 * is a plain public field, and rvFollowList names the same RecyclerView as rvList.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class HomeContentBinding extends ViewDataBinding {
  public final AppCompatImageView ivBanner;

  public final RecyclerView rvList;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvSubtitle;

  public ObservableField<Boolean> isEmptyState;

  // The follower screen's name for the list.
  public final RecyclerView rvFollowList;

  public HomeContentBinding(Object component, View root, int localFieldCount,
      AppCompatImageView ivBanner, RecyclerView rvList, MaterialTextView tvTitle,
      MaterialTextView tvSubtitle) {
    super(component, root, localFieldCount);
    this.ivBanner = ivBanner;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    // Same reference as rvList, so an adapter or layout manager set through either name lands on
    // one view.
    this.rvFollowList = rvList;
  }
}
