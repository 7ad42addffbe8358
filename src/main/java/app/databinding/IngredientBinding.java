/*
 * Binds one ingredient card: the IngredientsModel supplies the name and a dollar-prefixed price,
 * and a click listener goes onto the image view through a reused delegate. Setters record bit 1
 * for the model and bit 2 for the listener, and invalidateAll records bit 4. executeBindings reads
 * and clears these bits under the lock, then updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.textview.MaterialTextView;
import strings.StringFormatter;

public class IngredientBinding extends IngredientsBinding2 {

    /**
     * Gives the card view, found by id, slot 4 of the bindings array. Slots 0 to 3 are filled
     * without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Single click wrapper reused across rebinds. Only its inner listener changes.
     */
    public IngredientClickDelegate clickHandler;
    public long dirtyFlags = -1L;
    /**
     * The name and price views are kept in this class, not the parent binding, and are taken from
     * slots 1 and 2.
     */
    public final MaterialTextView nameView;
    public final MaterialTextView priceView;

    static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 4);
    }

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public IngredientsModel ingredients;
    /**
     * Five slots: the root, the name, price and image views, and the card.
     */
    public IngredientBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, IngredientBinding.sViewsWithIds));
    }

    private IngredientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The card (slot 4) and the image (slot 3) go to the parent binding's constructor.
    super(bindingComponent, root, 0, (CardView) bindings[4], (AppCompatImageView) bindings[3]);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView = (MaterialTextView)bindings[1];
    this.nameView.setTag(null);
    this.priceView = (MaterialTextView)bindings[2];
    this.priceView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
    }

    @Override
    public void executeBindings() {
    long dirtyFlags2;
    synchronized(this) {
        // Copying and clearing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        dirtyFlags2 = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }

    String ingredientsModel_price = null;
    IngredientsModel ingredients = this.ingredients;
    View.OnClickListener clickListener = this.clickListener;
    String ingredientsModel_name = null;
    String ingredientsModelPriceAndroidJavaLangStringDollar = null;
    // Mask 5 is the model bit or a full invalidation. A null model leaves the name and price
    // inputs null.
    long dirtyFlags3 = dirtyFlags2 & 5L;
    if (dirtyFlags3 != 0L) {
        if (ingredients != null) {
            ingredientsModel_name = ingredients.getName();
            ingredientsModel_price = ingredients.getPrice();
        }

        // Prefixes the price with a dollar sign; for example, a price of "4.50" becomes "$4.50".
        ingredientsModelPriceAndroidJavaLangStringDollar = StringFormatter.concat("$", ingredientsModel_price);
    }

    IngredientClickDelegate clickListenerImageAndroidViewV = null;
    // Mask 6 is the listener bit or a full invalidation. A null listener leaves the delegate null,
    // which clears the image's click listener below.
    long dirtyFlags4 = dirtyFlags2 & 6L;
    if (dirtyFlags4 != 0L && clickListener != null) {
        clickListenerImageAndroidViewV = this.clickHandler;
        if (clickListenerImageAndroidViewV == null) {
            clickListenerImageAndroidViewV = new IngredientClickDelegate();
            this.clickHandler = clickListenerImageAndroidViewV;
        }

        clickListenerImageAndroidViewV.listener = clickListener;
    }

    if (dirtyFlags4 != 0L) {
        this.image.setOnClickListener(clickListenerImageAndroidViewV);
    }

    if (dirtyFlags3 != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ingredientsModel_name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, ingredientsModelPriceAndroidJavaLangStringDollar);
    }

    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0L;
    }
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 4L;
    }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the model and 9 is the click listener. Other ids return false.
        if (10 == variableId) {
            this.ingredients = (IngredientsModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes clicks on to the listener set in executeBindings, which assigns it before it attaches
     * the delegate.
     */
    public static class IngredientClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
