/*
 * Keeps an ingredient item layout's card and icon views as final fields, and carries an
 * IngredientsModel and a click listener as public fields that stay null until set; the constructor
 * takes the card before the icon.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.card.MaterialCardView;

public abstract class IngredientsItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final MaterialCardView card;

    public IngredientsModel mIngredient;

    public View.OnClickListener mClickListener;

    public IngredientsItemBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView card,
        AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
    }
}
