/*
 * Renders one ingredient card from an IngredientsModel: the name, the price with a "$" prefix, and
 * an icon, text colours and card colours that switch on whether the item is in the cart, plus a
 * click listener on the card. The dirty bits are 0x1 for the model, 0x2 for the listener and 0x4
 * for a full invalidate. Model-driven views are rewritten under mask 0x5 and the listener under
 * mask 0x6. executeBindings takes a snapshot of the flags, computes every value first and only
 * then writes to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class IngredientItemBinding extends IngredientsItemBinding2  {

    /**
     * A lazily created forwarding wrapper. The same instance stays on cardView, and later binds
     * only swap its delegate.
     */
    public IngredientClickListener clickListenerHolder;
    public final MaterialTextView nameText;
    public final MaterialTextView priceText;

    // Views and variables this class uses under these names.
    public final MaterialCardView cardView;
    public View.OnClickListener clickListener;
    public final AppCompatImageView iconView;
    public IngredientsModel ingredients;
    public IngredientItemBinding(DataBindingComponent bindingComponent, View root) {

        // No id map is passed, so all four views, in slots 0 to 3, are located through their
        // layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private IngredientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[3]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.iconView = (AppCompatImageView) bindings[3];
        // The layout tags used to locate these views are cleared once each reference is captured.
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.nameText = (MaterialTextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (MaterialTextView) bindings[2];
        this.priceText.setTag(null);
        // Stores this binding on root under R.id.dataBinding, so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidate rewrites the
                // model views and the click listener together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean  setVariable(int variableId, Object variable)  {
        // Id 10 is the model and id 9 is the listener. Each one sets its own bit and requests a
        // rebind, and any other id returns false without changing state.
        if (10 == variableId) {
            this.ingredients = (IngredientsModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a variable set while binding runs
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ingredientsPrice = null;
        java.lang.String ingredientsName = null;
        boolean ingredientsHasAddedIntoCart = false;
        IngredientsModel ingredients = this.ingredients;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String DollaringredientsPrice = null;
        int textViewTextColorEggplantTextColorPinkPurple = 0;
        int textViewTextColorEggplantTextColorPinkPurple1 = 0;
        int cardViewStrokeColorWhite_v2CardViewStrokeColorPinkPurple = 0;
        int cardViewCardBackgroundColorWhite_v2CardViewCardBackgroundColorWhite = 0;
        java.lang.String ingredientsNameJavaLangStringEmpty = null;
        Drawable iconViewAndroidDrawableResIconViewContextGetDrawableRAndroidDrawableIcAddGradientIconViewContextGetDrawableRAndroidDrawableIcCrossBlack = null;

        // Mask 0x5 combines the model bit 0x1 and the invalidate bit 0x4, so this block runs when
        // the model changes or on the first bind.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, hasAddedIntoCart stays false and name and price stay null, so
                // the card takes the not-in-cart styling.
                if (ingredients != null) {
                    // read ingredients.hasAddedIntoCart
                    ingredientsHasAddedIntoCart = ingredients.getHasAddedIntoCart();
                    // read ingredients.price
                    ingredientsPrice = ingredients.getPrice();
                    // read ingredients.name
                    ingredientsName = ingredients.getName();
                }
            // In the cart the card shows the ic_cross_black icon, pinkPurple name and price text,
            // a pinkPurple stroke and a white background. Otherwise it shows ic_add_gradient,
            // eggplant text, and white_v2 for both stroke and background. Each colour is resolved
            // against the view that receives it.
            if((dirtyFlags & 0x5L) != 0) {
                if(ingredientsHasAddedIntoCart) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read ingredients.hasAddedIntoCart ? @drawable/ic_cross_black : @drawable/ic_add_gradient
                iconViewAndroidDrawableResIconViewContextGetDrawableRAndroidDrawableIcAddGradientIconViewContextGetDrawableRAndroidDrawableIcCrossBlack = AppCompatResources.getDrawable(iconView.getContext(), ingredientsHasAddedIntoCart ? R.drawable.ic_cross_black : R.drawable.ic_add_gradient);
                // read ingredients.hasAddedIntoCart ? @color/pinkPurple : @color/eggplant
                textViewTextColorEggplantTextColorPinkPurple = ingredientsHasAddedIntoCart ? getColorFromResource(nameText, R.color.pinkPurple) : getColorFromResource(nameText, R.color.eggplant);
                // read ingredients.hasAddedIntoCart ? @color/pinkPurple : @color/eggplant
                textViewTextColorEggplantTextColorPinkPurple1 = ingredientsHasAddedIntoCart ? getColorFromResource(priceText, R.color.pinkPurple) : getColorFromResource(priceText, R.color.eggplant);
                // read ingredients.hasAddedIntoCart ? @color/pinkPurple : @color/white_v2
                cardViewStrokeColorWhite_v2CardViewStrokeColorPinkPurple = ingredientsHasAddedIntoCart ? getColorFromResource(cardView, R.color.pinkPurple) : getColorFromResource(cardView, R.color.white_v2);
                // read ingredients.hasAddedIntoCart ? @color/white : @color/white_v2
                cardViewCardBackgroundColorWhite_v2CardViewCardBackgroundColorWhite = ingredientsHasAddedIntoCart ? getColorFromResource(cardView, R.color.white) : getColorFromResource(cardView, R.color.white_v2);
                // read ("$") + (ingredients.price)
                DollaringredientsPrice = ("$") + (ingredientsPrice);
                // The name goes to nameText unchanged. The price text is built by string
                // concatenation, so a price "4.50" is shown as "$4.50".
                ingredientsNameJavaLangStringEmpty = ingredientsName;
        }
        View.OnClickListener androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull = null;
        // Mask 0x6 combines the listener bit 0x2 and the invalidate bit 0x4. With a null listener
        // the local stays null, and the card's listener is cleared below.
        if (((dirtyFlags & 0x6L) != 0) && (clickListener != null)) {
            // read clickListener::onClick
            if (clickListenerHolder == null) {
                clickListenerHolder = new IngredientClickListener();
            }
            clickListenerHolder.delegate = clickListener;
            androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull = clickListenerHolder;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull);
        }
        // All model-driven writes happen here, after every value has been resolved above, so each
        // of the seven view properties is set in one place.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setCardBackgroundColor(cardViewCardBackgroundColorWhite_v2CardViewCardBackgroundColorWhite);
            this.cardView.setStrokeColor(cardViewStrokeColorWhite_v2CardViewStrokeColorPinkPurple);
            this.iconView.setImageDrawable(iconViewAndroidDrawableResIconViewContextGetDrawableRAndroidDrawableIcAddGradientIconViewContextGetDrawableRAndroidDrawableIcCrossBlack);
            TextViewBindingAdapter.setText(this.nameText, ingredientsNameJavaLangStringEmpty);
            this.nameText.setTextColor(textViewTextColorEggplantTextColorPinkPurple);
            TextViewBindingAdapter.setText(this.priceText, DollaringredientsPrice);
            this.priceText.setTextColor(textViewTextColorEggplantTextColorPinkPurple1);
        }
    }
    // Forwards clicks to the bound click listener
    public static class IngredientClickListener implements View.OnClickListener{
        public View.OnClickListener delegate;

        @Override
        public void onClick(View arg0) {
            // Forwards to the delegate as it is now. The wrapper is only installed after a
            // non-null delegate has been assigned.
            this.delegate.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
