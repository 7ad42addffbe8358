/*
 * Binds a HomeResModel.Review and a click listener onto a review card: two images are loaded
 * through ImageLoader, and four text views are filled from the review, its user and its
 * restaurant. Dirty bits are 0x1 for the review, 0x2 for the listener and 0x4 for a full refresh.
 * executeBindings takes and clears them under the lock, then refreshes texts and images on mask
 * 0x5 and click handlers on mask 0x6. The view fields below are aliases of base fields, and what
 * each one shows follows executeBindings, not the alias names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.HomeResModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageLoader;
import strings.StringFormatter;

public class ReviewCardBinding extends ReviewBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_banner_gradient, 7);
    // Slots 7 and 8 (the banner gradient and the guideline) are id-only views; slots 0–6 come from
    // binding tags.
    sViewsWithIds.put(R.id.line1, 8);
  }
  public OnClickListenerImpl onClickListener;
  public long mDirtyFlags = -1L;
  // Views and variables this class uses under these names (slots 1, 3, 2, 4, 6 and 5, which the
  // base keeps as imageView3, imgReview, txtDate, txtDescription, txtName and txtRating).
  public final AppCompatImageView avatarImage = imageView3;
  public final ShapeableImageView photoImage = imgReview;
  public final MaterialTextView nameText = txtDate;
  public final MaterialTextView ratingText = txtDescription;
  public final MaterialTextView dateText = txtName;
  public final MaterialTextView bodyText = txtRating;
  public HomeResModel.Review review;
  public View.OnClickListener clickListener;

  public ReviewCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null,sViewsWithIds));
  }
  private ReviewCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nine slots go to the base in its own order (0, 1, 7, 3, 8, 2, 4, 6, 5); then the card and
    // the six aliased views have their binding tags cleared.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (ShapeableImageView) bindings[3], (Guideline) bindings[8], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5]);this.cardView.setTag(null);this.avatarImage.setTag(null);this.photoImage.setTag(null);this.nameText.setTag(null);this.ratingText.setTag(null);this.dateText.setTag(null);this.bodyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    } java.lang.String reviewGetAvgRateDouble = null;
    java.lang.String reviewGetUserLastName = null;
    HomeResModel.Review.Restaurant reviewGetRestaurant = null;
    String reviewGetDescription = null;
    HomeResModel.Review.User reviewGetUser = null;
    java.lang.String reviewGetUserFirstName = null;
    HomeResModel.Review review = this.review;
    java.lang.String reviewGetRestaurantResCoverPhoto = null;
    java.lang.String reviewGetRestaurantName = null;
    java.lang.String reviewGetUserImage = null;
    String reviewGetUserFirstNamePointFormatterAsValue = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String reviewGetUserFullName = null;

    // After setVariable(11, …) the flags are 0x1: 0x1 & 0x5 reloads the images and texts, while
    // 0x1 & 0x6 is zero, so the click handlers stay.
    if ((dirtyFlags & 0x5L) != 0) {

      // Each level is null-checked: a null review leaves every value null, a null user leaves the
      // image and names null, and a null restaurant leaves the cover photo and name null.
      if(review != null) {
        // read review.getAvgRateDouble()
        reviewGetAvgRateDouble = review.getAvgRateDouble();
        // read review.getRestaurant()
        reviewGetRestaurant = review.getRestaurant();
        // read review.getDescription()
        reviewGetDescription = review.getDescription();
        // read review.getUser()
        reviewGetUser = review.getUser();
      }

      if(reviewGetUser != null) {
        // read review.getUser().getImage()
        reviewGetUserImage = reviewGetUser.getImage();
        // read review.getUser().getFirstName()
        reviewGetUserFirstName = reviewGetUser.getFirstName();
        // read review.getUser().getLastName()
        reviewGetUserLastName = reviewGetUser.getLastName();
      }
      if(reviewGetRestaurant != null) {
        // read review.getRestaurant().getResCoverPhoto()
        reviewGetRestaurantResCoverPhoto = reviewGetRestaurant.getResCoverPhoto();
        // read review.getRestaurant().getName()
        reviewGetRestaurantName = reviewGetRestaurant.getName();
      }
      // The full name is built in two concat steps: first the first name with " ", then that
      // result with the last name.
      reviewGetUserFirstNamePointFormatterAsValue = StringFormatter.concat(reviewGetUserFirstName, " ");
      reviewGetUserFullName = StringFormatter.concat(reviewGetUserFirstNamePointFormatterAsValue, reviewGetUserLastName);
    }
    OnClickListenerImpl mClickListener = null;
    // The wrapper is created once and its delegate replaced; with a null listener, mClickListener
    // stays null and both handlers are cleared.
    if (((dirtyFlags & 0x6L) != 0) && clickListener != null) {
      {
        mClickListener = this.onClickListener;
        if(mClickListener == null) {
          mClickListener = new OnClickListenerImpl();
          this.onClickListener = mClickListener;
        }
        mClickListener.onClickListener = clickListener;
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // The card and the photo share one wrapper, so a click on either reaches the same delegate.
      this.cardView.setOnClickListener(mClickListener);
      this.photoImage.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // avatarImage gets the restaurant cover photo and photoImage gets the user image; each URL
      // is null when a step of the chain above was null.
      ImageLoader.loadImage(this.avatarImage, reviewGetRestaurantResCoverPhoto, null, null, false,false,false,false);
      ImageLoader.loadImage(this.photoImage, reviewGetUserImage, null, null, false,false,false,false);
      // As the code stands, nameText shows the average rating, ratingText the full name, dateText
      // the description and bodyText the restaurant name.
      TextViewBindingAdapter.setText(this.nameText, reviewGetAvgRateDouble);
      TextViewBindingAdapter.setText(this.ratingText, reviewGetUserFullName);
      TextViewBindingAdapter.setText(this.dateText, reviewGetDescription);
      TextViewBindingAdapter.setText(this.bodyText, reviewGetRestaurantName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 overlaps both 0x5 and 0x6, so the next bind refreshes everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 11 sets the review (bit 0x1) and id 9 the listener (bit 0x2); other ids return false.
    if (11 == variableId) {
      this.review = (HomeResModel.Review) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else if (9 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    public android.view.View.OnClickListener onClickListener;
    @Override
    public void onClick(View view) {
      this.onClickListener.onClick(view);
    }
  }

}
