/*
 * Fills a group-offer card from a GroupOffer and a click listener. The card shows a price label, a
 * person count and an accept button whose text depends on whether the offer is already in the
 * cart. setVariable records which input changed in mDirtyFlags and requests a rebind.
 * executeBindings clears the flags under the lock and updates only the affected views: the offer
 * texts fall under mask 0x5 and the button's handler under 0x6. The constructor's invalidateAll
 * sets 0x4, present in both masks, so the first pass fills everything.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.GroupOffer;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class GroupOfferItemBinding2 extends GroupOfferItemBinding {

    /**
     * Holds views that have an id but no binding expression. iv_groupOffer lands at index 4 of the
     * mapped array, which the constructor passes up as the image view.
     */
    public final static SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.iv_groupOffer, 4);
    }
    // listeners
    @Nullable
    public GroupOfferItemBinding2.ClickListener clickListenerImpl;
    // Pending-change bits: 0x1 offer, 0x2 click listener, 0x4 initial bind.
    public long mDirtyFlags = -1;

    public GroupOfferItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: indices 0 to 3 come from layout tags and index 4 from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private GroupOfferItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.acceptButton.setTag(null);
        this.descriptionText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 10 sets the offer and 9 the click listener; any other id returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            this.mOffer = (com.lorlavex.core.domain.GroupOffer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (9 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a change made during this pass for the
            // next one.
            mDirtyFlags = 0L;
        }
        GroupOffer offer = this.mOffer;
        View.OnClickListener listener = this.mClickListener;
        boolean addedToCart = false;
        long offerChanged = dirtyFlags & 0x5L;
        GroupOfferItemBinding2.ClickListener clickListener = null;
        String personsText;
        String priceLabel;
        String buttonText;
        if (offerChanged != 0L) {
            String price;
            String persons;
            if (offer != null) {
                persons = offer.getPersons();
                price = offer.getPrice();
                // With a null offer, addedToCart keeps its false default, so the button reads
                // apply and the price and person strings are built from null parts.
                addedToCart = offer.getHasAddedIntoCart();
            } else {
                persons = null;
                price = null;
            }
            if (offerChanged != 0L) {
                dirtyFlags |= addedToCart ? 0x10L : 0x8L;
            }
            personsText = StringFormatter.concat(persons, " Persons");
            priceLabel = StringFormatter.concat("$", price);
            // The button removes an offer already in the cart, otherwise applies it.
            Resources resources;
            int textRes;
            // For example, an offer already in the cart gets R.string.remove and any other gets
            // R.string.apply, both read from the button's resources.
            if (addedToCart) {
                resources = this.acceptButton.getResources();
                textRes = R.string.remove;
            } else {
                resources = this.acceptButton.getResources();
                textRes = R.string.apply;
            }
            buttonText = resources.getString(textRes);
        } else {
            personsText = null;
            buttonText = null;
            priceLabel = null;
        }
        long clickListenerChanged = 0x6L & dirtyFlags;
        // A null listener leaves clickListener null, so the button's handler is removed below.
        if (clickListenerChanged != 0L && listener != null) {
            clickListener = clickListenerImpl;
            if (clickListener == null) {
                clickListener = new GroupOfferItemBinding2.ClickListener();
                clickListenerImpl = clickListener;
            }
            // The same wrapper instance is kept across rebinds; only its target changes.
            clickListener.value = listener;
        }
        if (clickListenerChanged != 0L) {
            this.acceptButton.setOnClickListener(clickListener);
        }
        // All three texts are applied together whenever the offer bit or the initial-bind bit was
        // set, even if only one value changed.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.acceptButton, buttonText);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.descriptionText, personsText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change waits for executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, since 0x4 lies inside both masks and so covers any
            // pending bit.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to handle.
        return false;
    }

    public static class ClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener last set with a non-null value.
            this.value.onClick(arg0);
        }
    }
}
