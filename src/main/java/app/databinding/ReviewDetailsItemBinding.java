/*
 * Binds a review card to three variables: a ReviewDetailsResModel, an "expanded" Boolean and a
 * click listener. The dirty bits are 0x1 for the review, 0x2 for expanded, 0x4 for the listener
 * and 0x8 for a full invalidate. The masks 0x9, 0xa and 0xc each pair one variable with the
 * invalidate bit and decide which views are rewritten. A collapsed review hides the review input,
 * menu, share and expand views, and expanded=true hides the likes card. The restaurant image and
 * the logo load through ImageBindingAdapter.loadImage, and clicks on the card, the likes card and
 * the footer share one forwarding wrapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ReviewDetailsItemBinding extends ReviewDetailsBinding  {

    /**
     * iv_coin and tv_likes take slots 12 and 13, and the other captured views sit in slots 0 to 11
     * through layout tags, giving the 14 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin, 12);
        sViewsWithIds.put(R.id.tv_likes, 13);
    }
    /**
     * A lazily created forwarding wrapper that is shared by all three clickable views. Later binds
     * only replace its delegate.
     */
    public RestaurantClickListener clickListenerHolder;

    // Views and variables this class uses under these names.
    public final MaterialCardView cardView;
    public View.OnClickListener clickListener;
    public final MaterialTextView expandIcon;
    public java.lang.Boolean expanded;
    public final MaterialTextView footerView;
    public final MaterialTextView likeCountView;
    public final MaterialCardView likesCard;
    public final ShapeableImageView logoView;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView restaurantImage;
    public final MaterialTextView restaurantNameText;
    public ReviewDetailsResModel reviewDetails;
    public final TextInputEditText reviewTextInput;
    public ReviewDetailsItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ReviewDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // shareIcon and dateText have no field in this class. They are reached through inherited
        // fields that this super call fills from slots 4 and 10.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (MaterialCardView) bindings[1]
            , (TextInputEditText) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[8]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[6]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.expandIcon = (MaterialTextView) bindings[3];
        this.footerView = (MaterialTextView) bindings[6];
        this.likeCountView = (MaterialTextView) bindings[11];
        this.likesCard = (MaterialCardView) bindings[1];
        this.logoView = (ShapeableImageView) bindings[8];
        this.menuIcon = (AppCompatImageView) bindings[2];
        this.restaurantImage = (AppCompatImageView) bindings[7];
        this.restaurantNameText = (MaterialTextView) bindings[9];
        this.reviewTextInput = (TextInputEditText) bindings[5];
        // The layout tags used to find these views are cleared once every reference has been
        // captured.
        this.cardView.setTag(null);
        this.likesCard.setTag(null);
        this.reviewTextInput.setTag(null);
        this.restaurantImage.setTag(null);
        this.menuIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.logoView.setTag(null);
        this.dateText.setTag(null);
        this.likeCountView.setTag(null);
        this.restaurantNameText.setTag(null);
        this.expandIcon.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, 0x9, 0xa and 0xc, so a full invalidate rewrites
                // every bound view and the listeners.
                mDirtyFlags = 0x8L;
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
    public boolean  setVariable(int variableId, Object variable)  {
        // Id 10 sets the review, id 19 sets expanded and id 9 sets the listener. Each sets its own
        // bit and requests a rebind, and unknown ids return false.
        if (10 == variableId) {
            this.reviewDetails = (ReviewDetailsResModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (19 == variableId) {
            this.expanded = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
        else if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during binding
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reviewDetailsIsCollapsed = false;
        java.lang.String reviewDetailsRestaurantName = null;
        java.lang.String reviewDetailsLikeCountStringValueOfReviewDetailsLikeCount = null;
        java.lang.String reviewDetailsImage = null;
        RestaurantDetails reviewDetailsRestaurant = null;
        int expandedAndroidDatabindingInverseDynamicBooleanExpandedViewGONEViewVISIBLE = 0;
        ReviewDetailsResModel reviewDetails = this.reviewDetails;
        int viewGONEAndroidDatabindingInverseDynamicBooleanCollapsedViewVISIBLEViewGONE = 0;
        java.lang.String reviewDetailsLogoImage = null;
        java.lang.String reviewDetailsDate = null;
        java.lang.Boolean expanded = this.expanded;
        View.OnClickListener clickListener = this.clickListener;
        int reviewDetailsLikeCount = 0;

        // Mask 0x9 runs on a review change or the first bind. Every review-derived value is read
        // in this block.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null review the like count stays 0 and is shown as "0", collapsed stays
                // false so the hidden-when-collapsed views are VISIBLE, and both image URLs are
                // null.
                if (reviewDetails != null) {
                    // read reviewDetails.likeCount
                    reviewDetailsLikeCount = reviewDetails.getLikeCount();
                    // read reviewDetails.isCollapsed
                    reviewDetailsIsCollapsed = reviewDetails.isCollapsed();
                    // read reviewDetails.restaurant
                    reviewDetailsRestaurant = reviewDetails.getRestaurant();
                    // read reviewDetails.image
                    reviewDetailsImage = reviewDetails.getImage();
                    // read reviewDetails.date
                    reviewDetailsDate = reviewDetails.getDate();
                }
            // A collapsed review maps to View.GONE and otherwise to View.VISIBLE. The single value
            // is reused for the review input, menu, share and expand views.
            if((dirtyFlags & 0x9L) != 0) {
                if(reviewDetailsIsCollapsed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read String.valueOf(reviewDetails.likeCount)
                reviewDetailsLikeCountStringValueOfReviewDetailsLikeCount = java.lang.String.valueOf(reviewDetailsLikeCount);
                // read reviewDetails.isCollapsed ? View.GONE : View.VISIBLE
                viewGONEAndroidDatabindingInverseDynamicBooleanCollapsedViewVISIBLEViewGONE = reviewDetailsIsCollapsed ? View.GONE : View.VISIBLE;

                // A null restaurant leaves the logo URL and the restaurant name null, and the name
                // text is then set to null below.
                if (reviewDetailsRestaurant != null) {
                    // read reviewDetails.restaurant.logoImage
                    reviewDetailsLogoImage = reviewDetailsRestaurant.getLogoImage();
                    // read reviewDetails.restaurant.name
                    reviewDetailsRestaurantName = reviewDetailsRestaurant.getName();
                }
        }
        boolean androidDatabindingInverseDynamicBooleanExpanded = false;
        // Mask 0xa runs on an expanded change or the first bind. safeUnbox turns a null Boolean
        // into false, so expanded=null or false shows the likes card and expanded=true hides it.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(expanded)
                androidDatabindingInverseDynamicBooleanExpanded = safeUnbox(expanded);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingInverseDynamicBooleanExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(expanded) ? View.GONE : View.VISIBLE
                expandedAndroidDatabindingInverseDynamicBooleanExpandedViewGONEViewVISIBLE = androidDatabindingInverseDynamicBooleanExpanded ? View.GONE : View.VISIBLE;
        }
        View.OnClickListener androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull = null;
        // Mask 0xc runs on a listener change or the first bind. A null listener leaves the local
        // null, which clears the click listener on all three views.
        if (((dirtyFlags & 0xcL) != 0) && (clickListener != null)) {
            // read clickListener::onClick
            if (clickListenerHolder == null) {
                clickListenerHolder = new RestaurantClickListener();
            }
            clickListenerHolder.delegate = clickListener;
            androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull = clickListenerHolder;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.cardView.setOnClickListener(androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull);
            this.likesCard.setOnClickListener(androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull);
            this.footerView.setOnClickListener(androidViewViewOnClickListenerCardViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.likesCard.setVisibility(expandedAndroidDatabindingInverseDynamicBooleanExpandedViewGONEViewVISIBLE);
        }
        // The review-driven writes are grouped here, so visibility, images and texts change
        // together whenever the review or the whole binding is invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.reviewTextInput.setVisibility(viewGONEAndroidDatabindingInverseDynamicBooleanCollapsedViewVISIBLEViewGONE);
            // The restaurant image receives the bg_restaurant_image drawable as an extra argument,
            // while the logo load below passes null in that position.
            ImageBindingAdapter.loadImage(this.restaurantImage, reviewDetailsImage, null
                , AppCompatResources.getDrawable(this.restaurantImage.getContext(), R.drawable.bg_restaurant_image)
                , false, false, false, false);
            this.menuIcon.setVisibility(viewGONEAndroidDatabindingInverseDynamicBooleanCollapsedViewVISIBLEViewGONE);
            this.shareIcon.setVisibility(viewGONEAndroidDatabindingInverseDynamicBooleanCollapsedViewVISIBLEViewGONE);
            ImageBindingAdapter.loadImage(this.logoView, reviewDetailsLogoImage, null
                , null, false, false, false, false);
            TextViewBindingAdapter.setText(this.dateText, reviewDetailsDate);
            TextViewBindingAdapter.setText(this.likeCountView, reviewDetailsLikeCountStringValueOfReviewDetailsLikeCount);
            TextViewBindingAdapter.setText(this.restaurantNameText, reviewDetailsRestaurantName);
            this.expandIcon.setVisibility(viewGONEAndroidDatabindingInverseDynamicBooleanCollapsedViewVISIBLEViewGONE);
        }
    }
    // Forwards clicks to the bound click listener
    public static class RestaurantClickListener implements View.OnClickListener{
        public View.OnClickListener delegate;

        @Override
        public void onClick(View arg0) {
            // Forwards to the delegate as it is now. The wrapper is only installed after a
            // non-null delegate has been set.
            this.delegate.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
