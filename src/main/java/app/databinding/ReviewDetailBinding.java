/*
 * Concrete binding for a review detail layout. It shows what a ReviewVM's reviewDetails LiveData
 * holds: author, restaurant, image, rating, counts, like state and follow button. It also keeps
 * the view model's reviewIdField in two-way sync with amountInput and shows it in amountText, and
 * it routes taps on eight views to one click listener. setVariable, the two field-change callbacks
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, runs only the sections their masks select, and re-registers observers
 * on whichever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.core.domain.HomeResModel.Review.User;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import strings.StringFormatter;

public class ReviewDetailBinding extends ReviewItemBinding  {

    /**
     * Views with no binding expression map to slots 23 to 45 of the 46-slot array mapBindings
     * fills; slots 0 to 22 hold the root and the tagged bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rating_n_review, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.line5, 26);
        sViewsWithIds.put(R.id.iv_image_gradient, 27);
        sViewsWithIds.put(R.id.cl_outer_cardview, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.line4, 30);
        sViewsWithIds.put(R.id.cl_profile, 31);
        sViewsWithIds.put(R.id.fl_like, 32);
        sViewsWithIds.put(R.id.fl_comment, 33);
        sViewsWithIds.put(R.id.tv_followers_static, 34);
        sViewsWithIds.put(R.id.tv_divider, 35);
        sViewsWithIds.put(R.id.tv_following_static, 36);
        sViewsWithIds.put(R.id.cl_bottom, 37);
        sViewsWithIds.put(R.id.cv_star, 38);
        sViewsWithIds.put(R.id.iv_star, 39);
        sViewsWithIds.put(R.id.tv_read_review, 40);
        sViewsWithIds.put(R.id.cl_expand, 41);
        sViewsWithIds.put(R.id.cv_tip, 42);
        sViewsWithIds.put(R.id.iv_minus, 43);
        sViewsWithIds.put(R.id.iv_plus, 44);
        sViewsWithIds.put(R.id.iv_coin, 45);
    }
    // views
    public final AppCompatImageView ivProfileImage;
    // listeners
    public ReviewClickForwarder clickForwarder;
    // Inverse Binding Event Handlers
    public InverseBindingListener vmTextCallback = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to amountInput on a full
        // rebind. Setting the field marks bit 0x2, which re-sets the input's text;
        // TextViewBindingAdapter.setText leaves the text alone when it is unchanged, so this round
        // trip does not loop.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.reviewIdField
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // viewModel
            ReviewVM viewModel = mViewModel;
            // With no view model, or one whose reviewIdField is null, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                ObservableField<java.lang.String> vmReviewId = viewModel.reviewIdField;
                if (vmReviewId != null) {
                    vmReviewId.set(callbackArg_0);
                }
            }
        }
    };

    // Views and variables this class uses under these names.
    public final com.google.android.material.textview.MaterialTextView actionText;
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    public final com.google.android.material.textview.MaterialTextView amountText;
    public final com.google.android.material.textview.MaterialTextView avgRateText;
    public final com.google.android.material.textview.MaterialTextView commentCountText;
    public final com.google.android.material.textview.MaterialTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatImageView fifthActionImage;
    public final androidx.appcompat.widget.AppCompatImageView firstActionImage;
    public final com.google.android.material.imageview.ShapeableImageView followButton;
    public final com.google.android.material.textview.MaterialTextView followersCountText;
    public final com.google.android.material.textview.MaterialTextView followingCountText;
    public final androidx.appcompat.widget.AppCompatImageView fourthActionImage;
    public final com.google.android.material.checkbox.MaterialCheckBox likeCheckBox;
    public final com.google.android.material.textview.MaterialTextView likeCountText;
    public View.OnClickListener mClickListener;
    public ReviewVM mViewModel;
    public final com.google.android.material.textview.MaterialTextView restaurantNameText;
    public final androidx.appcompat.widget.AppCompatImageView secondActionImage;
    public final androidx.appcompat.widget.AppCompatImageView thirdActionImage;
    public final com.google.android.material.imageview.ShapeableImageView userImage;
    public final com.google.android.material.textview.MaterialTextView userNameText;
    public ReviewDetailBinding(DataBindingComponent bindingComponent, View root) {

        // 46 slots cover indices 0 to 45; sViewsWithIds names those beyond 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private ReviewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the reviewDetails LiveData and slot 1 is reviewIdField, and
        // executeBindings registers both.
        super(bindingComponent, root, 2
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (com.google.android.material.card.MaterialCardView) bindings[38]
                , (com.google.android.material.card.MaterialCardView) bindings[42]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[29]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[35]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[34]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[36]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[40]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                );
        this.actionText = (com.google.android.material.textview.MaterialTextView) bindings[22];
        this.amountInput = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.amountText = (com.google.android.material.textview.MaterialTextView) bindings[20];
        this.avgRateText = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.commentCountText = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.descriptionText = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.fifthActionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.firstActionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.followButton = (com.google.android.material.imageview.ShapeableImageView) bindings[9];
        this.followersCountText = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.followingCountText = (com.google.android.material.textview.MaterialTextView) bindings[14];
        this.fourthActionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.likeCheckBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[4];
        this.likeCountText = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.restaurantNameText = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.secondActionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.thirdActionImage = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.userImage = (com.google.android.material.imageview.ShapeableImageView) bindings[8];
        this.userNameText = (com.google.android.material.textview.MaterialTextView) bindings[10];
        // Clears the tags mapBindings used to find each bound view; the root is tagged afterwards
        // so the binding can be looked up from it.
        this.likeCheckBox.setTag(null);
        this.amountInput.setTag(null);
        this.firstActionImage.setTag(null);
        this.secondActionImage.setTag(null);
        this.thirdActionImage.setTag(null);
        this.fourthActionImage.setTag(null);
        this.followButton.setTag(null);
        this.fifthActionImage.setTag(null);
        this.userImage.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.ivProfileImage = (AppCompatImageView) bindings[3];
        this.ivProfileImage.setTag(null);
        // ratingBar and dateText are base-class views that executeBindings also sets, so their
        // tags are cleared as well.
        this.ratingBar.setTag(null);
        this.commentCountText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.followersCountText.setTag(null);
        this.followingCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.avgRateText.setTag(null);
        this.restaurantNameText.setTag(null);
        this.amountText.setTag(null);
        this.actionText.setTag(null);
        this.userNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is kept. Every mask in executeBindings includes it, so the first
                // pass binds every view and attaches the text watcher.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 44 is the view model (bit 0x4) and 9 is the click listener (bit 0x8); other ids
        // return false.
        if (44 == variableId) {
            this.mViewModel = (ReviewVM) variable;
            // The base's field too: the screen reads its view model there (binding.viewModel).
            this.viewModel = (ReviewVM) variable;
            // Bit 0x4 is in both the details mask and the reviewId mask, so a new view model
            // re-reads and re-registers both of its fields.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else if (9 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is reviewDetails and 1 is reviewIdField; returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewDetails((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelReviewIdField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewDetails(MutableLiveData reviewDetails, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0x1; any other property id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewIdField(ObservableField viewModelReviewIdField, int fieldId) {
        // Same rule for reviewIdField, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets new
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one view model
        // and one listener.
        ReviewVM viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        int likeCount = 0;
        String date = null;
        String likeCountString = null;
        String restaurantName = null;
        String commentCountString = null;
        String followingCountString = null;
        String fullName = null;
        boolean reviewIdEmpty = false;
        String image = null;
        String avgRateValue = null;
        String description = null;
        int followVisibility = 0;
        String userImageUrl = null;
        boolean isLike = false;
        int avgRate = 0;
        String followersCountString = null;
        String reviewId = null;

        // Bit masks: 0x1 details, 0x2 reviewId field, 0x4 view model, 0x8 click listener, 0x10
        // full rebind; 0x17 is any data input. For example, if only the view model changed, the
        // flags are 0x4: that passes 0x15 and 0x16, so both sections run, while 0x18 fails and the
        // click listeners stay as they are.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 means details, view model or full rebind. A reviewIdField edit alone (0x2)
            // skips this whole section and leaves its views as they are.
            long detailsFlags = dirtyFlags & 0x15L;
            if (detailsFlags != 0) {
                LiveData reviewDetails = null;
                if (viewModel != null) {
                    reviewDetails = viewModel.reviewDetails;
                }
                // Re-registered on every pass, so after a view model swap the old LiveData is
                // dropped and the new one is observed; a null view model leaves slot 0 unobserved.
                updateLiveDataRegistration(0, reviewDetails);

                ReviewDetailsResModel details = null;
                if (reviewDetails != null) {
                    // getValue can be null before the LiveData is first set, and that case falls
                    // through to the defaults below.
                    details = (ReviewDetailsResModel) reviewDetails.getValue();
                }

                Integer totalCommentCount = null;
                Integer followersCount = null;
                User user = null;
                Boolean like = null;
                Boolean follow = null;
                Integer followingCount = null;
                String avgRateString = null;
                RestaurantDetails restaurant = null;
                // A null view model, LiveData or value leaves every field below at its default:
                // null texts, counts of "0", an unchecked like and a visible follow button.
                if (details != null) {
                    totalCommentCount = details.getTotalCommentCount();
                    image = details.getImage();
                    restaurant = details.getRestaurant();
                    avgRateString = details.getAvgRateString();
                    followingCount = details.getFollowingCount();
                    avgRate = details.getAvgRate();
                    description = details.getDescription();
                    likeCount = details.getLikeCount();
                    followersCount = details.getFollowersCount();
                    user = details.getUser();
                    like = details.isLike();
                    follow = details.isFollow();
                    date = details.getDate();
                }

                // safeUnbox turns a null Integer into 0 and a null Boolean into false, so a
                // missing count shows as "0" rather than failing.
                int commentCount = ViewDataBinding.safeUnbox(totalCommentCount);
                avgRateValue = avgRateString;
                int following = ViewDataBinding.safeUnbox(followingCount);
                likeCountString = String.valueOf(likeCount);
                int followers = ViewDataBinding.safeUnbox(followersCount);
                isLike = ViewDataBinding.safeUnbox(like);
                boolean isFollow = ViewDataBinding.safeUnbox(follow);
                if (detailsFlags != 0) {
                    if (isFollow) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                restaurantName = restaurant != null ? restaurant.getName() : null;

                String firstName = null;
                String lastName = null;
                if (user != null) {
                    firstName = user.getFirstName();
                    lastName = user.getLastName();
                    userImageUrl = user.getImage();
                }

                commentCountString = String.valueOf(commentCount);
                followingCountString = String.valueOf(following);
                followersCountString = String.valueOf(followers);
                // the follow button is hidden once the user is followed
                followVisibility = isFollow ? View.GONE : View.VISIBLE;
                // StringFormatter.concat joins the first and last name around a single space; a
                // null user leaves both parts null.
                fullName = StringFormatter.concat(StringFormatter.concat(firstName, " "), lastName);
            }

            // 0x16 means reviewId field, view model or full rebind. Registering slot 1 here is
            // what makes later typing or set calls on the field come back as bit 0x2.
            long reviewIdFlags = dirtyFlags & 0x16L;
            if (reviewIdFlags != 0) {
                ObservableField<String> viewModelReviewIdField = null;
                if (viewModel != null) {
                    viewModelReviewIdField = viewModel.reviewIdField;
                }
                updateRegistration(1, viewModelReviewIdField);

                if (viewModelReviewIdField != null) {
                    reviewId = viewModelReviewIdField.get();
                }

                // A null value counts as not empty; only the empty string is treated as empty.
                if (reviewId != null) {
                    reviewIdEmpty = reviewId.isEmpty();
                }
                if (reviewIdFlags != 0) {
                    if (reviewIdEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // 0x18 means a new listener or a full rebind. One forwarder is reused and only its target
        // is swapped; with a null listener it stays null, and all eight views lose their click
        // listeners.
        long clickFlags = dirtyFlags & 0x18L;
        ReviewClickForwarder forwarder = null;
        if (clickFlags != 0 && clickListener != null) {
            forwarder = clickForwarder;
            if (forwarder == null) {
                forwarder = new ReviewClickForwarder();
                clickForwarder = forwarder;
            }
            forwarder.value = clickListener;
        }

        // Recomputed at this scope because the earlier variable lived inside the data block. A
        // reviewId of "" shows "0" in amountText while amountInput stays empty; "12" shows "12" in
        // both; null leaves both null.
        long reviewIdFlags = dirtyFlags & 0x16L;
        String reviewIdDisplay = reviewIdFlags != 0 ? (reviewIdEmpty ? "0" : reviewId) : null;

        // Same mask as the details section, so these setters run exactly when the values above
        // were recomputed, and every one of them is reapplied even if only one value changed.
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.likeCheckBox, isLike);
            this.followButton.setVisibility(followVisibility);
            ImageBindingAdapter.loadImage(this.userImage, userImageUrl, null, null, false, false, false, false);
            ImageView imageView = this.ivProfileImage;
            // The profile image is the only load here that passes a drawable, bg_restaurant_image,
            // resolved from the view's own context.
            ImageBindingAdapter.loadImage(imageView, image, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_restaurant_image), false, false, false, false);
            RatingBarBindingAdapter.setRating(this.ratingBar, avgRate);
            TextViewBindingAdapter.setText(this.commentCountText, commentCountString);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.followersCountText, followersCountString);
            TextViewBindingAdapter.setText(this.followingCountText, followingCountString);
            TextViewBindingAdapter.setText(this.likeCountText, likeCountString);
            TextViewBindingAdapter.setText(this.avgRateText, avgRateValue);
            TextViewBindingAdapter.setText(this.restaurantNameText, restaurantName);
            TextViewBindingAdapter.setText(this.userNameText, fullName);
        }
        if (reviewIdFlags != 0) {
            TextViewBindingAdapter.setText(this.amountInput, reviewId);
            TextViewBindingAdapter.setText(this.amountText, reviewIdDisplay);
        }
        // The watcher is attached only on a full rebind (bit 0x10), so it is added once per
        // invalidateAll rather than on every edit.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, vmTextCallback);
        }
        // One shared forwarder serves all eight tappable views, so the listener can tell them
        // apart only by the view it receives.
        if (clickFlags != 0) {
            this.firstActionImage.setOnClickListener(forwarder);
            this.secondActionImage.setOnClickListener(forwarder);
            this.thirdActionImage.setOnClickListener(forwarder);
            this.fourthActionImage.setOnClickListener(forwarder);
            this.followButton.setOnClickListener(forwarder);
            this.fifthActionImage.setOnClickListener(forwarder);
            this.userImage.setOnClickListener(forwarder);
            this.actionText.setOnClickListener(forwarder);
        }
    }
    // Forwards clicks to the current click listener
    public static class ReviewClickForwarder implements View.OnClickListener {
        /**
         * executeBindings sets this before the forwarder is installed, and only to a non-null
         * listener.
         */
        public View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
