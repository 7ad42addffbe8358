/*
 * Binds a rewards summary screen: profile photo, completed and next foodie level, total points, a
 * progress value, three badge images with a "+N" count and visibility driven by two loading flags.
 * Data comes from the view model's myRewards LiveData in observable slot 1, an ObservableField
 * loadingState in slot 0, a Boolean loading and a click callback. setVariable, setLoading and
 * onFieldChange only set dirty bits and request a rebind; executeBindings copies them, derives
 * every display value from that copy and writes each view group only when its mask matches.
 */
package app.databinding;


import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;
import com.lorlavex.core.domain.FoodieLevel;
import com.lorlavex.core.domain.MyRewardsModel;
import com.lorlavex.core.domain.UserBadge;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.content.res.AppCompatResources;
import strings.StringFormatter;

import java.util.List;

public class RewardsSummaryBinding extends RewardsBinding  {

    /**
     * Slots 18 to 26 are located by view id; the lower slots are found by their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.line1, 18);
        viewIdMap.put(R.id.line2, 19);
        viewIdMap.put(R.id.lblFoodieLevel, 20);
        viewIdMap.put(R.id.cardBalance, 21);
        viewIdMap.put(R.id.lblTotalBalance, 22);
        viewIdMap.put(R.id.cardBadges, 23);
        viewIdMap.put(R.id.lblBadges, 24);
        viewIdMap.put(R.id.lblUnlock, 25);
        viewIdMap.put(R.id.lblDCX, 26);
    }

    /**
     * Held as fields here, taken from slots 1 and 16 in the constructor; executeBindings sets
     * their visibility.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout containerLayout;

    /**
     * Click wrapper shared by the five clickable views and kept across passes; only its delegate
     * changes.
     */
    public RewardsClickListener clickListener11;
    public long dirtyFlags;

