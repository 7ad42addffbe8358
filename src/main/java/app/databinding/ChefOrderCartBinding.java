/*
 * Declares the abstract binding for an order cart row: it holds the image and four text views and
 * leaves setIsOrder, setOrder and setSelected to subclasses. The click listener, cart menu, order
 * and selection fields are not assigned in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.ChefOrder;
import com.lorlavex.core.domain.OrderCartMenu;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChefOrderCartBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public View.OnClickListener mClickListener;
    public OrderCartMenu mCartMenu;
    public ChefOrder.ChefOrder_Nested mOrder;
    public Boolean mSelected;
    public final MaterialTextView priceText;
    public final MaterialTextView quantityText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public abstract void setIsOrder(Boolean bool);

    public abstract void setOrder(ChefOrder.ChefOrder_Nested order);

    public abstract void setSelected(Boolean selected);

    /**
     * The FrameLayout root argument is not stored; only the image and the four text views are
     * kept, and _localFieldCount goes straight to ViewDataBinding.
     */
    public ChefOrderCartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, ShapeableImageView image, MaterialTextView titleText, MaterialTextView priceText, MaterialTextView quantityText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.subtitleText = subtitleText;
    }
}
