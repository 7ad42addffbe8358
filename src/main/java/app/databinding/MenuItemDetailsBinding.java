// Base of the menu item details screen's binding (layout frag_menu_item_details, built by
// CartItemBinding2): its views in the order of the subclass's super call, and the sub menu it
// shows.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract: a concrete subclass supplies setSubMenu, getSubMenu and the binding logic, while this
 * class only holds the view references, each fixed once in the constructor.
 */
public abstract class MenuItemDetailsBinding extends ViewDataBinding {
    public final MaterialButton btnAdd;
    public final ConstraintLayout clRoot;
    public final FrameLayout flLogo;
    public final AppCompatImageView ivIcon;
    public final ShapeableImageView ivImage;
    public final AppCompatImageView ivCart;
    public final MaterialTextView lblExtra;
    /**
     * line1 and line2 are ConstraintLayout guidelines; they draw nothing and are held only so the
     * layout's guides can be reached.
     */
    public final Guideline line1;
    public final Guideline line2;
    public final LinearProgressIndicator progressBar;
    public final RecyclerView rvExtraIngredients;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvQty;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvDescriptionStatic;
    public final MaterialTextView tvName;
    public final MaterialTextView tvLabel;
    public final MaterialTextView tvLabelStatic;
    public final MaterialTextView tvPickup;
    public final MaterialTextView tvPickupStatic;
    public final MaterialTextView tvTime;
    public final MaterialTextView tvTimeStatic;
    public final MaterialTextView tvTitle;

    /**
     * Twenty-three views follow the three base arguments, thirteen of them MaterialTextView, so a
     * caller that shuffles same-typed arguments still compiles but fills the wrong fields.
     */
    public MenuItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnAdd, ConstraintLayout clRoot, FrameLayout flLogo, AppCompatImageView ivIcon
        , ShapeableImageView ivImage, AppCompatImageView ivCart, MaterialTextView lblExtra
        , Guideline line1, Guideline line2, LinearProgressIndicator progressBar
        , RecyclerView rvExtraIngredients, MaterialTextView tvPrice, MaterialTextView tvQty
        , MaterialTextView tvDescription, MaterialTextView tvDescriptionStatic, MaterialTextView tvName
        , MaterialTextView tvLabel, MaterialTextView tvLabelStatic, MaterialTextView tvPickup
        , MaterialTextView tvPickupStatic, MaterialTextView tvTime, MaterialTextView tvTimeStatic
        , MaterialTextView tvTitle) {
        // ViewDataBinding has to be built first; the local field count tells it how many
        // observable slots this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is copied straight from its parameter with no null check, so a view a layout
        // lacks stays null here.
        this.btnAdd = btnAdd;
        this.clRoot = clRoot;
        this.flLogo = flLogo;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.ivCart = ivCart;
        this.lblExtra = lblExtra;
        this.line1 = line1;
        this.line2 = line2;
        this.progressBar = progressBar;
        this.rvExtraIngredients = rvExtraIngredients;
        this.tvPrice = tvPrice;
        this.tvQty = tvQty;
        this.tvDescription = tvDescription;
        this.tvDescriptionStatic = tvDescriptionStatic;
        this.tvName = tvName;
        this.tvLabel = tvLabel;
        this.tvLabelStatic = tvLabelStatic;
        this.tvPickup = tvPickup;
        this.tvPickupStatic = tvPickupStatic;
        this.tvTime = tvTime;
        this.tvTimeStatic = tvTimeStatic;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared here so screens can pass a SubMenu through this base type without knowing the
     * concrete binding class.
     */
    public abstract void setSubMenu(SubMenu subMenu);

    /**
     * Returns whatever the implementation last stored; this class keeps no copy of its own.
     */
    public abstract SubMenu getSubMenu();
}
