/*
 * Binds a group offer card to a GroupOffer model and an optional click handler. Setting either
 * variable marks a dirty bit and requests a rebind: bit 1 is the offer, bit 2 the handler and bit
 * 4 a full invalidation. executeBindings takes a snapshot of the bits and clears them, then fills
 * the persons and price texts when mask 5 matches and attaches the click forwarder to the image
 * when mask 6 matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.GroupOffer;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringFormatter;

public class GroupOfferBinding extends GroupOfferItemBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the card is found by id, in slot 4; slots 1 to 3 are found by binding tag, and the
        // root is slot 0.
        viewIdMap.put(R.id.card, 4);
    }

    public long mDirtyFlags = -1L;
    /**
     * Created on the first bind with a non-null handler, then reused with only its target changed.
     */
    public GroupOfferClickListener clickListenerHolder;
    public final MaterialTextView personsText;
    public final MaterialTextView priceText;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickHandler;
    public GroupOffer groupOffer;
    public GroupOfferBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and passed in as an array
    private GroupOfferBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The image is slot 3 and the card is slot 4; the two text views live in this class rather
        // than the superclass.
        super(bindingComponent, view, 0, (MaterialCardView) bindings[4], (AppCompatImageView) bindings[3]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.personsText = (MaterialTextView) bindings[1];
        this.personsText.setTag(null);
        this.priceText = (MaterialTextView) bindings[2];
        this.priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 10 stores the offer and sets bit 1, and id 9 stores the handler and sets bit 2. Other
        // ids return false.
        if (10 == i) {
            this.groupOffer = (GroupOffer) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            if (9 != i) {
                return false;
            }
            this.clickHandler = (View.OnClickListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        GroupOfferClickListener groupOfferClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GroupOffer groupOffer = this.groupOffer;
        View.OnClickListener onClickListener = this.clickHandler;
        String str = null;
        String str2 = null;
        // Example: after only the handler changes, j is 2, and 2 & 5 is 0, so the texts are left
        // as they are.
        if ((j & 5) != 0) {
            if (groupOffer != null) {
                str = groupOffer.getPersons();
                str2 = groupOffer.getPrice();
            }
            // The price is passed to StringFormatter.concat before "$", the reverse order of the
            // chef card.
            str2 = StringFormatter.concat(str2, "$");
        } else {
            str = null;
        }
        // A handler-only or full update with a null handler yields a null forwarder, which removes
        // the image's click listener.
        if ((j & 6) == 0 || onClickListener == null) {
            groupOfferClickListener = null;
        } else {
            groupOfferClickListener = this.clickListenerHolder;
            if (groupOfferClickListener == null) {
                groupOfferClickListener = new GroupOfferClickListener();
                this.clickListenerHolder = groupOfferClickListener;
            }
            groupOfferClickListener.listener = onClickListener;
        }
        if ((j & 6) != 0) {
            // Clicks are attached to the image view, not the card.
            this.imageView.setOnClickListener(groupOfferClickListener);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.personsText, str);
            TextViewBindingAdapter.setText(this.priceText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks 5 and 6, so the next pass refreshes the texts and the
            // listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Forwards clicks to the current handler; executeBindings only attaches it after setting a
     * non-null one.
     */
    public static class GroupOfferClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
