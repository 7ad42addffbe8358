/*
 * Holds the banner screen's two images, pager indicator, progress bar and list as final view
 * fields, plus a mutable loading field; being abstract, it leaves executeBindings and variable
 * handling to a subclass.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentBannerBinding extends ViewDataBinding {
  public final AppCompatImageView ivFirst;

  public final AppCompatImageView ivSecond;

  public final ScrollingPagerIndicator pagerIndicator;

  public final LinearProgressIndicator progressBar;

  public final RecyclerView recyclerView;

  /**
   * Not final and not set in this class, so it is null until other code assigns it.
   */
  public ObservableField<Boolean> loading;

  public FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFirst, AppCompatImageView ivMiddle, AppCompatImageView ivSecond,
      ScrollingPagerIndicator pagerIndicator, LinearProgressIndicator progressBar,
      RecyclerView recyclerView) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.pagerIndicator = pagerIndicator;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