    // Views and variables this class uses under these names.
    public final MaterialButton actionButton;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView badgeImage1;
    public final AppCompatImageView badgeImage2;
    public View.OnClickListener clickListener;
    public final MaterialTextView dcxText;
    public final AppCompatImageView foodieImage;
    public final MaterialTextView foodieLevelLabel;
    public final MaterialTextView foodieLevelText;
    /**
     * loading is a plain Boolean set through setLoading, while loadingState is an observed field,
     * so only the latter can change without a setter call.
     */
    public Boolean loading;
    public ObservableField loadingState;
    public final MaterialTextView moreBadgesText;
    public final AppCompatImageView nextFoodieImage;
    public final MaterialTextView nextFoodieLevelText;
    public final CircularImageView profileImage;
    public final ProgressBar progressIndicator;
    /**
     * The view model whose myRewards LiveData supplies all summary data.
     */
    public RewardsVM rewardsVM;
    public final LinearProgressIndicator unlockLabel;
    public RewardsSummaryBinding(DataBindingComponent bindingComponent, View root) {

        // Twenty-seven slots, one past the highest viewIdMap index 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private RewardsSummaryBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // The 2 is the number of observable slots: 0 for loadingState and 1 for the myRewards
        // LiveData.
        super(
                bindingComponent, root, 2,
                (MaterialButton) bindings[4],
                (MaterialCardView) bindings[23],
                (MaterialCardView) bindings[21],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[11],
                (CircularImageView) bindings[2],
                (MaterialTextView) bindings[24],
                (MaterialTextView) bindings[26],
                (MaterialTextView) bindings[20],
                (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[25],
                (Guideline) bindings[18],
                (Guideline) bindings[19],
                (LinearProgressIndicator) bindings[17],
                (ProgressBar) bindings[15],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[12]
        );
        this.actionButton = (MaterialButton) bindings[4];
        this.badgeImage = (AppCompatImageView) bindings[8];
        this.badgeImage1 = (AppCompatImageView) bindings[7];
        this.badgeImage2 = (AppCompatImageView) bindings[9];
        this.dcxText = (MaterialTextView) bindings[5];
        this.foodieImage = (AppCompatImageView) bindings[13];
        this.foodieLevelLabel = (MaterialTextView) bindings[3];
        this.foodieLevelText = (MaterialTextView) bindings[14];
        this.moreBadgesText = (MaterialTextView) bindings[6];
        this.nextFoodieImage = (AppCompatImageView) bindings[11];
        this.nextFoodieLevelText = (MaterialTextView) bindings[12];
        this.profileImage = (CircularImageView) bindings[2];
        this.progressIndicator = (ProgressBar) bindings[15];
        this.unlockLabel = (LinearProgressIndicator) bindings[17];
        // All bits start set, but invalidateAll() at the end of the constructor replaces them with the single
        // full-refresh bit 32.
        this.dirtyFlags = -1;

        // Clears the tags the views carried in the layout before the root is tagged with this
        // binding.
        actionButton.setTag(null);
        badgeImage1.setTag(null);
        badgeImage.setTag(null);
        badgeImage2.setTag(null);
        foodieImage.setTag(null);
        nextFoodieImage.setTag(null);
        profileImage.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);

        // Assigned here because the super call above receives neither slot 1 nor slot 16.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        containerLayout = (LinearLayout) bindings[16];
        containerLayout.setTag(null);
        unlockLabel.setTag(null);
        progressIndicator.setTag(null);
        moreBadgesText.setTag(null);
        foodieLevelText.setTag(null);
        dcxText.setTag(null);
        pointsText.setTag(null);
        foodieLevelLabel.setTag(null);
        nextFoodieLevelText.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        boolean variableSet = true;
        if (44 == variableId) {
            rewardsVM = (RewardsVM) variable;
            synchronized(this) {
                // A new view model sets bit 4, which falls in mask 38, so the next pass reads
                // myRewards from it again.
                dirtyFlags |= (1L << 2L);
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (9 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= (1L << 3);
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (38 == variableId) {
            setLoading((Boolean) variable);
        } else if (35 == variableId) {
            ObservableField loadingState = (ObservableField) variable;
            // Moves slot 0 to the new field so its changes come back through onFieldChange case 0.
            updateRegistration(0, loadingState);
            this.loadingState = loadingState;
            synchronized(this) {
                dirtyFlags |= (1L << 0L);
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            // Unknown ids return false and set no bits.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; bits set by another thread after this point survive
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RewardsVM rewardsVM = this.rewardsVM;
        View.OnClickListener clickListener = this.clickListener;
        Boolean loading = this.loading;
        ObservableField loadingState = this.loadingState;

        // Dirty bits: 1 loadingState, 2 myRewards, 4 rewardsVM, 8 clickListener, 16 loading, 32 all
        int charactersCountFoodieLevel = 0;
        MyRewardsModel data = null;
        FoodieLevel completeFoodieLevel = null;
        FoodieLevel nextLevel = null;
        String USED_POINTS = null;
        Badges badges1 = null;
        Badges badges2 = null;
        Badges badges3 = null;
        String strCharacters = null;
        int PERCENTAGE = 0;
        boolean packagePending1 = false;
        boolean packagePending2 = false;
        boolean packagePending3 = false;
        boolean newUser = false;
        String foodieLevelName = null;
        int foodieDrawable = 0;
        String nextFoodieLevelName = null;
        String moreBadges = null;
        int nextDrawable = 0;
        String x_dcx = null;
        int charactersCountnextFoodie = 0;
        String status1 = null;
        String status2 = null;
        String status3 = null;
        int totalPoint = 0;
        int containerLayout = 0;
        String profilePhoto = null;
        List<UserBadge> userBadge = null;
        List<UserBadge> badgeFilter = null;
        UserBadge userBadge1 = null;
        UserBadge userBadge2 = null;
        UserBadge userBadge3 = null;
        boolean isLoading = false;
        String image1 = null;
        String image2 = null;
        String image3 = null;
        int rootVisibility = 0;

        // Mask 38 covers myRewards, rewardsVM and full refresh. All data-derived values start at
        // null, 0 or false, so a null view model, null LiveData or null value clears texts and
        // images and gives 0 progress and 0 points.
        if ((dirtyFlags & 38L) != 0L) {

            LiveData<MyRewardsModel> myRewards = (rewardsVM != null) ? rewardsVM.myRewards : null;
            // Observes the current view model's LiveData in slot 1 so a new value reaches
            // onFieldChange case 1 and sets bit 2.
            updateLiveDataRegistration(1, myRewards);

            if(myRewards != null) {
                data = myRewards.getValue();
            }

            if (data != null) {
                newUser = data.isNewUser();
                PERCENTAGE = data.getPercentage();

                //Foodie Level
                completeFoodieLevel = data.getCompletedFoodieLevel();
                nextLevel = data.getNextFoodieLevel();

                // userBadges drives the more-badges count; badgeFilter supplies the three images
                // shown.
                userBadge = data.getUserBadges();
                badgeFilter = data.getBadgeFilter();

                totalPoint = data.get_totalDCXPoint();
                USED_POINTS = data.getUsedPoints();

                profilePhoto = data.getProfilePhoto();
            }

            if ((dirtyFlags & 38) != 0L) {
                // Bits 64 and above are set only on this local copy, for the rest of this pass.
                dirtyFlags |= newUser ? 128L : 64L;
            }

            // A missing completed level gives a null name and drawable 0; the next level below
            // works the same way.
            foodieLevelName = (completeFoodieLevel != null) ? completeFoodieLevel.getFoodieLevelName() : null;
            foodieDrawable = (completeFoodieLevel != null) ? completeFoodieLevel.getFoodieDrawable() : 0;

            charactersCountFoodieLevel = (userBadge != null) ? userBadge.size() : 0;

            // The container is shown only for a new user; with no data newUser stays false and the
            // container is GONE.
            containerLayout = newUser ? View.VISIBLE : View.GONE;
            // Formats the total points into a string resource; with no data the value is 0.
            x_dcx = dcxText.getResources().getString(R.string.x_dcx, totalPoint);

            if (badgeFilter != null) {
                // Index 1 feeds badgeImage, index 0 feeds badgeImage1 and index 2 feeds badgeImage2;
                // a shorter list leaves the missing ones null.
                userBadge1 = badgeFilter.size() > 1 ? badgeFilter.get(1) : null;
                userBadge2 = badgeFilter.size() > 0 ? badgeFilter.get(0) : null;
                userBadge3 = badgeFilter.size() > 2 ? badgeFilter.get(2) : null;
            }

            nextFoodieLevelName = (nextLevel != null)? nextLevel.getFoodieLevelName() : null;
            nextDrawable = (nextLevel != null)? nextLevel.getFoodieDrawable() : 0;

            // The more-badges count is the userBadges size minus three, floored at 0: five badges
            // give 2 and "+2", two badges give 0 and "+0".
            charactersCountnextFoodie = Math.max(0, charactersCountFoodieLevel - 3);

            badges1 = userBadge1 != null ? userBadge1.getBadges() : null;
            status1 = userBadge1 != null ? userBadge1.getStatus() : null;
            badges2 = userBadge2 != null ? userBadge2.getBadges() : null;
            status2 = userBadge2 != null ? userBadge2.getStatus() : null;
            badges3 = userBadge3 != null ? userBadge3.getBadges() : null;
            status3 = userBadge3 != null ? userBadge3.getStatus() : null;

            strCharacters = String.valueOf(charactersCountnextFoodie);

            image1 = (badges1 != null)? badges1.getImage() : null;
            // A badge counts as pending only when its status is exactly "pending"; a null status
            // gives false.
            packagePending1 = (status1 != null) ? status1.equals("pending") : false;
            if ((dirtyFlags & 38) != 0L) {
                dirtyFlags |= packagePending1 ? 131072L : 65536L;
            }

            image2 = (badges2 != null)? badges2.getImage() : null;
            packagePending2 = (status2 != null) ? status2.equals("pending") : false;
            if ((dirtyFlags & 38) != 0L) {
                dirtyFlags |= packagePending2 ? 2048L : 1024L;
            }

            image3 = (badges3 != null)? badges3.getImage() : null;
            packagePending3 = (status3 != null) ? status3.equals("pending") : false;
            if ((dirtyFlags & 38) != 0L) {
                dirtyFlags |= packagePending3 ? 32768L : 16384L;
            }

            moreBadges = StringFormatter.concat("+", strCharacters);
        }

        RewardsClickListener listener = null;
        // Mask 40 is clickListener or full refresh; a null callback leaves listener null, so the
        // five views lose their click listeners.
        if ((dirtyFlags & 40L) != 0L && clickListener != null) {
            listener = clickListener11;
            if (listener == null) {
                listener = new RewardsClickListener();
                clickListener11 = listener;
            }
            listener.delegate = clickListener;
        }
        if ((dirtyFlags & 48L) != 0L) {
            // safeUnbox makes a null loading false, so the root layout is INVISIBLE unless loading
            // is true.
            boolean loadingContainsNullable = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 48L) != 0) {
                dirtyFlags |= loadingContainsNullable ? 512L : 256L;
            }
            rootVisibility = loadingContainsNullable ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 49L) != 0L) {
            // Mask 49 covers loadingState, loading and full refresh; a null field or a null value
            // counts as not loading.
            Boolean loadingStateValueAsBoolean = (loadingState != null) ? (Boolean) loadingState.get() : null;
            isLoading = loadingStateValueAsBoolean != null
                    ? loadingStateValueAsBoolean
                    : false;
            if ((dirtyFlags & 49L) != 0) {
                dirtyFlags |= isLoading ? 8192L : 4096L;
            }
        }
        boolean notLoading = false;
        // Bit 8192 was set above only if isLoading is true, so notLoading takes the inverse of
        // loading only in that case. Example: loadingState true and loading false give notLoading
        // true.
        if ((dirtyFlags & 8192L) != 0L) {
            boolean loadingContainsNullable = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 48L) != 0L) {
                dirtyFlags |= loadingContainsNullable ? 512L : 256L;
            }
            notLoading = !loadingContainsNullable;
        }
        // unlockLabel is visible only while loadingState is true and loading is false
        int unlockVisibility = View.INVISIBLE;
        // Trace: loadingState false and loading false leave bit 8192 clear and notLoading false,
        // so the label is INVISIBLE.
        if ((dirtyFlags & 49L) != 0L) {
            if (!isLoading) {
                notLoading = false;
            }
            if ((dirtyFlags & 49L) != 0L) {
                dirtyFlags |= notLoading ? 524288L : 262144L;
            }
            if (notLoading) {
                unlockVisibility = View.VISIBLE;
            }
        } else {
            unlockVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 40L) != 0L) {
            // All five clickable views share the one wrapper, so a single callback receives every
            // click along with the View that was clicked.
            actionButton.setOnClickListener(listener);
            badgeImage1.setOnClickListener(listener);
            badgeImage.setOnClickListener(listener);
            badgeImage2.setOnClickListener(listener);
            moreBadgesText.setOnClickListener(listener);
        }
        if ((dirtyFlags & 38L) != 0L) {
            // Each badge view gets the image and pending flag of the badge chosen for it above;
            // the pending flag goes in the last argument.
            ImageBindingAdapter.loadImage(badgeImage1, image2, null, null, false, false, false, packagePending2);
            ImageBindingAdapter.loadImage(badgeImage, image1, null, null, false, false, false, packagePending1);
            ImageBindingAdapter.loadImage(badgeImage2, image3, null, null, false, false, false, packagePending3);
            // The two level images receive drawable ids, 0 when the level is missing.
            ImageBindingAdapter.loadImage(foodieImage, foodieDrawable, null, null, false, false, false, false);
            ImageBindingAdapter.loadImage(nextFoodieImage, nextDrawable, null, null, false, false, false, false);
            ImageView imageView = profileImage;
            // The profile photo is the only call here with a placeholder drawable and a true flag.
            ImageBindingAdapter.loadImage(
                    imageView,
                    profilePhoto,
                    null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_user_place_holder),
                    true,
                    false,
                    false,
                    false
            );
            // The local int containerLayout shadows the field, so the view is reached through
            // this.
            this.containerLayout.setVisibility(containerLayout);
            // PERCENTAGE from the model sets the progress bar, 0 when there is no data.
            this.progressIndicator.setProgress(PERCENTAGE);
            TextViewBindingAdapter.setText(this.moreBadgesText, moreBadges);
            TextViewBindingAdapter.setText(this.foodieLevelText, foodieLevelName);
            TextViewBindingAdapter.setText(this.dcxText, x_dcx);
            // The used-points string from the model goes into pointsText unchanged.
            TextViewBindingAdapter.setText(this.pointsText, USED_POINTS);
            // The completed level name is written to both foodieLevelText and foodieLevelLabel.
            TextViewBindingAdapter.setText(this.foodieLevelLabel, foodieLevelName);
            TextViewBindingAdapter.setText(this.nextFoodieLevelText, nextFoodieLevelName);
        }
        if ((dirtyFlags & 48L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 49L) != 0L) {
            this.unlockLabel.setVisibility(unlockVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int index) {
        boolean statusData = false;
        switch (localFieldId) {
            case 0 : {
                ObservableField variable = (ObservableField) observable;
                // In both slots only property id 0 marks a bit and returns true.
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 0L);
                        statusData = true;
                    }
                }
                break;
            }
            case 1 : {
                // Slot 1 is the myRewards LiveData registered in executeBindings; a change sets
                // bit 2 so the next pass reads its value again.
                MutableLiveData variable = (MutableLiveData) observable;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= (1L << 1L);
                        statusData = true;
                    }
                }
                break;
            }
        }
        return statusData;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= (1L << 4L);
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 32 is set; each view write in executeBindings is guarded by a mask that
            // includes it, so a full refresh recomputes and writes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public static class RewardsClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        public RewardsClickListener () {

        }

        @Override
        public void onClick(View v0) {
            // Forwards to the callback assigned in executeBindings, which sets delegate before
            // attaching this wrapper to any view.
            this.delegate.onClick(v0);
        }
    }
}
