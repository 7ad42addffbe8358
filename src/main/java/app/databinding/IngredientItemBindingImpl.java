/*
 * Binds an ingredient row: the name of the IngredientsModel held in mIngredients is written into a
 * MaterialTextView inside a card. setVariable with id 10 stores the model and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads and clears both bits under a lock before setting
 * the text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.IngredientsModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IngredientItemBindingImpl extends IngredientsBindingBase {

    public final MaterialTextView nameText;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2, so the
     * first pass binds the name.
     */
    public long mDirtyFlags = -1L;

    public IngredientItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views are mapped: slot 0 is the card and slot 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IngredientItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , 0
            );
        this.card.setTag(null);
        MaterialTextView mboundView0 = (MaterialTextView) bindings[1];
        this.nameText = mboundView0;
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (10 == variableId) {
            this.mIngredients = (IngredientsModel) variable;
            synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IngredientsModel ingredients = mIngredients;
        String ingredientsName = null;

        // A null model leaves the name null, so the text view is cleared rather than keeping an
        // earlier name.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (ingredients != null) {
                        // read ingredients.name
                        ingredientsName = ingredients.getName();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ingredientsName);
        }
    }

}
