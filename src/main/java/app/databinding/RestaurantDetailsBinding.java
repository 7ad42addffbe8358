/*
 * Abstract base binding for a restaurant detail layout. It keeps final references to 24 views:
 * four buttons, the content and header layouts, four images, four RecyclerViews, a rating bar and
 * ten text views. It also holds five variables: the restaurant, a click listener, an owner, a
 * loading flag and a followed flag. Restaurant, owner and followed have abstract setters for a
 * subclass to implement; the click listener and loading flag are plain fields with no setter
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.SessionStore;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantDetailsBinding extends ViewDataBinding {
    public final MaterialButton btnBack;
    public final MaterialButton btnMenu;
    /**
     * A ProgressButton, unlike the other three buttons, which are MaterialButtons.
     */
    public final ProgressButton btnCall;
    public final MaterialButton btnReserve;
    public final ConstraintLayout clContent;
    public final FrameLayout flHeader;
    public final ShapeableImageView ivCover;
    public final ShapeableImageView ivLogo;
    public final ShapeableImageView ivGallery;
    /**
     * A CircularImageView, while the cover, logo and gallery images are ShapeableImageViews.
     */
    public final CircularImageView ivChef;
    public final MaterialTextView tvName;
    public final MaterialTextView tvRating;
    public final MaterialTextView tvCuisine;
    public final MaterialTextView tvAddress;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView rvMenu;
    public final RecyclerView rvReviews;
    public final RecyclerView rvPhotos;
    public final RecyclerView rvTags;
    public final MaterialTextView tvHours;
    public final MaterialTextView tvPhone;
    public final MaterialTextView tvWebsite;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvDistance;
    public RestaurantDetails mRestaurant;
    public View.OnClickListener mClickListener;
    public SessionStore mOwner;
    /**
     * The only variable held as an ObservableField; the others are plain values that change only
     * when reassigned.
     */
    public androidx.databinding.ObservableField<Boolean> mIsLoading;
    /**
     * Boxed, so null is possible besides true and false.
     */
    public Boolean mFollowed;
    /**
     * Both guidelines are accepted but not stored; every other parameter is assigned to the field
     * of the same name.
     */
    public RestaurantDetailsBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final MaterialButton btnBack,final MaterialButton btnMenu,final ProgressButton btnCall,final MaterialButton btnReserve,final ConstraintLayout clContent,final FrameLayout flHeader,final ShapeableImageView ivCover,final ShapeableImageView ivLogo,final ShapeableImageView ivGallery,final CircularImageView ivChef,final MaterialTextView tvName,final MaterialTextView tvRating,final MaterialTextView tvCuisine,final MaterialTextView tvAddress,final Guideline guideLine1,final Guideline guideLine2,final AppCompatRatingBar ratingBar,final RecyclerView rvMenu,final RecyclerView rvReviews,final RecyclerView rvPhotos,final RecyclerView rvTags,final MaterialTextView tvHours,final MaterialTextView tvPhone,final MaterialTextView tvWebsite,final MaterialTextView tvPrice,final MaterialTextView tvDistance)     {
        super(_bindingComponent,_root,_localFieldCount); 
        // initialize components
        this.btnBack=btnBack;
        this.btnMenu=btnMenu;
        this.btnCall=btnCall;
        this.btnReserve=btnReserve;
        this.clContent=clContent;
        this.flHeader=flHeader;
        this.ivCover=ivCover;
        this.ivLogo=ivLogo;
        this.ivGallery=ivGallery;
        this.ivChef=ivChef;
        this.tvName=tvName;
        this.tvRating=tvRating;
        this.tvCuisine=tvCuisine;
        this.tvAddress=tvAddress;
        this.ratingBar=ratingBar;
        this.rvMenu=rvMenu;
        this.rvReviews=rvReviews;
        this.rvPhotos=rvPhotos;
        this.rvTags=rvTags;
        this.tvHours=tvHours;
        this.tvPhone=tvPhone;
        this.tvWebsite=tvWebsite;
        this.tvPrice=tvPrice;
        this.tvDistance=tvDistance;
        
    }
    
    public abstract void setRestaurant(RestaurantDetails restaurant) ;
    public abstract void setOwner(SessionStore owner) ;
    public abstract void setFollowed(Boolean followed) ;
}
