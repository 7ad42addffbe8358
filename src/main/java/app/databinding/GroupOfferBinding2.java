/*
 * Binds a group offer card by formatting the label's price and persons into one string on the
 * price text view. setVariable stores the label and sets bit 0, and the constructor's
 * invalidateAll sets bit 1. executeBindings takes and clears the mask and rewrites the text when
 * either bit is set.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.GroupOffer;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one group offer card. Its only variable is the label, which must be a GroupOffer or the
 * cast in executeBindings() fails.
 */
public class GroupOfferBinding2 extends CardItemBinding  {

    // bit 0: label changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    public final MaterialTextView price;

    // Views and variables this class uses under these names.
    public final MaterialCardView image;
    public GroupOffer label;
    public GroupOfferBinding2(DataBindingComponent bindingComponent, View root) {

        // No id map is passed, so both slots come from binding tags: slot 0 is the card at the
        // root and slot 1 is the price text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private GroupOfferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card in slot 0 goes to the superclass and is also kept here as image, so both names
        // refer to the same view.
        super(bindingComponent, root, 0,(MaterialCardView) bindings[0]);
        this.image = (MaterialCardView) bindings[0];
        this.image.setTag(null);
        this.price = (MaterialTextView) bindings[1];
        this.price.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupOffer label = (GroupOffer) this.label;
        String price1 = null;
        long LabelJavaLangString5 = dirtyFlags & 3;
        if (LabelJavaLangString5 != 0) {
            String LabelPersons4 = null;

            if (label != null) {
                LabelPersons4 = label.getPersons();
                price1 = label.getPrice();
            }

            // The string is built on every dirty pass, even when the label is null; in that case
            // both arguments to R.string.price_persons are null. Example: after a pass has cleared
            // the mask, setVariable(10, offer) sets it to 1. Since 1 & 3 is nonzero, the next pass
            // rebuilds the text from the offer's price and persons.
            price1 = this.price.getResources().getString(R.string.price_persons, price1, LabelPersons4);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.price, price1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; other ids return false and leave the mask untouched.
        if (10 == variableId) {
            this.label = (GroupOffer) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
