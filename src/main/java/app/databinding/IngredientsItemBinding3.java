/*
 * Binds an IngredientsModel to a card with two texts: the ingredient name and its price joined
 * with "$" through StringFormatter.concat. setVariable stores the model, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings refreshes both texts whenever either
 * bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class IngredientsItemBinding3 extends IngredientsBindingBase {
  /**
   * Bit 0x1 marks a new ingredient model and 0x2 a full invalidation; the constructor's
   * invalidateAll replaces the initial all-ones value.
   */
  public long mDirtyFlags = -1L;

  public final MaterialTextView mboundView1;

  public final MaterialTextView mboundView2;

  public IngredientsItemBinding3(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so all three views are found through their layout tags: the card in
    // slot 0 and the two texts in slots 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private IngredientsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0], 1);
    this.card.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 10 is the binding variable id of the ingredient model
    if (10 == variableId) {
      // Any other type fails this cast; null is accepted and leaves both texts bound to null
      // values.
      this.mIngredients = (IngredientsModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return
        false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen under one lock so a model set during the bind survives for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ingredientsGetName = null;
    java.lang.String ingredientsGetPrice = null;
    java.lang.String stringFormatterPrice = null;
    com.lorlavex.core.domain.IngredientsModel ingredients = mIngredients;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves the name and price null, and the price is still passed on to concat.
        if (ingredients != null) {
          ingredientsGetName = ingredients.getName();
          ingredientsGetPrice = ingredients.getPrice();
        }

        stringFormatterPrice = StringFormatter.concat("$", ingredientsGetPrice);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, ingredientsGetName);
      TextViewBindingAdapter.setText(this.mboundView2, stringFormatterPrice);
    }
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

  /**
   * Assigns 0x2, dropping any other pending bit, which is enough because both masks in
   * executeBindings include it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
