/*
 * Abstract binding base that holds the card root view and the ingredient model slot its subclasses
 * fill. The constructor passes the component, root and local field count to ViewDataBinding and
 * keeps the card.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.card.MaterialCardView;

public abstract class IngredientsBindingBase extends ViewDataBinding {
  public final MaterialCardView card;

  public IngredientsModel mIngredients;

  // every constructor variant initialises the binding the same way
  public IngredientsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, int variant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
