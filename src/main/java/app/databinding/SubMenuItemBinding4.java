/*
 * Abstract binding for a selectable submenu row that exposes a checkbox, a card, an icon and title
 * and subtitle texts as final fields set in the constructor. The row's SubMenu model and click
 * listener are plain public fields, and this class has no setters, so assigning them does not
 * update the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class SubMenuItemBinding4 extends ViewDataBinding {

    public final MaterialCheckBox checkBox;
    public final MaterialCardView card;
    public final AppCompatImageView icon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public SubMenuItemBinding4(Object bindingComponent, View root, int localFieldCount,
                               MaterialCheckBox checkBox, MaterialCardView card,
                               AppCompatImageView icon, MaterialTextView titleText,
                               MaterialTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public SubMenu subMenu;
    public View.OnClickListener clickListener;
}
