// The type the screens name for layout act_restaurant_preview, the name data binding gives that layout:
// RestaurantDetailsBinding under that name; RestaurantDetailsBinding2 builds it.
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.bindingadapters.SessionStore;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;

public abstract class ActRestaurantPreviewBinding extends RestaurantDetailsBinding {
    /**
     * The views RestaurantPreviewAct names, in this layout: back (binding_3), favourite (binding_6),
     * chef (binding_2), all reviews (binding_17), rate (binding_16), the cuisine, house
     * recommendation, event and review lists, the review section and its label, and the scroll view
     * (the root's first child, which has no binding slot).
     */
    public final MaterialButton ivBack;
    public final ShapeableImageView ivFavourite;
    public final CircularImageView btnChef;
    public final ProgressButton btnReviews;
    public final MaterialButton btnRate;
    public final RecyclerView rvCuisines;
    public final RecyclerView rvHouseRecommends;
    public final RecyclerView rvEvents;
    public final RecyclerView rvReview;
    public final ConstraintLayout clReview;
    public final MaterialTextView lblReviewHighlights;
    public final NestedScrollView nestedScrollView;
    public Boolean showChef;

    public ActRestaurantPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnBack, MaterialButton btnMenu, ProgressButton btnCall, MaterialButton btnReserve, ConstraintLayout clContent, FrameLayout flHeader, ShapeableImageView ivCover, ShapeableImageView ivLogo, ShapeableImageView ivGallery, CircularImageView ivChef, MaterialTextView tvName, MaterialTextView tvRating, MaterialTextView tvCuisine, MaterialTextView tvAddress, Guideline guideLine1, Guideline guideLine2, AppCompatRatingBar ratingBar, RecyclerView rvMenu, RecyclerView rvReviews, RecyclerView rvPhotos, RecyclerView rvTags, MaterialTextView tvHours, MaterialTextView tvPhone, MaterialTextView tvWebsite, MaterialTextView tvPrice, MaterialTextView tvDistance) {
        super(_bindingComponent, _root, _localFieldCount, btnBack, btnMenu, btnCall, btnReserve, clContent, flHeader, ivCover, ivLogo, ivGallery, ivChef, tvName, tvRating, tvCuisine, tvAddress, guideLine1, guideLine2, ratingBar, rvMenu, rvReviews, rvPhotos, rvTags, tvHours, tvPhone, tvWebsite, tvPrice, tvDistance);
        this.ivBack = btnBack;
        this.ivFavourite = ivGallery;
        this.btnChef = ivChef;
        this.btnReviews = btnCall;
        this.btnRate = btnReserve;
        this.rvCuisines = rvMenu;
        this.rvHouseRecommends = rvPhotos;
        this.rvEvents = rvReviews;
        this.rvReview = rvTags;
        this.clReview = clContent;
        this.lblReviewHighlights = tvAddress;
        this.nestedScrollView = (NestedScrollView) ((ViewGroup) _root).getChildAt(0);
    }

    /** The restaurant shown (the binding's restaurant variable). */
    public void setDetails(RestaurantDetails details) {
        setRestaurant(details);
    }

    /** The session store the layout reads (the binding's owner variable). */
    public void setPrefs(SessionStore prefs) {
        setOwner(prefs);
    }

    /** Whether the chef button shows. */
    public void setShowChef(Boolean showChef) {
        this.showChef = showChef;
        btnChef.setVisibility(Boolean.TRUE.equals(showChef) ? View.VISIBLE : View.GONE);
    }
}
