// The type the screens name for layout act_menu_item_details, the name data binding gives that layout:
// SubMenuItemBinding2 under that name; SubMenuItemBinding3 builds it.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.core.domain.SubMenu;

/**
 * Adds no fields or methods: every view a screen reads through this type is handed up to
 * SubMenuItemBinding2 in the super call, so changes to those views belong there.
 */
public abstract class ActMenuItemDetailsBinding extends SubMenuItemBinding2 {
    /**
     * Views are passed positionally in SubMenuItemBinding2's constructor order; a caller that
     * swaps two views of one type, such as titleText and subtitleText, still compiles but gets
     * each name on the other view.
     */
    public ActMenuItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, FrameLayout leftContainer, FrameLayout rightContainer, AppCompatImageView icon, ShapeableImageView imageView, AppCompatImageView ivBadge, Guideline startGuide, Guideline endGuide, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText, MaterialTextView txtLabel3, MaterialTextView quantityText, MaterialTextView label1, MaterialTextView txtLabel1, MaterialTextView label2, MaterialTextView txtLabel2, MaterialTextView badgeText, MaterialTextView txtTime, MaterialTextView txtTime1) {
        // The count of observed local fields is forwarded unchanged, because this class observes
        // nothing itself.
        super(_bindingComponent, _root, _localFieldCount, button, leftContainer, rightContainer, icon, imageView, ivBadge, startGuide, endGuide, titleText, subtitleText, priceText, txtLabel3, quantityText, label1, txtLabel1, label2, txtLabel2, badgeText, txtTime, txtTime1);
    }
}
