/*
 * Binds a profile screen that shows either a user profile or a restaurant profile, choosing
 * drawables, visibilities, texts and badge images from the bound variables. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, recomputes only the values whose inputs changed, and pushes
 * them to the views. The showMenu value selects the user side or the restaurant side, and the
 * user's badge list fills three badge icons plus an overflow count. The observable loading state
 * is registered as local field 0, so changes to it re-enter through onFieldChange. invalidateAll
 * sets bit 0x80, which every mask in executeBindings includes, so it forces a complete pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.FoodieLevel;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.Rating;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.UserBadge;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import strings.StringFormatter;

public class UserRestaurantProfileBinding extends RestaurantBinding3 {
    /**
     * Maps the ids of views that carry no bound values to slots 41 through 61 of the bindings
     * array, so mapBindings can place them and the constructor can cast them by slot.
     */
    @Nullable
    public static final SparseIntArray sIdsToViews;
    /**
     * Pending-change bits: 0x1 loading state, 0x2 showMenu, 0x4 restaurant, 0x8 user, 0x20 click
     * listener, 0x40 showLoading and 0x80 everything. The field starts at -1, so all bits are set
     * until the constructor's invalidateAll replaces the value with 0x80. Reads and writes happen
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView mBackgroundImage;
    @NonNull
    public final MaterialTextView mFollowersCountText;
    @NonNull
    public final MaterialTextView mLikesCountText;
    @NonNull
    public final MaterialTextView mOrdersCountText;
    @NonNull
    public final MaterialTextView mRatingText;
    /**
     * Created the first time a bind runs with a non-null listener and reused afterwards. Only its
     * clickListener field is swapped on each rebind.
     */
    @Nullable
    public ClickHandler mClickCallback;
    @NonNull
    public final MaterialTextView mRestaurantLikesText;
    @NonNull
    public final MaterialTextView mReviewCountText;

    // Forwards clicks to the bound click listener.
    public static class ClickHandler implements android.view.View.OnClickListener
    {
        /**
         * Set by executeBindings before this handler is attached to any view.
         */
        public android.view.View.OnClickListener clickListener;
        @Override
        public void onClick(android.view.View view) {
            // There is no null check here, because executeBindings hands out this handler only
            // after assigning a non-null listener.
            clickListener.onClick(view);
        }
    }
    static {
        sIdsToViews = new SparseIntArray();
        SparseIntArray ids = UserRestaurantProfileBinding.sIdsToViews;
        ids.put(R.id.line1, 41);
        ids.put(R.id.line2, 42);
        ids.put(R.id.llFollowers, 43);
        ids.put(R.id.llLikes, 44);
        ids.put(R.id.llReviews, 45);
        ids.put(R.id.llBadges, 46);
        ids.put(R.id.lblBadges, 47);
        ids.put(R.id.llFoodieLevel, 48);
        ids.put(R.id.lblFoodieLabel, 49);
        ids.put(R.id.llFoodieInf, 50);
        ids.put(R.id.llRating, 51);
        ids.put(R.id.llRestLikes, 52);
        ids.put(R.id.llOrders, 53);
        ids.put(R.id.lblTools, 54);
        ids.put(R.id.llAvailability, 55);
        ids.put(R.id.tab_layout, 56);
        ids.put(R.id.vp_tabs, 57);
        ids.put(R.id.cv_grow_your_business, 58);
        ids.put(R.id.tv_virtual_kitchen_products, 59);
        ids.put(R.id.tab_layout_restaurant, 60);
        ids.put(R.id.vp_tabs_restaurant, 61);
    }

    public UserRestaurantProfileBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 62-slot array. Views with binding
        // tags land in slots 0 to 40, and views listed in sIdsToViews land in slots 41 to 61.
        this(component, root, ViewDataBinding.mapBindings(component, root, 62, null, UserRestaurantProfileBinding.sIdsToViews));
    }

    private UserRestaurantProfileBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Each cast reads a fixed slot, so the slot numbers must match the layout mapping. A view
        // of the wrong type in a slot throws ClassCastException here.
        super(component, root, 1, (MaterialButton)bindings[17], (MaterialButton)bindings[27], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[26], (ConstraintLayout)bindings[19], (ConstraintLayout)bindings[28], (MaterialCardView)bindings[58], (FrameLayout)bindings[5], (AppCompatImageView)bindings[37], (AppCompatImageView)bindings[32], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[13], (AppCompatImageView)bindings[14], (AppCompatImageView)bindings[30], (AppCompatImageView)bindings[34], (AppCompatImageView)bindings[40], (AppCompatImageView)bindings[16], (MaterialButton)bindings[36], (ShapeableImageView)bindings[39], (CircularImageView)bindings[2], (MaterialTextView)bindings[47], (MaterialTextView)bindings[49], (MaterialTextView)bindings[54], (Guideline)bindings[41], (Guideline)bindings[42], (LinearLayoutCompat)bindings[55], (ConstraintLayout)bindings[46], (LinearLayoutCompat)bindings[43], (LinearLayout)bindings[50], (ConstraintLayout)bindings[48], (LinearLayoutCompat)bindings[44], (LinearLayoutCompat)bindings[25], (LinearLayoutCompat)bindings[53], (LinearLayoutCompat)bindings[24], (LinearLayoutCompat)bindings[51], (LinearLayoutCompat)bindings[52], (LinearLayoutCompat)bindings[45], (SwitchCompat)bindings[23], (TabLayout)bindings[56], (TabLayout)bindings[60], (MaterialTextView)bindings[33], (MaterialTextView)bindings[11], (MaterialTextView)bindings[31], (MaterialTextView)bindings[6], (MaterialTextView)bindings[35], (MaterialTextView)bindings[4], (MaterialTextView)bindings[15], (MaterialTextView)bindings[18], (MaterialTextView)bindings[29], (MaterialTextView)bindings[3], (MaterialTextView)bindings[59], (ViewPager2)bindings[57], (ViewPager2)bindings[61]);
        // The setTag(null) calls below remove the tags used during mapping, so they do not stay on
        // the views.
        this.btnFollow.setTag(null);
        this.btnReserve.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutInfo.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutMenu.setTag(null);
        this.layoutReviews.setTag(null);
        this.containerImage.setTag(null);
        this.imgCover.setTag(null);
        this.imgLogo.setTag(null);
        this.imgIcon1.setTag(null);
        this.imgIcon2.setTag(null);
        this.imgIcon3.setTag(null);
        this.imgIcon4.setTag(null);
        this.imgIcon5.setTag(null);
        this.imgIcon6.setTag(null);
        this.imgIcon7.setTag(null);
        this.btnShare.setTag(null);
        this.imgProfile.setTag(null);
        this.imgAvatar.setTag(null);
        this.layoutFilters.setTag(null);
        this.layoutSort.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        // These seven text and image views are held in this class rather than the parent, and they
        // are read from slots 8 to 10, 20 to 22 and 38.
        this.mReviewCountText = (MaterialTextView)bindings[10];
        this.mReviewCountText.setTag(null);
        this.mRatingText = (MaterialTextView)bindings[20];
        this.mRatingText.setTag(null);
        this.mLikesCountText = (MaterialTextView)bindings[21];
        this.mLikesCountText.setTag(null);
        this.mOrdersCountText = (MaterialTextView)bindings[22];
        this.mOrdersCountText.setTag(null);
        this.mBackgroundImage = (AppCompatImageView)bindings[38];
        this.mBackgroundImage.setTag(null);
        this.mFollowersCountText = (MaterialTextView)bindings[8];
        this.mFollowersCountText.setTag(null);
        this.mRestaurantLikesText = (MaterialTextView)bindings[9];
        this.mRestaurantLikesText.setTag(null);
        this.switchOpen.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvRating.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDistance.setTag(null);
        this.tvCuisine.setTag(null);
        this.tvHours.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDescription.setTag(null);
        // Tagging the root lets a lookup from the root view return this binding instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind with bit 0x80.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and zeroed under the lock, so a setter that runs after this
        // point sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean showMenu = this.mShowMenu;
        RestaurantDetails restaurant = this.mRestaurant;
        LoginUser user = this.mUser;
        View.OnClickListener clickListener = this.mClickListener;
        Boolean showLoading = this.mShowLoading;
        ObservableField<Boolean> loadingState = this.mLoadingState;
        // 8 is View.GONE. The value stays GONE unless the loading state is true.
        int loadingVisibility = 8;
        boolean isUser;
        Drawable headerBackground;
        int restaurantOnlyVisibility;
        Drawable actionIcon;
        int userOnlyVisibility;
        Drawable backgroundImage;
        Drawable avatarPlaceholder;
        // Each block only recomputes values whose dirty flags are set.
        if ((dirtyFlags & 0x8eL) != 0L) {
            // safeUnbox turns a null showMenu into false, so an unset value selects the restaurant
            // side.
            isUser = ViewDataBinding.safeUnbox(showMenu);
            // Runs only when showMenu changed (0x2) or on a full pass (0x80). It records which
            // side's branch was taken as extra bits, which later blocks test.
            if ((dirtyFlags & 0x82L) != 0L) {
                long flags;
                long extraFlags;
                if (isUser) {
                    flags = dirtyFlags | 0x2000L | 0x8000L | 0x800000L | 0x200000000L;
                    extraFlags = 9007199254740992L;
                } else {
                    flags = dirtyFlags | 0x1000L | 0x4000L | 0x400000L | 0x100000000L;
                    extraFlags = 4503599627370496L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // Enables the side-specific getters further down. The true branch lets the user's
            // name, short description and profile photo be read. The false branch does the same
            // for the restaurant's name, description and logo. Example: showMenu true adds
            // 0x80000000, which lets the user-side block call user.getName().
            if ((0x8eL & dirtyFlags) != 0L) {
                if (isUser) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x8000000000L | 0x2000000000000L | 0x80000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x4000000000L | 0x1000000000000L | 0x40000000000000L;
                }
            }
            // The header drawables and visibilities depend only on showMenu, so they are rebuilt
            // only for 0x2 or 0x80. On a user-only change (0x8) they stay null, but they are also
            // not applied, because the apply step uses the same 0x82 mask.
            if ((dirtyFlags & 0x82L) != 0L) {
                Context headerContext = this.layoutHeader.getContext();
                headerBackground = isUser ? AppCompatResources.getDrawable(headerContext, R.drawable.ic_profile_bg) : AppCompatResources.getDrawable(headerContext, R.drawable.ic_rest_bg);
                if (isUser) {
                    restaurantOnlyVisibility = 8;
                } else {
                    restaurantOnlyVisibility = 0;
                }
                // imgIcon6 shows an edit icon on the user side and a chat icon on the restaurant
                // side.
                actionIcon = AppCompatResources.getDrawable(this.imgIcon6.getContext(), isUser ? R.drawable.ic_edit_profile : R.drawable.ic_rest_chat);
                if (isUser) {
                    userOnlyVisibility = 0;
                } else {
                    userOnlyVisibility = 8;
                }
                Context backgroundContext = this.mBackgroundImage.getContext();
                backgroundImage = isUser ? AppCompatResources.getDrawable(backgroundContext, R.drawable.ic_profile_bg) : AppCompatResources.getDrawable(backgroundContext, R.drawable.ic_rest_bg);
            } else {
                userOnlyVisibility = 0;
                restaurantOnlyVisibility = 0;
                backgroundImage = null;
                headerBackground = null;
                actionIcon = null;
            }
            // Recomputed for any change in 0x8e, because the avatar is reloaded under that same
            // mask and needs a placeholder for the current side.
            avatarPlaceholder = AppCompatResources.getDrawable(this.imgAvatar.getContext(), isUser ? R.drawable.ic_user_place_holder : R.drawable.ic_placeholder);
        } else {
            isUser = false;
            userOnlyVisibility = 0;
            restaurantOnlyVisibility = 0;
            backgroundImage = null;
            headerBackground = null;
            actionIcon = null;
            avatarPlaceholder = null;
        }
        String ordersCountText;
        boolean available;
        String likesCountText;
        String avgRatingText;
        if ((dirtyFlags & 0x84L) != 0L) {
            Rating rating;
            int totalLikeCount;
            int totalOrderCount;
            // A null restaurant gives zero like and order counts, a rating text of "0.0" and an
            // unchecked availability switch.
            if (restaurant != null) {
                rating = restaurant.getRating1();
                totalLikeCount = restaurant.getTotalLikeCount();
                totalOrderCount = restaurant.getTotalOrderCount();
                available = restaurant.isAvailable();
            } else {
                totalLikeCount = 0;
                totalOrderCount = 0;
                available = false;
                rating = null;
            }
            // String.valueOf(double) always keeps a decimal part. Example: an average of 4.5 gives
            // "4.5", and an average of 4 gives "4.0".
            double avgRate = rating != null ? rating.getAvgRateInDouble() : 0.0;
            likesCountText = String.valueOf(totalLikeCount);
            ordersCountText = String.valueOf(totalOrderCount);
            avgRatingText = String.valueOf(avgRate);
        } else {
            available = false;
            likesCountText = null;
            avgRatingText = null;
            ordersCountText = null;
        }
        long userFlags = dirtyFlags & 0x88L;
        boolean badgesEmpty;
        int foodieDrawable;
        String followersCountText;
        String foodieLevelName;
        String dcxPointsText;
        String restaurantLikeText;
        List<UserBadge> userBadges;
        String reviewCountText;
        if (userFlags != 0L) {
            int reviewCount;
            int followersCount;
            FoodieLevel foodieLevel;
            long dcxPoints;
            int restaurantLike;
            // A null user gives "0" for every count and no badges or foodie level.
            if (user != null) {
                reviewCount = user.getReviewCount();
                userBadges = user.getUserBadges();
                followersCount = user.getFollowersCount();
                foodieLevel = user.getFoodieLevel();
                dcxPoints = user.getDcxPoints();
                restaurantLike = user.getRestaurantLike();
            } else {
                reviewCount = 0;
                followersCount = 0;
                dcxPoints = 0L;
                restaurantLike = 0;
                userBadges = null;
                foodieLevel = null;
            }
            reviewCountText = String.valueOf(reviewCount);
            followersCountText = String.valueOf(followersCount);
            dcxPointsText = String.valueOf(dcxPoints);
            restaurantLikeText = String.valueOf(restaurantLike);
            // A null list, including the null-user case, counts as not empty. That choice takes
            // the non-placeholder path, which ends with null images.
            if (userBadges != null) {
                badgesEmpty = userBadges.isEmpty();
            } else {
                badgesEmpty = false;
            }
            if (userFlags != 0L) {
                long flags;
                long extraFlags;
                // An empty list selects the placeholder branch. A non-empty or null list adds the
                // bits that let the blocks below read the first, second and third badge status and
                // image and build the "+N" text.
                if (badgesEmpty) {
                    flags = dirtyFlags | 0x800L | 0x80000L | 0x2000000L | 0x20000000L | 0x20000000000L | 0x800000000000L;
                    extraFlags = 2251799813685248L;
                } else {
                    flags = dirtyFlags | 0x400L | 0x40000L | 0x1000000L | 0x10000000L | 0x10000000000L | 0x400000000000L;
                    extraFlags = 1125899906842624L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // A null foodie level leaves drawable id 0 and a null level name.
            if (foodieLevel != null) {
                foodieDrawable = foodieLevel.getFoodieDrawable();
                foodieLevelName = foodieLevel.getFoodieLevelName();
            } else {
                foodieDrawable = 0;
                foodieLevelName = null;
            }
        } else {
            foodieDrawable = 0;
            badgesEmpty = false;
            reviewCountText = null;
            userBadges = null;
            followersCountText = null;
            foodieLevelName = null;
            dcxPointsText = null;
            restaurantLikeText = null;
        }
        ClickHandler clickHandler;
        // The handler is built only when a listener exists. With a null listener, the views below
        // receive null and stop handling clicks.
        if ((dirtyFlags & 0xa0L) != 0L && clickListener != null) {
            clickHandler = this.mClickCallback;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.mClickCallback = clickHandler;
            }
            clickHandler.clickListener = clickListener;
        } else {
            clickHandler = null;
        }
        long showLoadingFlags = dirtyFlags & 0xc0L;
        Drawable navigationIcon;
        int actionIconVisibility;
        if (showLoadingFlags != 0L) {
            // When showLoading is true, the profile icon becomes a back arrow and imgIcon6 becomes
            // INVISIBLE (4), so it keeps its space in the layout. When false, the drawer icon is
            // shown and imgIcon6 is visible.
            boolean loading = ViewDataBinding.safeUnbox(showLoading);
            if (showLoadingFlags != 0L) {
                long flags;
                long extraFlags;
                if (loading) {
                    flags = dirtyFlags | 0x20000L;
                    extraFlags = 35184372088832L;
                } else {
                    flags = dirtyFlags | 0x10000L;
                    extraFlags = 17592186044416L;
                }
                dirtyFlags = flags | extraFlags;
            }
            navigationIcon = AppCompatResources.getDrawable(this.imgProfile.getContext(), loading ? R.drawable.ic_back : R.drawable.ic_drawer_menu);
            actionIconVisibility = loading ? 4 : 0;
        } else {
            actionIconVisibility = 0;
            navigationIcon = null;
        }
        long loadingStateFlags = dirtyFlags & 0x81L;
        int shareRotation;
        int statusTextSize;
        if (loadingStateFlags != 0L) {
            // A null ObservableField or a null stored value both read as false.
            boolean loadingValue = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.get() : null);
            if (loadingStateFlags != 0L) {
                long flags;
                long extraFlags;
                if (loadingValue) {
                    flags = dirtyFlags | 0x200L | 0x200000L;
                    extraFlags = 137438953472L;
                } else {
                    flags = dirtyFlags | 0x100L | 0x100000L;
                    extraFlags = 68719476736L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // Only a true loading state makes the views VISIBLE (0). Otherwise loadingVisibility
            // keeps its initial GONE.
            if (loadingValue) {
                loadingVisibility = 0;
            }
            // Example: with the loading state true, the share button turns to 270 degrees, status
            // text becomes 13sp and the six views are shown. With it false, the values are 90
            // degrees, 18sp and GONE.
            shareRotation = loadingValue ? 270 : 90;
            if (loadingValue) {
                statusTextSize = 13;
            } else {
                statusTextSize = 18;
            }
        } else {
            loadingVisibility = 0;
            statusTextSize = 0;
            shareRotation = 0;
        }
        String restaurantLogo;
        String restaurantDescription;
        String restaurantName;
        // The mask combines the three restaurant-side bits, which are set only when showMenu is
        // false. Each getter also requires its own bit and a non-null restaurant.
        if ((dirtyFlags & 0x41000040000000L) != 0L) {
            restaurantLogo = (dirtyFlags & 0x40000000000000L) != 0L && restaurant != null ? restaurant.getLogoImage() : null;
            restaurantDescription = (dirtyFlags & 0x1000000000000L) != 0L && restaurant != null ? restaurant.getDescription() : null;
            if ((dirtyFlags & 0x40000000L) != 0L && restaurant != null) {
                restaurantName = restaurant.getName();
            } else {
                restaurantName = null;
            }
        } else {
            restaurantName = null;
            restaurantLogo = null;
            restaurantDescription = null;
        }
        String secondBadgeImage;
        boolean secondBadgePending;
        if ((dirtyFlags & 0x10000400L) != 0L) {
            UserBadge badge;
            // The size check guards get(1). Lists with zero or one item leave the second badge
            // null, so it has no image and is not pending.
            if (userBadges != null && userBadges.size() > 1) {
                badge = userBadges.get(1);
            } else {
                badge = null;
            }
            long pendingFlags = dirtyFlags & 0x400L;
            if (pendingFlags != 0L) {
                String status;
                if (badge != null) {
                    status = badge.getStatus();
                } else {
                    status = null;
                }
                if (status != null) {
                    // Only the exact lowercase string "pending" marks the badge as pending,
                    // because equals is case-sensitive.
                    secondBadgePending = status.equals("pending");
                } else {
                    secondBadgePending = false;
                }
                if (pendingFlags != 0L) {
                    dirtyFlags |= secondBadgePending ? 134217728L : 67108864L;
                }
            } else {
                secondBadgePending = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                Badges badges;
                if (badge != null) {
                    badges = badge.getBadges();
                } else {
                    badges = null;
                }
                if (badges != null) {
                    secondBadgeImage = badges.getImage();
                } else {
                    secondBadgeImage = null;
                }
            } else {
                secondBadgeImage = null;
            }
        } else {
            secondBadgePending = false;
            secondBadgeImage = null;
        }
        String userShortDescription;
        String userName;
        String profilePhoto;
        // User-side counterpart of the restaurant block. These bits are set only when showMenu is
        // true.
        if ((dirtyFlags & 0x82000080000000L) != 0L) {
            userShortDescription = (dirtyFlags & 0x2000000000000L) != 0L && user != null ? user.getShortDescription() : null;
            userName = (dirtyFlags & 0x80000000L) != 0L && user != null ? user.getName() : null;
            if ((dirtyFlags & 0x80000000000000L) != 0L && user != null) {
                profilePhoto = user.getProfilePhoto();
            } else {
                profilePhoto = null;
            }
        } else {
            profilePhoto = null;
            userShortDescription = null;
            userName = null;
        }
        String firstBadgeImage;
        boolean firstBadgePending;
        // No size check is done because both bits in this mask come from the non-empty branch.
        // get(0) is therefore reached only when the list has at least one item.
        if ((dirtyFlags & 0x4000001000000L) != 0L) {
            UserBadge badge;
            if (userBadges != null) {
                badge = userBadges.get(0);
            } else {
                badge = null;
            }
            long pendingFlags = dirtyFlags & 0x1000000L;
            if (pendingFlags != 0L) {
                String status;
                if (badge != null) {
                    status = badge.getStatus();
                } else {
                    status = null;
                }
                if (status != null) {
                    firstBadgePending = status.equals("pending");
                } else {
                    firstBadgePending = false;
                }
                if (pendingFlags != 0L) {
                    dirtyFlags |= firstBadgePending ? 8796093022208L : 4398046511104L;
                }
            } else {
                firstBadgePending = false;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                Badges badges;
                if (badge != null) {
                    badges = badge.getBadges();
                } else {
                    badges = null;
                }
                if (badges != null) {
                    firstBadgeImage = badges.getImage();
                } else {
                    firstBadgeImage = null;
                }
            } else {
                firstBadgeImage = null;
            }
        } else {
            firstBadgePending = false;
            firstBadgeImage = null;
        }
        Object thirdBadgeImage;
        boolean thirdBadgePending;
        if ((dirtyFlags & 0x400000040000L) != 0L) {
            UserBadge badge;
            // The size check guards get(2). Lists with fewer than three items leave the third
            // badge empty.
            if (userBadges != null && userBadges.size() > 2) {
                badge = userBadges.get(2);
            } else {
                badge = null;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                Badges badges;
                if (badge != null) {
                    badges = badge.getBadges();
                } else {
                    badges = null;
                }
                if (badges != null) {
                    thirdBadgeImage = badges.getImage();
                } else {
                    thirdBadgeImage = null;
                }
            } else {
                thirdBadgeImage = null;
            }
            long pendingFlags = dirtyFlags & 0x400000000000L;
            if (pendingFlags != 0L) {
                String status;
                if (badge != null) {
                    status = badge.getStatus();
                } else {
                    status = null;
                }
                if (status != null) {
                    thirdBadgePending = status.equals("pending");
                } else {
                    thirdBadgePending = false;
                }
                if (pendingFlags != 0L) {
                    dirtyFlags |= thirdBadgePending ? 34359738368L : 17179869184L;
                }
            } else {
                thirdBadgePending = false;
            }
        } else {
            thirdBadgeImage = null;
            thirdBadgePending = false;
        }
        String moreBadgesText;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            int size;
            if (userBadges != null) {
                size = userBadges.size();
            } else {
                size = 0;
            }
            // Three badges are shown, the rest is counted.
            size = Math.max(0, size - 3);
            // Example: five badges give "+2". Two badges give max(0, -1) = 0, so the text is "+0".
            moreBadgesText = StringFormatter.concat("+", String.valueOf(size));
        } else {
            moreBadgesText = null;
        }
        long badgeFlags = dirtyFlags & 0x88L;
        Object secondBadgeSource;
        Object firstBadgeSource;
        if (badgeFlags != 0L) {
            // For an empty list, all three icons get the placeholder drawable, no badge is pending
            // and the overflow text is blank.
            if (badgesEmpty) {
                secondBadgePending = false;
            }
            if (badgesEmpty) {
                thirdBadgeImage = AppCompatResources.getDrawable(this.imgIcon3.getContext(), R.drawable.ic_placeholder);
            }
            if (badgesEmpty) {
                firstBadgePending = false;
            }
            secondBadgeSource = badgesEmpty ? AppCompatResources.getDrawable(this.imgIcon2.getContext(), R.drawable.ic_placeholder) : secondBadgeImage;
            if (badgesEmpty) {
                moreBadgesText = "";
            }
            if (badgesEmpty) {
                thirdBadgePending = false;
            }
            if (badgesEmpty) {
                firstBadgeSource = AppCompatResources.getDrawable(this.imgIcon1.getContext(), R.drawable.ic_placeholder);
            } else {
                firstBadgeSource = firstBadgeImage;
            }
        } else {
            thirdBadgePending = false;
            secondBadgePending = false;
            firstBadgePending = false;
            moreBadgesText = null;
            secondBadgeSource = null;
            thirdBadgeImage = null;
            firstBadgeSource = null;
        }
        long headerFlags = dirtyFlags & 0x8eL;
        String descriptionText;
        String avatarImage;
        String titleText;
        if (headerFlags != 0L) {
            // showMenu picks which side supplies the title, avatar image and description. The
            // other side's values are null, because their read bits were never set.
            titleText = !isUser ? restaurantName : userName;
            avatarImage = !isUser ? restaurantLogo : profilePhoto;
            descriptionText = isUser ? userShortDescription : restaurantDescription;
        } else {
            descriptionText = null;
            titleText = null;
            avatarImage = null;
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.btnFollow.setOnClickListener(clickHandler);
            this.btnReserve.setOnClickListener(clickHandler);
            // containerImage receives the raw listener rather than the shared handler. Every other
            // view gets the handler, or null.
            this.containerImage.setOnClickListener(clickListener);
            this.imgCover.setOnClickListener(clickHandler);
            this.imgLogo.setOnClickListener(clickHandler);
            this.imgIcon6.setOnClickListener(clickHandler);
            this.btnShare.setOnClickListener(clickHandler);
            this.imgProfile.setOnClickListener(clickHandler);
            this.layoutFilters.setOnClickListener(clickHandler);
            this.layoutSort.setOnClickListener(clickHandler);
            this.switchOpen.setOnClickListener(clickHandler);
            this.tvTitle.setOnClickListener(clickHandler);
            this.tvSubtitle.setOnClickListener(clickHandler);
            this.tvCuisine.setOnClickListener(clickHandler);
            this.tvReviewCount.setOnClickListener(clickHandler);
        }
        // On the user side, btnReserve, layoutInfo, layoutAddress and containerImage are shown. On
        // the restaurant side, layoutMenu and layoutReviews are shown instead.
        if ((dirtyFlags & 0x82L) != 0L) {
            this.btnReserve.setVisibility(userOnlyVisibility);
            this.layoutHeader.setBackground(headerBackground);
            this.layoutInfo.setVisibility(userOnlyVisibility);
            this.layoutAddress.setVisibility(userOnlyVisibility);
            this.layoutMenu.setVisibility(restaurantOnlyVisibility);
            this.layoutReviews.setVisibility(restaurantOnlyVisibility);
            this.containerImage.setVisibility(userOnlyVisibility);
            this.imgIcon6.setImageDrawable(actionIcon);
            this.mBackgroundImage.setBackground(backgroundImage);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.imgLogo.setVisibility(loadingVisibility);
            this.imgIcon4.setVisibility(loadingVisibility);
            this.imgIcon5.setVisibility(loadingVisibility);
            this.tvTitle.setVisibility(loadingVisibility);
            this.tvRating.setVisibility(loadingVisibility);
            this.tvDistance.setVisibility(loadingVisibility);
            AppCompatTextView statusView = this.tvStatus;
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 13sp or 18sp.
            statusView.setTextSize(2, statusTextSize);
            // View.setRotation is only available from API level 11, so the call is guarded by this
            // check.
            if (getBuildSdkInt() >= 11) {
                this.btnShare.setRotation(shareRotation);
            }
        }
        if (badgeFlags != 0L) {
            // Each badge source is either a placeholder Drawable or an image string, and the last
            // argument carries that badge's pending state.
            ImageBindingAdapter.loadImage(this.imgIcon1, firstBadgeSource, null, null, false, false, false, firstBadgePending);
            ImageBindingAdapter.loadImage(this.imgIcon2, secondBadgeSource, null, null, false, false, false, secondBadgePending);
            ImageBindingAdapter.loadImage(this.imgIcon3, thirdBadgeImage, null, null, false, false, false, thirdBadgePending);
            // foodieDrawable is a resource id, and it is 0 when there is no foodie level.
            ImageBindingAdapter.loadImage(this.imgIcon7, foodieDrawable, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.mReviewCountText, reviewCountText);
            TextViewBindingAdapter.setText(this.mFollowersCountText, followersCountText);
            TextViewBindingAdapter.setText(this.mRestaurantLikesText, restaurantLikeText);
            TextViewBindingAdapter.setText(this.tvSubtitle, moreBadgesText);
            TextViewBindingAdapter.setText(this.tvPrice, dcxPointsText);
            TextViewBindingAdapter.setText(this.tvHours, foodieLevelName);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.imgIcon6.setVisibility(actionIconVisibility);
            ImageBindingAdapter.loadImage(this.imgProfile, navigationIcon, null, null, false, false, false, false);
        }
        if (headerFlags != 0L) {
            // avatarPlaceholder is passed so the loader has a side-specific fallback image.
            ImageBindingAdapter.loadImage(this.imgAvatar, avatarImage, null, avatarPlaceholder, true, false, false, false);
            TextViewBindingAdapter.setText(this.tvCuisine, descriptionText);
            TextViewBindingAdapter.setText(this.tvDescription, titleText);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            TextViewBindingAdapter.setText(this.mRatingText, avgRatingText);
            TextViewBindingAdapter.setText(this.mLikesCountText, likesCountText);
            TextViewBindingAdapter.setText(this.mOrdersCountText, ordersCountText);
            // The switch mirrors restaurant.isAvailable() and is unchecked for a null restaurant.
            CompoundButtonBindingAdapter.setChecked(this.switchOpen, available);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Returns true while any change bit is still waiting for executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them. This is enough because 0x80 is part of
            // every mask in executeBindings.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed, which is the loading state registered in
        // setLoadingState.
        if (localFieldId != 0) {
            return false;
        }
        final ObservableField<Boolean> loadingState = (ObservableField<Boolean>)object;
        // Only fieldId 0 sets the loading bit. Any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLoadingState(@Nullable final ObservableField<Boolean> loadingState) {
        // updateRegistration moves the observer from the old field to the new one. Later set()
        // calls on the new field then reach onFieldChange.
        this.updateRegistration(0, loadingState);
        this.mLoadingState = loadingState;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then requestRebind schedules executeBindings.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void setShowLoading(@Nullable final Boolean showLoading) {
        this.mShowLoading = showLoading;
        synchronized(this) {
            // Bit 0x40 drives the back-arrow or drawer icon and the visibility of imgIcon6.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public void setRestaurant(@Nullable final RestaurantDetails restaurant) {
        this.mRestaurant = restaurant;
        synchronized(this) {
            // Bit 0x4 refreshes counts, rating and availability. Through the 0x8e mask it also
            // refreshes the header title, avatar and description.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public void setUser(@Nullable final LoginUser user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0x8 refreshes counts, badges and foodie level. Through the 0x8e mask it also
            // refreshes the header.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public void setShowMenu(@Nullable final Boolean showMenu) {
        this.mShowMenu = showMenu;
        synchronized(this) {
            // Bit 0x2 switches every side-dependent drawable, visibility and header value.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id handled here, which tells the caller that the variable belongs
        // to this binding.
        boolean localize = true;
        if (37 == variableId) {
            this.setShowMenu((Boolean)variable);
        }
        else if (33 == variableId) {
            this.setRestaurant((RestaurantDetails)variable);
        }
        else if (10 == variableId) {
            this.setUser((LoginUser)variable);
        }
        else if (1 == variableId) {
            Chef chef = (Chef)variable;
        }
        else if (9 == variableId) {
            // The click listener has no dedicated setter. It is stored here with bit 0x20, and the
            // handler is rebuilt on the next pass.
            this.mClickListener = (View.OnClickListener)variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
        }
        else if (20 == variableId) {
            this.setShowLoading((Boolean)variable);
        }
        else if (18 == variableId) {
            this.setLoadingState((ObservableField<Boolean>)variable);
        }
        else {
            localize = false;
        }
        return localize;
    }
}
