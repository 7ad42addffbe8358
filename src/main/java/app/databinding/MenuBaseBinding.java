/*
 * Declares the view fields and binding variables of a menu screen binding; a concrete subclass
 * finds the views and passes them in. Five views are stored twice, once under their layout names
 * and once under alias names, and both point at the same objects.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class MenuBaseBinding extends ViewDataBinding {
    // The extra-ingredients screen's names: back icon, add icon, mode text, switch and list.
    public final AppCompatImageView avatarView;
    public final AppCompatImageView iconView;
    public final MaterialTextView subtitleText;
    public final SwitchCompat switchToggle;
    public final RecyclerView itemList;

    /**
     * Arguments arrive in the base layout's order. Each kept view is assigned to its layout-named
     * field and then to its alias.
     */
    public MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialDivider dividerItem
        ,AppCompatImageView imgIcon
        ,AppCompatImageView imgIcon2
        ,MaterialTextView lblNew
        ,MaterialTextView lblText
        ,MaterialTextView lblValue
        ,Guideline line1
        ,Guideline line2
        ,LinearProgressIndicator progressbar
        ,RecyclerView rcvItems
        ,SwitchCompat switch1
        ,MaterialTextView tvSubTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgIcon2 = imgIcon2;
        this.lblText = lblText;
        this.progressbar = progressbar;
        this.rcvItems = rcvItems;
        this.switch1 = switch1;
        this.tvSubTitle = tvSubTitle;
        // Aliases: avatarView is imgIcon2, iconView is imgIcon, subtitleText is tvSubTitle,
        // switchToggle is switch1 and itemList is rcvItems. Either name reaches the same view.
        this.avatarView = imgIcon2;
        this.iconView = imgIcon;
        this.subtitleText = tvSubTitle;
        this.switchToggle = switch1;
        this.itemList = rcvItems;
    }

  /**
   * Binding variables for a subclass to set: a click handler, an observable loading flag and the
   * menu view model. All three start null.
   */
  public View.OnClickListener mClickHandler;
  public ObservableField<Boolean> mLoadingState;
  public MenuVM mMenuViewModel;
  /**
   * View references under their layout names, assigned once in the constructor.
   */
  public final AppCompatImageView imgIcon;
  public final AppCompatImageView imgIcon2;
  public final MaterialTextView lblText;
  public final LinearProgressIndicator progressbar;
  public final RecyclerView rcvItems;
  public final SwitchCompat switch1;
  public final MaterialTextView tvSubTitle;
}
