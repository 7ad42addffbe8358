/*
 * Concrete binding for a restaurant card that shows a rating bar and five text fields and routes
 * clicks on two views through one ClickForwarder. setVariable stores a RestaurantAlgoResModel (id
 * 11) or a click listener (id 9), sets bit 0x1 or 0x2 and requests a rebind. executeBindings()
 * snapshots and clears the flags. It derives the display values from the restaurant and its
 * average rating when 0x5 matches, and reinstalls the forwarder when 0x6 matches. The alias fields
 * are initialised right after the base constructor returns, so they already hold the base's views
 * when the constructor body runs.
 */
package app.databinding;


import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantAlgoResModel;
import com.google.android.material.card.MaterialCardView;

public class RestaurantBinding2 extends RestaurantCardBinding2 {

  /**
   * Gives slots 9 to 12 of the 13-element array to the guideline and three images by view id;
   * mapBindings fills the other slots itself.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Created on the first bind with a non-null listener and shared by mboundView1 and mboundView2.
   */
  public ClickForwarder clickForwarder;

  /**
   * Bits: 0x1 means the restaurant changed, 0x2 the listener changed and 0x4 a full rebind;
   * guarded by synchronized(this).
   */
  public long mDirtyFlags = -1L;

  // Views and variables this class uses under these names (the base keeps the views of slots 1,
  // 2, 3, 5, 6 and 7 as rootLayout, distanceText, cuisineText, reviewCountText, addressText and
  // nameText; slot 2 is both the clickable mboundView2 and the name).
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1 = rootLayout;
  public final com.google.android.material.textview.MaterialTextView mboundView2 = distanceText;
  public final com.google.android.material.textview.MaterialTextView tvName = distanceText;
  /**
   * As executeBindings() writes them, tvPrice shows the average rating, tvDescription the reviews
   * string and tvValue the description.
   */
  public final com.google.android.material.textview.MaterialTextView tvPrice = cuisineText;
  public final com.google.android.material.textview.MaterialTextView tvDescription = reviewCountText;
  public final com.google.android.material.textview.MaterialTextView tvAddress = addressText;
  public final com.google.android.material.textview.MaterialTextView tvValue = nameText;
  public View.OnClickListener OnClickListener;

