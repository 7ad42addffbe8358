/*
 * Binds a UserProfileVM and a click listener onto a profile screen. The view model's loginUser
 * LiveData supplies the user's name, bio, photo, counts, foodie level and first three badges, and
 * the listener goes on five image views. setVariable stores the view model (bit 2) or the listener
 * (bit 4), a change in the observed LiveData arrives through onFieldChange (bit 1), and
 * invalidateAll sets bit 8. executeBindings takes and clears these bits under the lock and
 * rebuilds every user value when bit 1, 2 or 8 is set. It also re-registers the LiveData observer
 * on each such pass, so switching view models moves the observation to the new one.
 */
package app.databinding;


import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.bindingadapters.ImageBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;
import com.lorlavex.core.domain.FoodieLevel;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.UserBadge;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class ProfileBinding extends UserProfileBinding
{

    /**
     * The ids put here by the static block take slots 15 to 27 of the 28-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    /**
     * One forwarder, reused across binds, that all five clickable views share.
     */
    public ClickForwarder clickListener7;
    /**
     * Filled from slots 5, 6 and 7, and they receive the following, restaurant-like and review
     * counts.
     */
    public final MaterialTextView followingCountView;
    public final MaterialTextView likesCountView;
    public final MaterialTextView reviewsCountView;

    public ProfileBinding(DataBindingComponent bindingComponent,
                          View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent,
                           View view, Object bindings[])
    {
        // Passes 1 as the local field count, reserving observer slot 0, which the loginUser
        // LiveData uses.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[18],
                (ShapeableImageView) bindings[9],
                (ShapeableImageView) bindings[10], (ShapeableImageView) bindings[11], (ShapeableImageView) bindings[2],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (CircularImageView) bindings[1],
                (MaterialTextView) bindings[23], (MaterialTextView) bindings[25], (Guideline) bindings[16], (Guideline) bindings[17],
                (ConstraintLayout) bindings[22], (LinearLayoutCompat) bindings[19], (ConstraintLayout) bindings[24],
                (LinearLayoutCompat) bindings[20], (LinearLayoutCompat) bindings[21], (TabLayout) bindings[26], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[12], (MaterialTextView) bindings[3], (ViewPager2) bindings[27]);
        // All bits stay set only until invalidateAll, at the end of the constructor, replaces them
        // with 8.
        mDirtyFlags = -1L;
        ivCover.setTag((Object) null);
        ivAvatar.setTag((Object) null);
        ivBadge.setTag((Object) null);
        ivVerified.setTag((Object) null);
        ivBack.setTag((Object) null);
        ivSettings.setTag((Object) null);
        ivProfile.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        followingCountView = (MaterialTextView) bindings[5];
        followingCountView.setTag((Object) null);
        likesCountView = (MaterialTextView) bindings[6];
        likesCountView.setTag((Object) null);
        reviewsCountView = (MaterialTextView) bindings[7];
        reviewsCountView.setTag((Object) null);
        tvName.setTag((Object) null);
        tvBio.setTag((Object) null);
        tvFollowers.setTag((Object) null);
        tvFollowing.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Id 44 takes the view model and id 9 the listener; any other id returns false.
        if (44 == i) {
            viewModel = (UserProfileVM) obj;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (9 == i) {
            clickListener = (View.OnClickListener) obj;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {

            return false;
        }
        return true;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserProfileVM userProfileVM = viewModel;
        View.OnClickListener onclicklistener = clickListener;
        // Mask 11 is bits 1, 2 and 8: a LiveData change, a new view model or invalidateAll.
        long userDirty = dirtyFlags & 11L;
        int foodieDrawable = 0;
        boolean secondBadgeUnclaimed;
        boolean firstBadgeUnclaimed;
        String profilePhoto;
        String followingCountText;
        int followVisibility;
        String reviewCountText;
        String moreBadgesText;
        String firstBadgeImage;
        String shortDescription;
        String restaurantLikeText;
        String thirdBadgeImage;
        String secondBadgeImage;
        boolean thirdBadgeUnclaimed;
        String foodieLevelName;
        String name;
        if (userDirty != 0L) {
            LiveData userLiveData;
            if (userProfileVM != null) {
                userLiveData = userProfileVM.loginUser;
            } else {
                userLiveData = null;
            }
            // Points observer slot 0 at the current LiveData, or clears it when there is none, so
            // later value changes reach onFieldChange with slot 0.
            updateLiveDataRegistration(0, userLiveData);
            LoginUser loginUser;
            if (userLiveData != null) {
                loginUser = (LoginUser) userLiveData.getValue();
            } else {
                loginUser = null;
            }
            List<UserBadge> badgeList;
            int followingCount;
            Boolean follow;
            FoodieLevel foodieLevel;
            int restaurantLike;
            int reviewCount;
            // Every user value below comes from the single snapshot of the LiveData value taken
            // just above.
            if (loginUser != null) {
                shortDescription = loginUser.getShortDescription();
                badgeList = loginUser.getUserBadges();
                profilePhoto = loginUser.getProfilePhoto();
                followingCount = loginUser.getFollowingCount();
                follow = loginUser.isFollow();
                foodieLevel = loginUser.getFoodieLevel();
                restaurantLike = loginUser.getRestaurantLike();
                name = loginUser.getName();
                reviewCount = loginUser.getReviewCount();
            } else {
                shortDescription = null;
                badgeList = null;
                profilePhoto = null;
                follow = null;
                foodieLevel = null;
                name = null;
                reviewCount = 0;
                followingCount = 0;
                restaurantLike = 0;
            }
            UserBadge thirdBadge;
            UserBadge secondBadge;
            int badgeCount;
            UserBadge firstBadge;
            // A non-null list is read at indexes 0, 1 and 2 where present. A missing index
            // leaves that badge null.
            if (badgeList != null) {
                thirdBadge = badgeList.size() > 2 ? badgeList.get(2) : null;
                secondBadge = badgeList.size() > 1 ? badgeList.get(1) : null;
                badgeCount = badgeList.size();
                firstBadge = badgeList.size() > 0 ? badgeList.get(0) : null;
            } else {
                thirdBadge = null;
                secondBadge = null;
                firstBadge = null;
                badgeCount = 0;
            }
            followingCountText = String.valueOf(followingCount);
            // safeUnbox turns a null follow flag into false.
            boolean following = ViewDataBinding.safeUnbox(follow);
            restaurantLikeText = String.valueOf(restaurantLike);
            reviewCountText = String.valueOf(reviewCount);
            if (userDirty != 0L) {
                dirtyFlags |= following ? 512L : 256L;
            }
            if (foodieLevel != null) {
                // foodieDrawable keeps its initial 0 when the user has no foodie level.
                foodieDrawable = foodieLevel.getFoodieDrawable();
                foodieLevelName = foodieLevel.getFoodieLevelName();
            } else {
                foodieLevelName = null;
            }
            String thirdStatus;
            Badges thirdBadges;
            // Each badge slot yields a status and a Badges object, and both stay null when the
            // slot is empty.
            if (thirdBadge != null) {
                thirdStatus = thirdBadge.getStatus();
                thirdBadges = thirdBadge.getBadges();
            } else {
                thirdBadges = null;
                thirdStatus = null;
            }
            Badges secondBadges;
            String secondStatus;
            if (secondBadge != null) {
                secondBadges = secondBadge.getBadges();
                secondStatus = secondBadge.getStatus();
            } else {
                secondStatus = null;
                secondBadges = null;
            }
            // number of badges beyond the three shown
            badgeCount = Math.max(0, badgeCount - 3);
            // 8 is View.GONE and 0 is View.VISIBLE, so ivVerified is hidden only when the user is
            // followed.
            followVisibility = following ? 8 : 0;
            Badges firstBadges;
            String firstStatus;
            if (firstBadge != null) {
                firstStatus = firstBadge.getStatus();
                firstBadges = firstBadge.getBadges();
            } else {
                firstStatus = null;
                firstBadges = null;
            }
            // Only the exact status "claim" counts as claimed, and a null or other status leaves
            // the badge unclaimed. The negated value is what loadImage later receives.
            boolean thirdClaimed = thirdStatus != null ? thirdStatus.equals("claim") : false;
            if ((dirtyFlags & 11L) != 0L) {
                dirtyFlags |= thirdClaimed ? 32L : 16L;
            }
            thirdBadgeImage = thirdBadges != null ? thirdBadges.getImage() : null;
            secondBadgeImage = secondBadges != null ? secondBadges.getImage() : null;
            boolean secondClaimed = secondStatus != null ? secondStatus.equals("claim") : false;
            if ((dirtyFlags & 11L) != 0L) {
                dirtyFlags |= secondClaimed ? 2048L : 1024L;
            }
            String moreBadgesCount = String.valueOf(badgeCount);
            boolean firstClaimed = firstStatus != null ? firstStatus.equals("claim") : false;
            if ((dirtyFlags & 11L) != 0L) {
                dirtyFlags |= firstClaimed ? 128L : 64L;
            }
            firstBadgeImage = firstBadges != null ? firstBadges.getImage() : null;
            thirdBadgeUnclaimed = !thirdClaimed;
            secondBadgeUnclaimed = !secondClaimed;
            // Example: five badges give max(0, 5 - 3) = 2 and the text "+2"; two badges or none
            // give "+0".
            moreBadgesText = "+" + moreBadgesCount;
            firstBadgeUnclaimed = !firstClaimed;
        } else {
            reviewCountText = null;
            thirdBadgeImage = null;
            firstBadgeImage = null;
            foodieLevelName = null;
            firstBadgeUnclaimed = false;
            followVisibility = 0;
            secondBadgeUnclaimed = false;
            foodieDrawable = 0;
            profilePhoto = null;
            moreBadgesText = null;
            name = null;
            secondBadgeImage = null;
            thirdBadgeUnclaimed = false;
            followingCountText = null;
            shortDescription = null;
            restaurantLikeText = null;
        }
        // Mask 12 is the listener bit 4 plus invalidateAll's bit 8. A null listener leaves null
        // here, which clears the listeners on all five views.
        if ((dirtyFlags & 12L) != 0L && onclicklistener != null) {
            if (clickListener7 == null) {
                clickListener7 = new ClickForwarder();
            }
            clickListener7.delegate = onclicklistener;
            onclicklistener = clickListener7;
        } else {
            onclicklistener = null;
        }
        if ((dirtyFlags & 12L) != 0L) {
            // All five views share one forwarder, so the wrapped listener handles clicks from each
            // of them and can tell them apart by the view passed to onClick.
            ivCover.setOnClickListener(onclicklistener);
            ivAvatar.setOnClickListener(onclicklistener);
            ivBadge.setOnClickListener(onclicklistener);
            ivVerified.setOnClickListener(onclicklistener);
            ivSettings.setOnClickListener(onclicklistener);
        }
        if ((dirtyFlags & 11L) != 0L) {
            // The three badge slots go to ivCover, ivAvatar and ivBadge in that order, each with
            // its unclaimed flag as the last argument.
            ImageBindingAdapter.loadImage(ivCover, firstBadgeImage, null, null, false, false, false, firstBadgeUnclaimed);
            ImageBindingAdapter.loadImage(ivAvatar, secondBadgeImage, null, null, false, false, false, secondBadgeUnclaimed);
            ImageBindingAdapter.loadImage(ivBadge, thirdBadgeImage, null, null, false, false, false, thirdBadgeUnclaimed);
            ivVerified.setVisibility(followVisibility);
            // ivBack gets the foodie level's int drawable id, which is 0 when there is no level,
            // instead of a URL string.
            ImageBindingAdapter.loadImage(ivBack, foodieDrawable, null, null, false, false, false, false);
            // The profile photo call differs from the others: it resolves ic_user_place_holder
            // from the view's context as the fourth argument and passes true as the fifth.
            ImageBindingAdapter.loadImage(ivProfile, profilePhoto, null, AppCompatResources.getDrawable(ivProfile.getContext(), R.drawable.ic_user_place_holder), true, false, false, false);
            TextViewBindingAdapter.setText(followingCountView, followingCountText);
            TextViewBindingAdapter.setText(likesCountView, restaurantLikeText);
            TextViewBindingAdapter.setText(reviewsCountView, reviewCountText);
            // tvName shows the "+N" extra-badge text, tvFollowers the foodie level name and
            // tvFollowing the user's name.
            TextViewBindingAdapter.setText(tvName, moreBadgesText);
            TextViewBindingAdapter.setText(tvBio, shortDescription);
            TextViewBindingAdapter.setText(tvFollowers, foodieLevelName);
            TextViewBindingAdapter.setText(tvFollowing, name);
        }

    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // Only observer slot 0 exists, so any other slot is ignored.
        if (i != 0)
            return false;
        MutableLiveData userLiveData = (MutableLiveData) obj;
        // Only a change reported with field id 0 marks bit 1. Returning true lets ViewDataBinding
        // schedule a rebind.
        if (j != 0) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        boolean flag;
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Assigns 8 instead of OR-ing, dropping pending bits. Because 8 lies inside both masks
            // 11 and 12, everything is rebound.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * A fixed listener object for the five views; each rebind swaps the wrapped listener through
     * delegate.
     */
    public static class ClickForwarder
            implements android.view.View.OnClickListener
    {
        public View.OnClickListener delegate;

        @Override
        public void onClick(View view)
        {
            // delegate is always assigned before this forwarder is installed in executeBindings.
            delegate.onClick(view);
        }


    }

    static {
        // Each id here names a layout view that has no binding expression, paired with the slot it
        // takes in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.clProfile, 18);
        sViewsWithIds.put(R.id.llFollowers, 19);
        sViewsWithIds.put(R.id.llLikes, 20);
        sViewsWithIds.put(R.id.llReviews, 21);
        sViewsWithIds.put(R.id.llBadges, 22);
        sViewsWithIds.put(R.id.lblBadges, 23);
        sViewsWithIds.put(R.id.llFoodieLevel, 24);
        sViewsWithIds.put(R.id.lblFoodieLabel, 25);
        sViewsWithIds.put(R.id.tab_layout, 26);
        sViewsWithIds.put(R.id.vp_tabs, 27);
    }

}
