/*
 * Base binding for an ingredient card. It keeps the item image view and leaves the ingredient
 * model and click listener as open fields for binding code to assign.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.card.MaterialCardView;

public abstract class IngredientBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imgItem;
    public IngredientsModel mIngredient;
    public View.OnClickListener mClickListener;

    public IngredientBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatImageView imgItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
    }
}
