/*
 * Binds a Chef and a click listener onto a card layout. setVariable stores either value and marks
 * a dirty bit. executeBindings later copies the chef's image, label, name and price into the
 * card's views and installs the listener on the card. Dirty bits live in mDirtyFlags under the
 * binding's own lock: bit 1 for the listener, bit 2 for the chef and bit 4 for a full refresh from
 * invalidateAll. executeBindings reads and clears them in one locked step, then touches only the
 * views whose inputs changed.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.bindingadapters.ImageBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ChefCardBinding2 extends ChefBinding2
{

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array; the two
     * ids here fill slots 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    /**
     * Created on first use and reused by every later bind; only its delegate changes.
     */
    public ClickForwarder clickListener8;

    public ChefCardBinding2(DataBindingComponent bindingComponent,
                            View view)
    {
        // mapBindings collects the layout's views into a seven-slot array, using sViewsWithIds for
        // the id-only views, before the private constructor casts each slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ChefCardBinding2(DataBindingComponent bindingComponent,
                             View view, Object bindings[])
    {
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[5], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[6]);
        // All bits stay set only until invalidateAll, a few lines below, overwrites the flags with
        // 4.
        mDirtyFlags = -1L;
        cardChef.setTag((Object) null);
        ivChef.setTag((Object) null);
        tvName.setTag((Object) null);
        tvSpecialty.setTag((Object) null);
        tvPrice.setTag((Object) null);

        // DataBindingUtil finds this binding from the root view through this tag.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Id 9 takes the click listener and id 11 the chef; any other id returns false to report
        // that the variable is not handled here.
        if (9 == i) {
            clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (11 == i) {
            chef = (Chef) obj;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {

            return false;
        }
        return true;
    }

    @Override
    public void executeBindings()
    {

        long clickDirty;
        long chefDirty;
        long dirtyFlags;
        String image;
        String label;
        String name;
        String price;
        String priceText;
        View.OnClickListener onclicklistener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        onclicklistener = clickListener;
        Chef chefValue = chef;
        // Mask 5 is the listener bit plus the full-refresh bit, so a listener change or
        // invalidateAll reinstalls it. Example: flags of 2 (chef only) give 0, and the card keeps
        // its current listener.
        clickDirty = dirtyFlags & 5L;
        if (clickDirty != 0L && onclicklistener != null) {
            if (clickListener8 == null) {
                clickListener8 = new ClickForwarder();
            }
            clickListener8.delegate = onclicklistener;
            onclicklistener = clickListener8;
        } else
        {
            // A null listener, or no listener change, leaves null here; null is applied only when
            // clickDirty is set, and then it clears the card's listener.
            onclicklistener = null;
        }
        // Mask 6 is the chef bit plus the full-refresh bit.
        chefDirty = 6L & dirtyFlags;
        image = null;
        label = null;
        name = null;
        price = null;
        priceText = null;
        if (chefDirty != 0L) {
            if (chefValue != null) {
                image = chefValue.getImage();
                label = chefValue.getChefLabelString();
                name = chefValue.getName();
                price = chefValue.getPrice();
            }
            // This runs even when the chef is null. Java string concatenation then gives "$null",
            // while a price of "12" gives "$12".
            priceText = (new StringBuilder("$")).append(price).toString();

        }
        if (clickDirty != 0L)
            cardChef.setOnClickListener(onclicklistener);
        if (chefDirty != 0L)
        {
            ImageBindingAdapter.loadImage(ivChef, image, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(tvName, label);
            TextViewBindingAdapter.setText(tvSpecialty, name);
            TextViewBindingAdapter.setText(tvPrice, priceText);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. Because 4 lies inside both masks
            // 5 and 6, every view is still rebound.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // The super call passes 0 observed fields, so no field change can arrive here.
        return false;
    }

    public static class ClickForwarder
            implements android.view.View.OnClickListener
    {

        /**
         * executeBindings sets this before it installs the forwarder on a view, so onClick has a
         * target there.
         */
        public View.OnClickListener delegate;

        @Override
        public void onClick(View view)
        {
            delegate.onClick(view);
        }


    }



    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner_gradient, 5);
        sViewsWithIds.put(R.id.tv_valid_until, 6);
    }
}
