/*
 * Declares the abstract binding for a submenu item layout, keeping its button, two containers,
 * icon, image and seven texts as fields. It also holds click listener, position, SubMenu and
 * observable Boolean count variables. Concrete bindings must implement setters for the SubMenu and
 * the position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubMenuItemBinding2 extends ViewDataBinding {

  public final MaterialButton button;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final AppCompatImageView icon;

  public final ShapeableImageView imageView;

  public View.OnClickListener clickListener;
  public Integer position;
  public SubMenu subMenu;
  public ObservableField<Boolean> subMenuCount;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView priceText;

  public final MaterialTextView quantityText;

  public final MaterialTextView label1;

  public final MaterialTextView label2;

  public final MaterialTextView badgeText;

  // The menu item screen's name for the cart count badge.
  public final MaterialTextView tvCount;

  public SubMenuItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, FrameLayout leftContainer, FrameLayout rightContainer,
      AppCompatImageView icon, ShapeableImageView imageView, AppCompatImageView ivBadge,
      Guideline startGuide, Guideline endGuide, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView priceText, MaterialTextView txtLabel3,
      MaterialTextView quantityText, MaterialTextView label1, MaterialTextView txtLabel1,
      MaterialTextView label2, MaterialTextView txtLabel2, MaterialTextView badgeText,
      MaterialTextView txtTime, MaterialTextView txtTime1) {
    // The badge icon, both guidelines and the txtLabel1, txtLabel2, txtLabel3, txtTime and
    // txtTime1 texts are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.icon = icon;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.label1 = label1;
    this.label2 = label2;
    this.badgeText = badgeText;
    // tvCount is the same view object as badgeText, so text set through either name lands on one
    // view.
    this.tvCount = badgeText;
  }

  /**
   * Abstract, so each concrete binding decides how a new SubMenu is stored and bound.
   */
  public abstract void setSubMenu(SubMenu subMenu);

  /**
   * Takes a boxed Integer, so a concrete binding must handle a null position.
   */
  public abstract void setPosition(Integer position);

}
