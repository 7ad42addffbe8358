/*
 * Abstract base binding for a chef list row that also serves as a cart row. It stores the row's
 * views together with the bound chef, favorite flag, click listener and cart, and leaves setting
 * the first three to abstract setters. Three fields are aliases, not extra views: ivMinus, ivPlus
 * and tvAddOns point at tvPrice, tvTotal and tvSubtitle, so a write through either name changes
 * the same text view. The two FrameLayout parameters are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Cart;
import com.lorlavex.core.domain.Chef;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChefItemBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final AppCompatImageView ivBack;
    public final ShapeableImageView ivImage;
    public final LinearLayoutCompat llActions;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvSubtitle;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvQuantity;
    public final MaterialTextView tvTotal;
    public final MaterialTextView tvNote;
    /** The cart row's minus, plus and customize texts (row_cart_item) under the names CartFragment uses. */
    public final MaterialTextView ivMinus;
    public final MaterialTextView ivPlus;
    public final MaterialTextView tvAddOns;
    public Chef mChef;
    public Boolean mFavorite;
    public View.OnClickListener mClickListener;
    /**
     * Unlike mChef, mFavorite and mClickListener, mCart has no abstract setter here.
     */
    public Cart mCart;
    public ChefItemBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final ConstraintLayout clRoot,final FrameLayout flLeading,final FrameLayout flTrailing,final AppCompatImageView ivBack,final ShapeableImageView ivImage,final LinearLayoutCompat llActions,final MaterialTextView tvTitle,final MaterialTextView tvSubtitle,final MaterialTextView tvPrice,final MaterialTextView tvQuantity,final MaterialTextView tvTotal,final MaterialTextView tvNote)     {
        super(_bindingComponent,_root,_localFieldCount); 
        // initialize components
        this.clRoot=clRoot;
        this.ivBack=ivBack;
        this.ivImage=ivImage;
        this.llActions=llActions;
        this.tvTitle=tvTitle;
        this.tvSubtitle=tvSubtitle;
        this.tvPrice=tvPrice;
        this.tvQuantity=tvQuantity;
        this.tvTotal=tvTotal;
        this.tvNote=tvNote;
        // Each alias must be assigned the constructor argument itself, so anything bound into
        // tvPrice, tvTotal or tvSubtitle is what the cart code later sees through these names.
        this.ivMinus=tvPrice;
        this.ivPlus=tvTotal;
        this.tvAddOns=tvSubtitle;
        
    }
    
    public abstract void setChef(Chef chef) ;
    public abstract void setFavorite(Boolean favorite) ;
    public abstract void setClickListener(View.OnClickListener clickListener) ;

    // The cart screen's name for favorite: the row then shows the chef's group offer.
    public void setGroupOfferApplied(boolean groupOfferApplied) {
        // Boxes the primitive, so this path never hands null to setFavorite.
        setFavorite(groupOfferApplied);
    }
}
