/*
 * Shows a restaurant's logo image and rating total, along with a close icon, a title, a ratings
 * list and a rate button. setRestaurant stores the details, sets dirty bit 0x1 and schedules a
 * rebind. invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock
 * and, if either bit is set, reloads the logo and sets the rating bar from the rating total. A
 * null restaurant, rating or total gives a null logo URL and a rating of 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;

import app.bindingadapters.ImageBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

public class RestaurantDetailsBinding3 extends RestaurantBinding4 {

    /**
     * Ids fill slots 3 to 6. Slot 0 (root), 1 (logo) and 2 (rating bar) carry bound values and are
     * located by tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.ivClose, 3);
        viewIndexMap.put(R.id.tv_restaurant_details, 4);
        viewIndexMap.put(R.id.rv_ratings, 5);
        viewIndexMap.put(R.id.btn_rate, 6);
    }

    // Views and variables this class uses under these names.
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.imageview.ShapeableImageView logoImage;
    public RestaurantDetailsBinding3(DataBindingComponent component, View root) {

        // Seven slots: root, logo, rating bar, then the four ids.
        this(component, root, mapBindings(component, root, 7, null, viewIndexMap));
    }

    private RestaurantDetailsBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observable fields. A change inside an existing RestaurantDetails object
        // is not picked up until setRestaurant or invalidateAll runs again.
        super(component, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // The root and logo are also kept in fields of this class, which executeBindings uses for
        // the logo.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.logoImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.container.setTag(null);
        this.logoImage.setTag(null);
        // ratingBar is the superclass field filled from slot 2 by the call above.
        this.ratingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass runs with a null restaurant, giving a null logo and a rating of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 goes through setRestaurant. Any other id returns false.
        if (32 == variableId) {
            setRestaurant((com.lorlavex.core.domain.RestaurantDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRestaurant(RestaurantDetails Restaurant) {
        this.restaurant = Restaurant;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 32 before scheduling the rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock, so a setRestaurant call made during the pass
        // marks a fresh rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRestaurantRatingTotal = 0;
        com.lorlavex.core.domain.RestaurantDetails restaurant = this.restaurant;
        java.lang.String restaurantLogoImage = null;
        com.lorlavex.core.domain.Rating restaurantRating = null;
        java.lang.Integer restaurantRatingTotal = null;

        // 0x3 covers bit 0x1 (restaurant set) and bit 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter runs only when its parent is non-null. For example, a restaurant
                // whose rating is null still yields its logo image, but leaves the total null.
                if (restaurant != null) {
                    restaurantRating = restaurant.getRating();
                    restaurantLogoImage = restaurant.getLogoImage();
                }

                if (restaurantRating != null) {
                    restaurantRatingTotal = restaurantRating.getTotal();
                }

                // a missing rating total counts as 0
                androidxDatabindingViewDataBindingSafeUnboxRestaurantRatingTotal = androidx.databinding.ViewDataBinding.safeUnbox(restaurantRatingTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called even when the logo string is null, so a cleared restaurant is also passed to
            // the image adapter.
            ImageBindingAdapter.loadImage(this.logoImage, restaurantLogoImage, null, null, false, false, false, false);
            // The unboxed int is widened to the adapter's float parameter. A total of 4, for
            // example, sets the bar to 4.0.
            RatingBarBindingAdapter.setRating(this.ratingBar, androidxDatabindingViewDataBindingSafeUnboxRestaurantRatingTotal);
        }
    }
}
