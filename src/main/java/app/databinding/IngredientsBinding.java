/*
 * Binds an IngredientsModel and a click listener onto a card row: a name text, a price text built
 * with a "$" suffix, and a click handler on the image. setVariable stores a value, sets its dirty
 * bit (0x1 for the ingredient, 0x2 for the listener) and requests a rebind, while invalidateAll
 * sets 0x4, which stands for everything. executeBindings takes and clears the flags under the
 * lock, then refreshes only the views whose mask overlaps them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class IngredientsBinding extends IngredientBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings puts the view with id card into slot 4; slots 0–3 come from the layout's binding
    // tags.
    sViewsWithIds.put(R.id.card, 4);
  }
  @NonNull
  public final MaterialTextView nameText;
  @NonNull
  public final MaterialTextView priceText;
  public OnClickListenerImpl onClickListener;
  // Views and variables this class uses under these names.
  public final AppCompatImageView imageView = imgItem;
  public IngredientsModel ingredient;
  public View.OnClickListener clickListener;

  public long mDirtyFlags = -1L;

  public IngredientsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,sViewsWithIds));
  }
  private IngredientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 3 go to the base; slot 0 is the root ConstraintLayout, and slots 1 and 2 are the
    // name and price texts.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[4], (AppCompatImageView) bindings[3]);this.imageView.setTag(null);((ConstraintLayout) bindings[0]).setTag(null);this.nameText = (MaterialTextView) bindings[1];
    this.nameText.setTag(null);
    this.priceText = (MaterialTextView) bindings[2];
    this.priceText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    } IngredientsModel ingredient = this.ingredient;
    android.view.View.OnClickListener clickListener = this.clickListener;
    String ingredientGetPrice = null;
    String ingredientGetName = null;
    String ingredientGetPricePointFormatterAsValue = null;

    // 0x5 is the ingredient bit or the full-refresh bit. After setVariable(10, …) the flags are
    // 0x1: 0x1 & 0x5 is nonzero, so the texts rebind, while 0x1 & 0x6 is zero, so the listener is
    // left alone.
    if ((dirtyFlags & 0x5L) != 0) {

      if(ingredient != null) {
        ingredientGetPrice = ingredient.getPrice();
        ingredientGetName = ingredient.getName();
      }
      // The price text is built even when ingredient is null. In that case StringFormatter.concat
      // receives a null price with the "$" suffix.
      ingredientGetPricePointFormatterAsValue = StringFormatter.concat(ingredientGetPrice, "$");
    }
    OnClickListenerImpl mClickListener = null;
    // With a null clickListener, mClickListener stays null, so the image's handler is cleared
    // below.
    if (((dirtyFlags & 0x6L) != 0) && clickListener != null) {
      {
        mClickListener = this.onClickListener;
        if(mClickListener == null) {
          mClickListener = new OnClickListenerImpl();
          this.onClickListener = mClickListener;
        }
        // The one wrapper instance is reused, and only its delegate is swapped.
        mClickListener.onClickListener = clickListener;
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.imageView.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, ingredientGetName);
      TextViewBindingAdapter.setText(this.priceText, ingredientGetPricePointFormatterAsValue);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 overlaps both masks 0x5 and 0x6, so the next bind refreshes every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 10 feeds the ingredient (bit 0x1) and id 9 the listener (bit 0x2); any other id returns
    // false to show it was not taken.
    if (10 == variableId) {
      this.ingredient = (IngredientsModel) variable;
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
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Forwards each click to the delegate that executeBindings last assigned.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    public android.view.View.OnClickListener onClickListener;
    @Override
    public void onClick(View view) {
      this.onClickListener.onClick(view);
    }
  }

}
