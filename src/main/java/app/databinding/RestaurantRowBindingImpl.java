/*
 * Binds one restaurant row: the restaurant's logo image goes to ivLogo through ImageLoader, its
 * name to tvName, and the caller's click listener to the whole row. setVariable and invalidateAll
 * only record bits in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits under the lock and updates only the views they select. Nothing is observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.bindingadapters.ImageLoader;

public class RestaurantRowBindingImpl extends RestaurantRowBinding  {

    public OnClickListenerImpl clickListenerImpl;

    // dirty flags: 0x1 clickListener, 0x2 restaurant, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public final ShapeableImageView ivLogo;

    public final MaterialTextView tvName;

    public RestaurantRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three binding slots: 0 the row layout, 1 the logo, 2 the name; no slot is looked up
        // by resource id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private RestaurantRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.ivLogo = (ShapeableImageView) bindings[1];
        this.ivLogo.setTag(null);
        this.tvName = (MaterialTextView) bindings[2];
        this.tvName.setTag(null);
        // After clearing the slot tags, stores this binding on the root under R.id.dataBinding;
        // invalidateAll then schedules a full first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            if (33 != variableId) {
                return false;
            }
            this.restaurant = (RestaurantDetails) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        RestaurantDetails restaurant = this.restaurant;
        // 0x5 is the listener bit or the full-bind bit 0x4; with a null listener the row's click
        // listener is cleared instead of wrapped.
        long listenerFlags = 0x5L & dirtyFlags;
        String name = null;
        OnClickListenerImpl listenerImpl;
        if (listenerFlags != 0L && clickListener != null) {
            listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            listenerImpl.value = clickListener;
        } else {
            listenerImpl = null;
        }
        // 0x6 is the restaurant bit or a full bind; a null restaurant passes a null logo and a
        // null name on to the two views.
        long restaurantFlags = dirtyFlags & 0x6L;
        String logoImage;
        if (restaurantFlags != 0L && restaurant != null) {
            logoImage = restaurant.getLogoImage();
            name = restaurant.getName();
        } else {
            logoImage = null;
        }
        if (listenerFlags != 0L) {
            this.rootLayout.setOnClickListener(listenerImpl);
        }
        if (restaurantFlags != 0L) {
            ImageLoader.load(this.ivLogo, logoImage, null, null, true, false, false, false);
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
