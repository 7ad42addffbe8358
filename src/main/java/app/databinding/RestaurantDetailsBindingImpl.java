/*
 * Fills a restaurant card from a RestaurantDetails value and a click listener, extending
 * RestaurantItemBinding2. setVariable stores either variable, sets its dirty bit and asks for a
 * rebind; executeBindings later takes and clears the flags under the lock and updates only the
 * views whose inputs changed. Restaurant data drives the cover and logo images, the rating bar and
 * the name and address text, while the listener is wrapped in a reused ClickHandler set on the
 * layout root.
 */
package app.databinding;


import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.Rating;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;

public class RestaurantDetailsBindingImpl extends RestaurantItemBinding2  {

    /**
     * Reused across rebinds, so a new listener only replaces its value instead of allocating
     * another wrapper; null until the first pass with a non-null listener.
     */
    public ClickHandler clickHandler10;

    // Dirty flags: 0x1L restaurant, 0x2L click listener, 0x4L invalidate all.
    public long mDirtyFlags = -1L;

    public RestaurantDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private RestaurantDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go first, then 6, 5 and 4 in that order; slot 0, the MaterialCardView,
        // is not passed on and only has its tag cleared below.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[1],
                (ShapeableImageView) bindings[2],
                (CircularImageView) bindings[3],
                (AppCompatRatingBar) bindings[6],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4]
        );
        this.layoutRoot.setTag(null);
        this.imgCover.setTag(null);
        this.imgAvatar.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.ratingBar.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x4, which matches both the 0x5 and 0x6 masks, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 10 selects the restaurant and id 9 the click listener; any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            this.mRestaurant = (RestaurantDetails) variable;
            synchronized(this) {
                // OR keeps bits already pending, so setting both restaurant and listener before
                // one rebind applies both in a single pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (9 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with 0x4 alone, so both blocks of executeBindings run on
            // the next pass.
            mDirtyFlags = 1 << 2;
        }
        requestRebind();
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setVariable arriving during the pass
        // sets fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // Hold references to values that the binding-calls depend on.
        RestaurantDetails restaurant = this.mRestaurant;
        int calculateRatingTotal_androidDatabindingViewDataBindingsafeUnboxNullableRestaurantRating1Total = 0;
        View.OnClickListener clickListener = this.mClickListener;
        ClickHandler clickHandler = null;

        String callRestaurantName = null;
        String callRestaurantLogoImage = null;
        String callRestaurantBannerImage = null;
        String callRestaurantAddress = null;
        Rating restaurantRating1 = null;
        Integer restaurantRating1Total = null;

        // 0x5 covers the restaurant bit 0x1 and the invalidate-all bit 0x4: after setVariable(10,
        // ...) the flags are 0x1, and 0x1 & 0x5 = 0x1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null restaurant leaves every value null, so both images load a null source and
            // both text views get null text.
            if (restaurant != null) {
                // read restaurant.name
                callRestaurantName = restaurant.getName();
                // read restaurant.logoImage
                callRestaurantLogoImage = restaurant.getLogoImage();
                // read restaurant.bannerImage
                callRestaurantBannerImage = restaurant.getBannerImage();
                // read restaurant.address
                callRestaurantAddress = restaurant.getAddress();
                // read restaurant.rating1
                restaurantRating1 = restaurant.getRating1();
            }

            if (restaurantRating1 != null) {
                // read restaurant.rating1.total
                restaurantRating1Total = restaurantRating1.getTotal();
            }
            // The unbox call turns a null total into 0, so a restaurant with no rating, or no
            // restaurant at all, shows a rating of 0.
            calculateRatingTotal_androidDatabindingViewDataBindingsafeUnboxNullableRestaurantRating1Total = safeUnbox(restaurantRating1Total);
        }

        // 0x6 covers the listener bit 0x2 and the invalidate-all bit 0x4; with a null listener the
        // wrapper is skipped, clickHandler stays null and the root's click listener is cleared
        // below.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            // Reuse the cached listener wrapper
            clickHandler = this.clickHandler10;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler10 = clickHandler;
            }
            clickHandler.value = clickListener;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutRoot.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both images fall back to the ic_placeholder drawable; the cover loads the banner
            // image and the avatar the logo, and the two calls differ only in the fifth argument,
            // true for the avatar.
            ImageBindingAdapter.loadImage(this.imgCover, callRestaurantBannerImage, null, AppCompatResources.getDrawable(this.imgCover.getContext(), R.drawable.ic_placeholder), false, false, false, false);
            ImageBindingAdapter.loadImage(this.imgAvatar, callRestaurantLogoImage, null, AppCompatResources.getDrawable(this.imgAvatar.getContext(), R.drawable.ic_placeholder), true, false, false, false);
            RatingBarBindingAdapter.setRating(this.ratingBar, calculateRatingTotal_androidDatabindingViewDataBindingsafeUnboxNullableRestaurantRating1Total);
            TextViewBindingAdapter.setText(this.tvName, callRestaurantName);
            TextViewBindingAdapter.setText(this.tvSubtitle, callRestaurantAddress);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            // Set on a view only in a pass where the listener is non-null and has already been
            // copied into value.
            this.value.onClick(arg0);
        }
    }
}
