/*
 * Abstract view holder for a swipeable sub-menu row. It keeps the arrow icon, the leading icon and
 * the SwipeRevealLayout, plus a position, a click handler and a menu item that this class declares
 * without setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;

public abstract class SubMenuItemBinding extends ViewDataBinding {

  public final AppCompatImageView arrowView;
  public final AppCompatImageView iconView;
  public final SwipeRevealLayout swipeLayout;
  /**
   * These variables stay null until assigned elsewhere, and the boxed position can also be null.
   */
  public Integer mPosition;
  public View.OnClickListener mClickHandler;
  public SubMenu mMenuItem;

  public SubMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowView, AppCompatImageView iconView,
      SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.swipeLayout = swipeLayout;
  }
}