  static {
    viewIdMap.put(com.lorlavex.R.id.line1, 9);
    viewIdMap.put(com.lorlavex.R.id.iv_bottom, 10);
    viewIdMap.put(com.lorlavex.R.id.iv_middle, 11);
    viewIdMap.put(com.lorlavex.R.id.iv_top, 12);
  }
  public RestaurantBinding2(DataBindingComponent bindingComponent, View root) {
    // 13 is the size of the bindings array, covering slots 0 through 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
  }
  private RestaurantBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base's parameter order differs from slot order; for example, slot 10 is passed second. A
    // layout change must keep both orders in step.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // These calls run after the field initialisers, so the alias fields are already non-null here.
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.ratingBar.setTag(null);
    this.tvValue.setTag(null);
    this.tvAddress.setTag(null);
    this.tvPrice.setTag(null);
    this.tvName.setTag(null);
    this.tvDescription.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full rebind: both the 0x5 and 0x6 masks in executeBindings() match 0x4.
        mDirtyFlags = 0x4L;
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
    // Example: setting a restaurant ORs in 0x1. A following listener change adds 0x2, giving 0x3
    // for one combined rebind.
    if (11 == variableId) {
      this.restaurant = (RestaurantAlgoResModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
    }
    else if (9 == variableId) {
      this.OnClickListener = (View.OnClickListener) variable;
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock lets changes made during the view writes
    // schedule a new pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestaurantAlgoResModel restaurant = this.restaurant;
    View.OnClickListener onClickListener = this.OnClickListener;
    long restaurantChanged = 0x5L & dirtyFlags;
    ClickForwarder clickForwarder = null;
    String restaurantDescription;
    String restaurantName;
    String restaurantAddress;
    String restaurantAverageRatingTotalAvgRateToString;
    String reviewsText;
    float ratingValue;
    if (restaurantChanged != 0) {
      RestaurantAlgoResModel.AverageRating restaurantAverageRating;
      Integer restaurantReviewCount;
      if (restaurant != null) {
        restaurantAverageRating = restaurant.getAverageRating();
        restaurantReviewCount = restaurant.getReviewCount();
        restaurantDescription = restaurant.getDescription();
        restaurantName = restaurant.getName();
        restaurantAddress = restaurant.getAddress();
      } else {
        restaurantAddress = null;
        restaurantAverageRating = null;
        restaurantReviewCount = null;
        restaurantDescription = null;
        restaurantName = null;
      }
      Float restaurantAverageRatingTotalAvgRate;
      // A missing restaurant, rating object or total rate all end as a null Float, which gives no
      // rating text and a rating of 0.0.
      if (restaurantAverageRating != null) {
        restaurantAverageRatingTotalAvgRate = restaurantAverageRating.getTotalAvgRate();
      } else {
        restaurantAverageRatingTotalAvgRate = null;
      }
      // Runs on every restaurant change, also when the restaurant or its review count is null, in
      // which case the format receives a null count.
      reviewsText = this.tvDescription.getResources().getString(R.string.no_of_reviews, restaurantReviewCount);
      restaurantAverageRatingTotalAvgRateToString = restaurantAverageRatingTotalAvgRate != null ? restaurantAverageRatingTotalAvgRate.toString() : null;
      // Example: a total of 4.5 gives the text "4.5" and a rating of 4.5f; null gives no text and
      // 0.0f.
      ratingValue = restaurantAverageRatingTotalAvgRate == null ? 0.0F : restaurantAverageRatingTotalAvgRate.floatValue();
    } else {
      // These defaults are never written to views, because the same 0x5 test guards the view
      // updates.
      restaurantAddress = null;
      reviewsText = null;
      restaurantAverageRatingTotalAvgRateToString = null;
      restaurantDescription = null;
      restaurantName = null;
      ratingValue = 0.0F;
    }
    // 0x6 covers the listener bit 0x2 and the full-rebind bit 0x4.
    long onClickListenerChanged = dirtyFlags & 0x6L;
    if (onClickListenerChanged != 0 && onClickListener != null) {
      // reuse one forwarder so the views keep a stable listener instance
      clickForwarder = this.clickForwarder;
      if (clickForwarder == null) {
        clickForwarder = new ClickForwarder();
        this.clickForwarder = clickForwarder;
      }
      clickForwarder.delegate = onClickListener;
    }
    // batch finished
    if (onClickListenerChanged != 0) {

      // Both views get the same forwarder instance, or null when no listener is set, which removes
      // their listeners.
      this.mboundView1.setOnClickListener(clickForwarder);
      this.mboundView2.setOnClickListener(clickForwarder);
    }
    if (restaurantChanged != 0) {
      // Views are written only when 0x5 matched, so a listener-only change leaves the shown values
      // alone.
      RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
      TextViewBindingAdapter.setText(this.tvValue, restaurantDescription);
      TextViewBindingAdapter.setText(this.tvAddress, restaurantAddress);
      TextViewBindingAdapter.setText(this.tvPrice, restaurantAverageRatingTotalAvgRateToString);
      TextViewBindingAdapter.setText(this.tvName, restaurantName);
      TextViewBindingAdapter.setText(this.tvDescription, reviewsText);
    }
  }
  /**
   * Installed only after delegate was set to a non-null listener in executeBindings(); it passes the clicked
   * view through unchanged.
   */
  public static class ClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener delegate;

    @Override
    public void onClick(android.view.View arg0) {
        // The delegate is read at click time, so executeBindings() can swap it without touching
        // the views.
        this.delegate.onClick(arg0);
    }
  }
}
