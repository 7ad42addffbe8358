/*
 * Binds a chef card layout to a Chef model and an optional click handler. setVariable or setChef
 * stores a value, marks a dirty bit and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them under the lock and updates only the views whose inputs changed. Bit 1
 * tracks the click handler, bit 2 the chef and bit 4 a full invalidation, so the masks 5 and 6
 * each also match a full refresh. The click handler reaches the card through one reusable
 * forwarding listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import strings.StringFormatter;

public class ChefCardBinding extends ChefItemBinding2 {

    /**
     * Maps the one view found by id rather than by binding tag to its slot, index 6, in the
     * bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created on the first bind that has a non-null handler, then reused; later binds only change
     * its target.
     */
    public ChefClickListener clickListenerHolder;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_valid_until, 6);
    }

    // Views and variables this class uses under these names.
    public Chef chef;
    public View.OnClickListener clickHandler;
    public ChefCardBinding(DataBindingComponent bindingComponent, View view) {

        // 7 is the size of the bindings array, slots 0 to 6, with the root card in slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // The layout's views are mapped once and passed in as an array
    private ChefCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        // Clears the tags that data binding used to locate these views; from here on the views are
        // reached through the fields.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.ratingIcon.setTag(null);
        this.nameText.setTag(null);
        this.cuisineText.setTag(null);
        this.locationText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 9 stores the click handler and sets bit 1, and id 11 goes through setChef. Any other
        // id returns false, telling the caller this binding does not handle that variable.
        if (9 == i) {
            this.clickHandler = (View.OnClickListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            if (11 != i) {
                return false;
            }
            setChef((Chef) obj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        ChefClickListener chefClickListener;
        String str;
        String str2;
        String str3;
        int i;
        boolean z;
        // The snapshot and reset happen under the lock, so a change made while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        Chef chef = this.chef;
        String str4 = null;
        // Example: after only setChef, j is 2, and 2 & 5 is 0, so the click listener is neither
        // rebuilt nor reapplied.
        if ((j & 5) != 0) {
            if (onClickListener != null) {
                ChefClickListener chefClickListener2 = this.clickListenerHolder;
                if (chefClickListener2 == null) {
                    chefClickListener2 = new ChefClickListener();
                    this.clickListenerHolder = chefClickListener2;
                }
                chefClickListener2.listener = onClickListener;
                chefClickListener = chefClickListener2;
            } else {
                chefClickListener = null;
            }
        } else {
            chefClickListener = null;
        }
        // With a null chef all strings stay null and greyscale is false, which clears the texts
        // and shows the rating icon.
        if ((j & 6) != 0) {
            if (chef != null) {
                String image = chef.getImage();
                String chefLabelString = chef.getChefLabelString();
                str4 = chef.getName();
                String price = chef.getPrice();
                z = chef.isGreyScale();
                str3 = chefLabelString;
                str2 = image;
                str = price;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                z = false;
            }
            long j2 = j & 6L;
            if (j2 != 0) {
                j = z ? j | 16 : j | 8;
            }
            // The price is passed to StringFormatter.concat after "$", whether or not it is null.
            str = StringFormatter.concat("$", str);
            // 8 is View.GONE and 0 is View.VISIBLE, so a greyscale chef hides the rating icon.
            i = z ? 8 : 0;
        } else {
            i = 0;
            z = false;
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((j & 5) != 0) {
            this.cardView.setOnClickListener(chefClickListener);
        }
        if ((j & 6) != 0) {
            // The greyscale flag is also passed as the loader's last argument.
            ImageBindingAdapter.loadImage(this.imageView, str2, null, null, false, false, false, z);
            this.ratingIcon.setVisibility(i);
            // The label string fills nameText, the name fills cuisineText and the formatted price
            // fills locationText.
            TextViewBindingAdapter.setText(this.nameText, str3);
            TextViewBindingAdapter.setText(this.cuisineText, str4);
            TextViewBindingAdapter.setText(this.locationText, str);
        }
    }

    @Override
    public void setChef(Chef chef) {
        this.chef = chef;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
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
            // Only bit 4 is set, which matches both the 5 and 6 masks, so the next pass rebinds
            // every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    /**
     * Forwards clicks to the current listener; executeBindings sets a non-null listener before
     * attaching this to the card.
     */
    public static class ChefClickListener implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
