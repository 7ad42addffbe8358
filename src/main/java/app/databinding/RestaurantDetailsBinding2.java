/*
 * Binds a restaurant detail screen to its data. Setters store five variables (owner session,
 * loading flag, followed flag, restaurant, click listener), set a bit in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes only the affected values
 * into the views. The loading flag is an ObservableField registered as local field 0, so its own
 * changes come back through onFieldChange. One shared ClickHandler forwards clicks from seven
 * views to whichever listener was bound last.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.ImageBindingAdapter;
import app.bindingadapters.SessionStore;

import com.lorlavex.R;
import com.lorlavex.core.domain.Event;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.HouseRecommendation;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.Rating;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Fills the view fields declared by ActRestaurantPreviewBinding and supplies the variable setters
 * and the bind pass for this layout.
 */
public class RestaurantDetailsBinding2 extends ActRestaurantPreviewBinding {

    /**
     * Maps layout view ids to slots 19 to 26 of the bindings array that mapBindings fills. The
     * constructor reads these slots, so each index here must match the cast used there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.rvCuisines, 21);
        sViewsWithIds.put(R.id.rvHouseRecommends, 22);
        sViewsWithIds.put(R.id.rvEvents, 23);
        sViewsWithIds.put(R.id.clReview, 24);
        sViewsWithIds.put(R.id.lblReview, 25);
        sViewsWithIds.put(R.id.rvReview, 26);
    }

    /**
     * Created on the first bind that has a non-null listener and reused afterwards, so rebinding
     * swaps only its listener field.
     */
    public ClickHandler clickHandler;
    /**
     * Each low bit marks one input as stale: 0x1 loading, 0x2 owner, 0x8 followed, 0x10
     * restaurant, 0x20 click listener, 0x40 everything. The constructor replaces the initial -1
     * with 0x40 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final MaterialTextView tvReviews;
    public RestaurantDetailsBinding2(DataBindingComponent bindingComponent, View root) {

        // Collects the 27 views of the layout into one array: the ids in sViewsWithIds go to slots
        // 19 to 26, and the other slots are found by the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private RestaurantDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (ProgressButton) bindings[17]
        , (MaterialButton) bindings[16]
        , (ConstraintLayout) bindings[24]
        , (FrameLayout) bindings[18]
        , (ShapeableImageView) bindings[5]
        , (ShapeableImageView) bindings[1]
        , (ShapeableImageView) bindings[6]
        , (CircularImageView) bindings[2]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[25]
        , (Guideline) bindings[19]
        , (Guideline) bindings[20]
        , (AppCompatRatingBar) bindings[8]
        , (RecyclerView) bindings[21]
        , (RecyclerView) bindings[23]
        , (RecyclerView) bindings[22]
        , (RecyclerView) bindings[26]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[10]
        );
        // Slot 10 is also passed to the superclass as its last view, so this field and that one
        // refer to the same text view.
        this.tvReviews = (MaterialTextView) bindings[10];
                // Clears the binding tags after lookup so the tag strings are no longer on the
                // views.
                this.btnBack.setTag(null);
                this.btnMenu.setTag(null);
                this.btnCall.setTag(null);
                this.btnReserve.setTag(null);
                this.flHeader.setTag(null);
                this.ivCover.setTag(null);
                this.ivLogo.setTag(null);
                this.ivGallery.setTag(null);
                this.ivChef.setTag(null);
                this.tvName.setTag(null);
                this.tvRating.setTag(null);
                this.tvCuisine.setTag(null);
                ((CoordinatorLayout) bindings[0]).setTag(null);
                this.ratingBar.setTag(null);
                this.tvHours.setTag(null);
                this.tvPhone.setTag(null);
                this.tvWebsite.setTag(null);
                this.tvPrice.setTag(null);
                this.tvReviews.setTag(null);
                // Tags the root with this binding so the binding can later be fetched again from
                // the root view.
                root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, because no variable has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the 0x40 full-refresh bit, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x40 alone makes every mask checked in
            // executeBindings match.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter. An unknown id returns false so the caller knows this
        // layout has no such variable.
        if (31 == variableId) {
            setOwner((SessionStore) variable);
        } else if (44 == variableId) {
            // the view model has no bindings in this layout
            RestaurantVM rvm = (RestaurantVM) variable;
        } else if (35 == variableId) {
            // Registers the observable as local field 0, so a later set() on it reaches
            // onFieldChange and marks bit 0x1 without calling this method again.
            ObservableField<Boolean> isLoading = (ObservableField<Boolean>) variable;
            updateRegistration(0, isLoading);
            this.mIsLoading = isLoading;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (34 == variableId) {
            setFollowed((Boolean) variable);
        } else if (10 == variableId) {
            setRestaurant((RestaurantDetails) variable);
        } else {
            // Id 9 is the only id left that this layout accepts. It stores the click listener
            // under bit 0x20.
            if (9 != variableId) {
                return false;
            }
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setOwner(SessionStore owner) {
        // Bit 0x2 feeds the ownership check, which decides between the edit icon and the favourite
        // icon.
        this.mOwner = owner;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
    @Override
    public void setFollowed(Boolean followed) {
        this.mFollowed = followed;
        synchronized (this) {
            // Bit 0x8 only affects the chef button (its icon and enabled state).
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    @Override
    public void setRestaurant(RestaurantDetails restaurant) {
        this.mRestaurant = restaurant;
        synchronized (this) {
            // Bit 0x10 refreshes every restaurant-derived view and also the ownership, chef and
            // favourite results.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the loading observable is registered (as local field 0), so any other local id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<Boolean> isLoading = (ObservableField<Boolean>) object;
        // Field id 0 means the whole observable changed. Returning true makes the framework
        // schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter running during this pass
            // starts a fresh dirty set instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SessionStore owner = this.mOwner;
        final ObservableField<Boolean> isLoading = this.mIsLoading;
        final Boolean followed = this.mFollowed;
        final RestaurantDetails restaurant = this.mRestaurant;
        final View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x52 matches a change to the owner, the restaurant, or a full refresh.
        long ownerOrRestaurantDirty = dirtyFlags & 0x52L;
        int gone = 8;
        boolean isOwner;
        int eventsVisibility;
        int houseRecommendationVisibility;
        String logoImage;
        String name;
        String description;
        String address;
        String bannerImage;
        int ratingTotal;
        int cuisinesVisibility;
        String ratingText;
        String reviewsText;
        // When the restaurant values are computed, the labelled block exits early at the break.
        // Otherwise it falls through to the defaults below, which are never written to views,
        // because the view update uses the same 0x50 mask.
        restaurantValues:
        {
            if (ownerOrRestaurantDirty != 0L) {
                LoginUser user;
                if (owner != null) {
                    user = owner.getUser();
                } else {
                    user = null;
                }
                String restaurantUserId = restaurant != null ? restaurant.getStrUserId() : null;
                String userId;
                if (user != null) {
                    userId = user.getId();
                } else {
                    userId = null;
                }
                // Ownership needs a non-null session user id equal to the restaurant's user id. A
                // missing user, missing id or null restaurant id gives false.
                if (userId != null) {
                    isOwner = userId.equals(restaurantUserId);
                } else {
                    isOwner = false;
                }
                // Sets 0x100 for an owner or 0x80 for anyone else. The 0x80 bit is what later
                // makes the favourite icon get computed.
                if (ownerOrRestaurantDirty != 0L) {
                    if (isOwner) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                long restaurantDirty = dirtyFlags & 0x50L;
                if (restaurantDirty != 0L) {
                    List<Event> events;
                    List<HouseRecommendation> houseRecommendation;
                    Rating rating;
                    List<FoodieLabelResModel> restaurantCuisine;
                    if (restaurant != null) {
                        bannerImage = restaurant.getBannerImage();
                        events = restaurant.getEvents();
                        logoImage = restaurant.getLogoImage();
                        houseRecommendation = restaurant.getHouseRecommendation();
                        name = restaurant.getName();
                        description = restaurant.getDescription();
                        rating = restaurant.getRating();
                        address = restaurant.getAddress();
                        restaurantCuisine = restaurant.getRestaurantCuisine();
                    } else {
                        bannerImage = null;
                        events = null;
                        logoImage = null;
                        houseRecommendation = null;
                        name = null;
                        description = null;
                        rating = null;
                        address = null;
                        restaurantCuisine = null;
                    }
                    // A null list counts as zero items, so a restaurant without events hides that
                    // section instead of failing.
                    int eventCount = events != null ? events.size() : 0;
                    int houseRecommendationCount = houseRecommendation != null ? houseRecommendation.size() : 0;
                    Integer totalReviews;
                    Integer total;
                    if (rating != null) {
                        totalReviews = rating.getTotalReviews();
                        total = rating.getTotal();
                    } else {
                        total = null;
                        totalReviews = null;
                    }
                    int cuisineCount = restaurantCuisine != null ? restaurantCuisine.size() : 0;
                    boolean noEvents = eventCount == 0;
                    boolean noHouseRecommendations = houseRecommendationCount == 0;
                    // Formats the review count into the x_reviews string with the possibly null
                    // total.
                    reviewsText = tvReviews.getResources().getString(R.string.x_reviews, totalReviews);
                    // A null rating or null total unboxes to 0, so ratingText becomes "0" and the
                    // rating bar shows zero.
                    ratingTotal = ViewDataBinding.safeUnbox(total);
                    boolean noCuisines = cuisineCount == 0;
                    if (restaurantDirty != 0L) {
                        dirtyFlags |= noEvents ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x50L) != 0L) {
                        dirtyFlags |= noHouseRecommendations ? 4096L : 2048L;
                    }
                    if ((dirtyFlags & 0x50L) != 0L) {
                        dirtyFlags |= noCuisines ? 4194304L : 2097152L;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty events list
                    // gives 8, which is later applied to tvRating.
                    eventsVisibility = noEvents ? 8 : 0;
                    houseRecommendationVisibility = noHouseRecommendations ? 8 : 0;
                    ratingText = String.valueOf(ratingTotal);
                    cuisinesVisibility = noCuisines ? 8 : 0;
                    break restaurantValues;
                }
            } else {
                isOwner = false;
            }
            // Defaults for the pass where only the owner changed. Values from this path are not
            // pushed to views.
            reviewsText = null;
            cuisinesVisibility = 0;
            eventsVisibility = 0;
            ratingTotal = 0;
            ratingText = null;
            houseRecommendationVisibility = 0;
            bannerImage = null;
            logoImage = null;
            name = null;
            description = null;
            address = null;
        }
        // Mask 0x41 matches a change to the loading flag or a full refresh.
        long loadingDirty = dirtyFlags & 0x41L;
        int loaderVisibility;
        if (loadingDirty != 0L) {
            Boolean loading;
            if (isLoading != null) {
                loading = isLoading.get();
            } else {
                loading = null;
            }
            boolean loadingValue;
            // A missing observable or a null value both count as not loading, so the header frame
            // gets GONE.
            if (loading != null) {
                loadingValue = loading;
            } else {
                loadingValue = false;
            }
            if (loadingDirty != 0L) {
                dirtyFlags |= loadingValue ? 67108864L : 33554432L;
            }
            loaderVisibility = loadingValue ? 0 : gone;
        } else {
            loaderVisibility = 0;
        }
        long followedDirty = dirtyFlags & 0x58L;
        boolean isFollowed;
        if (followedDirty != 0L) {
            // safeUnbox turns a null followed value into false.
            isFollowed = ViewDataBinding.safeUnbox(followed);
            if (followedDirty != 0L) {
                if (isFollowed) {
                    // Followed sets 0x40000 and 0x100000, which are the bits the chef-drawable and
                    // chef-enabled branches below test.
                    dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                }
            }
        } else {
            isFollowed = false;
        }
        ClickHandler handler;
        // With a null listener the handler stays null, so the seven views get their click
        // listeners cleared instead of forwarding to nothing.
        if ((dirtyFlags & 0x60L) != 0L && clickListener != null) {
            handler = clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                clickHandler = handler;
            }
            handler.listener = clickListener;
        } else {
            handler = null;
        }
        int greyChefIcon = R.drawable.ic_chef_creation_grey;
        boolean chefEnabled;
        Drawable chefDrawable;
        Drawable actionDrawable;
        // Enters when the followed branch was taken (0x40000 or 0x100000) or the viewer is not the
        // owner (0x80).
        if ((dirtyFlags & 0x140080L) != 0L) {
            if ((dirtyFlags & 0x140000L) != 0L) {
                boolean noActiveChef;
                // A restaurant with no active chef, or no restaurant, counts as having no active
                // chef. That gives the grey icon and a disabled button.
                if ((restaurant != null ? restaurant.getActiveChef() : null) == null) {
                    noActiveChef = true;
                } else {
                    noActiveChef = false;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    dirtyFlags |= noActiveChef ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    dirtyFlags |= noActiveChef ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    chefDrawable = AppCompatResources.getDrawable(this.btnBack.getContext(), !noActiveChef ? R.drawable.ic_chef_creation : greyChefIcon);
                } else {
                    chefDrawable = null;
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    chefEnabled = !noActiveChef;
                } else {
                    chefEnabled = false;
                }
            } else {
                chefDrawable = null;
                chefEnabled = false;
            }
            long notOwnerDirty = dirtyFlags & 0x80L;
            if (notOwnerDirty != 0L) {
                String favourite;
                if (restaurant != null) {
                    favourite = restaurant.isFavourite();
                } else {
                    favourite = null;
                }
                boolean isFavourite;
                if (favourite != null) {
                    // Only the exact string "1" counts as a favourite. For example, "1" gives
                    // ic_like_filled, while "0" or null gives ic_like.
                    isFavourite = favourite.equals("1");
                } else {
                    isFavourite = false;
                }
                if (notOwnerDirty != 0L) {
                    dirtyFlags |= isFavourite ? 16777216L : 8388608L;
                }
                Context context;
                int favouriteIcon;
                if (isFavourite) {
                    context = ivGallery.getContext();
                    favouriteIcon = R.drawable.ic_like_filled;
                } else {
                    context = ivGallery.getContext();
                    favouriteIcon = R.drawable.ic_like;
                }
                actionDrawable = AppCompatResources.getDrawable(context, favouriteIcon);
            } else {
                actionDrawable = null;
            }
        } else {
            actionDrawable = null;
            chefEnabled = false;
            chefDrawable = null;
        }
        long actionIconDirty = dirtyFlags & 0x52L;
        if (actionIconDirty != 0L) {
            // For an owner the edit icon takes the place of the favourite icon. For a non-owner
            // the favourite drawable computed above is kept.
            if (isOwner) {
                actionDrawable = AppCompatResources.getDrawable(ivGallery.getContext(), R.drawable.ic_edit_v2);
            }
        } else {
            actionDrawable = null;
        }
        long chefDirty = dirtyFlags & 0x58L;
        boolean chefButtonEnabled;
        if (chefDirty != 0L) {
            // Not followed always gives the grey icon and a disabled button. Followed uses the
            // active-chef result. For example, followed with a null active chef still gives grey
            // and disabled.
            if (!isFollowed) {
                chefDrawable = AppCompatResources.getDrawable(this.btnBack.getContext(), R.drawable.ic_chef_creation_grey);
            }
            chefButtonEnabled = !isFollowed ? false : chefEnabled;
        } else {
            chefButtonEnabled = false;
            chefDrawable = null;
        }
        if (chefDirty != 0L) {
            this.btnBack.setEnabled(chefButtonEnabled);
            TextView chefButton = this.btnBack;
            if (chefDrawable != null) {
                // setCompoundDrawables draws nothing sized without bounds, so the intrinsic size
                // is set first.
                chefDrawable.setBounds(0, 0, chefDrawable.getIntrinsicWidth(), chefDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = chefButton.getCompoundDrawables();
            // Replaces only the start (left) drawable and keeps the other three as they are.
            chefButton.setCompoundDrawables(chefDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // All seven views share one handler, so a listener that handles several of them must
            // tell them apart by the clicked view.
            this.btnBack.setOnClickListener(handler);
            this.btnMenu.setOnClickListener(handler);
            this.btnCall.setOnClickListener(handler);
            this.btnReserve.setOnClickListener(handler);
            this.ivCover.setOnClickListener(handler);
            this.ivGallery.setOnClickListener(handler);
            this.ivChef.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            // The header frame is shown while loading and set to GONE otherwise.
            this.flHeader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // ivLogo receives the banner image with a solid color placeholder. ivChef receives the
            // logo image with a drawable placeholder.
            ShapeableImageView bannerView = this.ivLogo;
            int placeholderColor = ViewDataBinding.getColorFromResource(bannerView, R.color.dustyLavender);
            ImageBindingAdapter.loadImage(bannerView, bannerImage, null, new ColorDrawable(placeholderColor), false, false, false, false);
            ImageView logoView = this.ivChef;
            ImageBindingAdapter.loadImage(logoView, logoImage, null, AppCompatResources.getDrawable(logoView.getContext(), R.drawable.ic_placeholder), true, false, false,
                    false);
            // The visibilities computed from the cuisines, events and house recommendations lists
            // are applied to tvName, tvRating and tvCuisine.
            this.tvName.setVisibility(cuisinesVisibility);
            this.tvRating.setVisibility(eventsVisibility);
            this.tvCuisine.setVisibility(houseRecommendationVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingTotal);
            TextViewBindingAdapter.setText(this.tvHours, address);
            TextViewBindingAdapter.setText(this.tvPhone, description);
            TextViewBindingAdapter.setText(this.tvWebsite, name);
            TextViewBindingAdapter.setText(this.tvPrice, ratingText);
            TextViewBindingAdapter.setText(this.tvReviews, reviewsText);
        }
        if (actionIconDirty != 0L) {
            // Runs on any owner or restaurant change, so the edit or favourite icon is refreshed
            // whenever ownership may have changed.
            this.ivGallery.setImageDrawable(actionDrawable);
        }
    }

    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Set in executeBindings only when a non-null listener is bound. When the listener becomes
         * null, this handler is detached from the views instead.
         */
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged, so the bound listener decides the action by its
            // id.
            this.listener.onClick(view);
        }
    }
}
