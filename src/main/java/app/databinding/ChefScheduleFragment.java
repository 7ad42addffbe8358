/*
 * Binds a LoginUser and a userId value to a profile card. The card shows the user's photo and
 * name, the restaurant's logo, name and points, the user's own points, and two alert views that
 * appear only when userId exceeds the matching points balance. setUser and setUserId store the
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock and refreshes only what they cover. Bit 0x1 marks userId, 0x2 marks user and 0x4
 * a full invalidation; texts and images need 0x2 or 0x4, while both visibilities are recomputed
 * for any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;

public class ChefScheduleFragment extends BsdTipBinding {

  /**
   * Maps ids of views that carry no binding expression to their slots 9 to 13 in the bindings
   * array; slots 0 to 8 are found by their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_select_wallet, 9);
    sViewsWithIds.put(R.id.dv_wallet, 10);
    sViewsWithIds.put(R.id.cl_restaurant, 11);
    sViewsWithIds.put(R.id.dv_restaurant, 12);
    sViewsWithIds.put(R.id.cl_user, 13);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs.
   */
  public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final ConstraintLayout clEmpty;
    public final ShapeableImageView image;
    public final ShapeableImageView imageRestaurant;
    /**
     * Read only inside executeBindings; null is allowed and yields zero points and null texts
     * there.
     */
    public com.lorlavex.core.domain.LoginUser mUser;
    /**
     * Compared against both point balances; null is unboxed to 0 in executeBindings.
     */
    public java.lang.Long mUserId;
    public final MaterialTextView tvEmail;
    public final MaterialTextView tvPhone;
    public final MaterialTextView tvRestaurantPointsAlert;
    public final MaterialTextView tvSelectId;
    public final MaterialTextView tvTag;
    public final MaterialTextView tvWallet;

  public ChefScheduleFragment(DataBindingComponent bindingComponent, View root) {
    // The array has 14 slots, one per tagged view plus one per id listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ChefScheduleFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so no observable fields are tracked and onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13],
        (MaterialDivider) bindings[12], (MaterialDivider) bindings[10],
        (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[5],
        (MaterialTextView) bindings[3], (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[2], (MaterialTextView) bindings[9], (MaterialTextView) bindings[7],
        (MaterialTextView) bindings[8], (MaterialTextView) bindings[6]);
        this.clEmpty = (ConstraintLayout) bindings[0];
        this.image = (ShapeableImageView) bindings[1];
        this.imageRestaurant = (ShapeableImageView) bindings[5];
        this.tvEmail = (MaterialTextView) bindings[3];
        this.tvPhone = (MaterialTextView) bindings[2];
        this.tvRestaurantPointsAlert = (MaterialTextView) bindings[4];
        this.tvSelectId = (MaterialTextView) bindings[7];
        this.tvTag = (MaterialTextView) bindings[8];
        this.tvWallet = (MaterialTextView) bindings[6];
    // Clearing the tags that mapBindings used to locate the views leaves them free for other uses.
    this.clEmpty.setTag(null);
    this.image.setTag(null);
    this.imageRestaurant.setTag(null);
    this.tvEmail.setTag(null);
    this.tvRestaurantPointsAlert.setTag(null);
    this.tvPhone.setTag(null);
    this.tvSelectId.setTag(null);
    this.tvTag.setTag(null);
    this.tvWallet.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first full bind; until it runs, every view keeps its layout defaults.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for any unknown id so callers can tell the variable does not belong to this
    // layout; a value of the wrong type fails the cast.
    if (40 == variableId) {
      setUserId((java.lang.Long) variable);
    }
    else if (11 == variableId) {
      setUser((com.lorlavex.core.domain.LoginUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(com.lorlavex.core.domain.LoginUser User) {
    this.mUser = User;
    // The bit is set under the same lock executeBindings uses to take and clear the flags, so a
    // change made during a bind is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 11, the same id setVariable accepts for the user.
    notifyPropertyChanged(11);
    requestRebind();
  }
  @Override
  public void setUserId(java.lang.Long UserId) {
    this.mUserId = UserId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return
        false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed together so that setters called while this method runs set
    // fresh bits instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Long userId = mUserId;
    com.lorlavex.core.domain.LoginUser user = mUser;
    int restaurantPointsVisibility = 0;
    int userPointsVisibility;
    java.lang.String userProfilePhoto;
    java.lang.String userRestaurantDetailsName;
    java.lang.String userName;
    java.lang.String userRestaurantDetailsLogoImage;
    java.lang.String stringFormatterXDcxUserPoints;
    java.lang.String stringFormatterXDcxUserRestaurantDcxPoint;

    // True for any pending bit; the else branch only runs when requestRebind fired with nothing
    // dirty.
    if ((dirtyFlags & 0x7L) != 0) {
        // ViewDataBinding.safeUnbox turns a null Long into 0.
        long userIdValue = safeUnbox(userId);
        java.lang.Long userRestaurantDcxPoint;
        long userDcxPoints;
        if (user != null) {
          userRestaurantDcxPoint = user.getRestaurantDcxPoint();
          userDcxPoints = user.getDcxPoints();
        }
        else {
          // With no user, both balances count as zero and the restaurant balance stays null.
          userDcxPoints = 0L;
          userRestaurantDcxPoint = null;
        }
        boolean withinRestaurantPoints = true;
        // Strings are only built for a user change or full invalidation; when only userId changed
        // they stay null, but the setText calls below use the same mask and skip them.
        if ((dirtyFlags & 0x6L) != 0) {
          stringFormatterXDcxUserRestaurantDcxPoint = tvEmail.getResources().getString(R.string.x_dcx, userRestaurantDcxPoint);
          stringFormatterXDcxUserPoints = tvSelectId.getResources().getString(R.string.x_dcx, Long.valueOf(userDcxPoints));
        }
        else {
          stringFormatterXDcxUserPoints = null;
          stringFormatterXDcxUserRestaurantDcxPoint = null;
        }
        // A null restaurant balance unboxes to 0, so any positive userId then shows the restaurant
        // alert.
        long userRestaurantDcxPointValue = safeUnbox(userRestaurantDcxPoint);
        // Example: userId 500 with 300 user points gives false, so tvTag becomes VISIBLE; with 800
        // restaurant points, 500 > 800 is false and tvRestaurantPointsAlert stays GONE.
        boolean withinUserPoints = userIdValue <= userDcxPoints;
      if((dirtyFlags & 0x7L) != 0) {
        if(withinUserPoints) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
        // Equal values count as within the balance, matching the <= used for the user's own
        // points.
        if (userIdValue > userRestaurantDcxPointValue) {
          withinRestaurantPoints = false;
        }
        // each view is hidden while the amount fits within the matching points balance
        userPointsVisibility = withinUserPoints ? android.view.View.GONE : android.view.View.VISIBLE;
      if((dirtyFlags & 0x7L) != 0) {
        if(withinRestaurantPoints) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // restaurantPointsVisibility keeps its initial 0, which is View.VISIBLE, when userId
        // exceeds the restaurant balance.
        if (withinRestaurantPoints) {
          restaurantPointsVisibility = android.view.View.GONE;
        }
        // The restaurant name and logo are read only when the user itself may have changed.
        if ((dirtyFlags & 0x6L) != 0) {
          com.lorlavex.core.domain.RestaurantDetails userRestaurantDetails;
          if (user != null) {
            userProfilePhoto = user.getProfilePhoto();
            userRestaurantDetails = user.getRestaurantDetails();
            userName = user.getName();
          }
          else {
            userName = null;
            userProfilePhoto = null;
            userRestaurantDetails = null;
          }
          // A user without restaurant details leaves the restaurant name and logo null.
          if (userRestaurantDetails != null) {
            userRestaurantDetailsName = userRestaurantDetails.getName();
            userRestaurantDetailsLogoImage = userRestaurantDetails.getLogoImage();
          }
          else {
            userRestaurantDetailsLogoImage = null;
            userRestaurantDetailsName = null;
          }
        }
        else {
          userRestaurantDetailsName = null;
          userName = null;
          userRestaurantDetailsLogoImage = null;
          userProfilePhoto = null;
        }
    }
    else {
      // Zero equals View.VISIBLE, but the visibility calls below are skipped under this branch.
      userPointsVisibility = 0;
      userRestaurantDetailsName = null;
      stringFormatterXDcxUserRestaurantDcxPoint = null;
      stringFormatterXDcxUserPoints = null;
      userName = null;
      userRestaurantDetailsLogoImage = null;
      userProfilePhoto = null;
    }
    // image is loaded with the restaurant logo and imageRestaurant with the profile photo; tvEmail
    // gets the formatted restaurant balance and tvPhone the restaurant name.
    if ((dirtyFlags & 0x6L) != 0) {
      // The null and false arguments pass no extra options to ImageBindingAdapter.loadImage.
      ImageBindingAdapter.loadImage(this.image, userRestaurantDetailsLogoImage, null, null, false, false, false, false);
      ImageBindingAdapter.loadImage(this.imageRestaurant, userProfilePhoto, null, null, false, false, false, false);
      TextViewBindingAdapter.setText(this.tvEmail, stringFormatterXDcxUserRestaurantDcxPoint);
      TextViewBindingAdapter.setText(this.tvPhone, userRestaurantDetailsName);
      TextViewBindingAdapter.setText(this.tvSelectId, stringFormatterXDcxUserPoints);
      TextViewBindingAdapter.setText(this.tvWallet, userName);
    }
    // Any of the three bits re-applies both visibilities, since each depends on userId and on the
    // user.
    if ((dirtyFlags & 0x7L) != 0) {
      this.tvRestaurantPointsAlert.setVisibility(restaurantPointsVisibility);
      this.tvTag.setVisibility(userPointsVisibility);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set, including one added during a bind, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing earlier bits with the one bit that both masks in
      // executeBindings cover.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
