/*
 * Abstract base binding for a restaurant detail layout. It holds references to the header, info,
 * tab, pager and text views, plus fields for the variables a subclass binds: user, loading state,
 * loading flag, restaurant, click listener and menu flag. Concrete subclasses supply the abstract
 * setters. This class only stores the views and forwards setIsRestaurantView to setShowMenu.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantBinding3 extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from whatever the subclass passes in.
   */
  public final MaterialButton btnFollow;

  public final MaterialButton btnReserve;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutInfo;

  public final ConstraintLayout layoutAddress;

  public final ConstraintLayout layoutMenu;

  public final ConstraintLayout layoutReviews;

  public final FrameLayout containerImage;

  public final AppCompatImageView imgCover;

  public final AppCompatImageView imgLogo;

  public final AppCompatImageView imgIcon1;

  public final AppCompatImageView imgIcon2;

  public final AppCompatImageView imgIcon3;

  public final AppCompatImageView imgIcon4;

  public final AppCompatImageView imgIcon5;

  public final AppCompatImageView imgIcon6;

  public final AppCompatImageView imgIcon7;

  public final MaterialButton btnShare;

  public final ShapeableImageView imgProfile;

  public final CircularImageView imgAvatar;

  public final LinearLayout layoutTabs;

  public final LinearLayoutCompat layoutFilters;

  public final LinearLayoutCompat layoutSort;

  public final SwitchCompat switchOpen;

  public final TabLayout tabsMain;

  public final TabLayout tabsSecondary;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvSubtitle;

  public final MaterialTextView tvRating;

  public final MaterialTextView tvPrice;

  public final MaterialTextView tvDistance;

  public final MaterialTextView tvCuisine;

  public final MaterialTextView tvHours;

  public final MaterialTextView tvReviewCount;

  public final MaterialTextView tvStatus;

  public final MaterialTextView tvDescription;

  public final ViewPager2 pagerMain;

  public final ViewPager2 pagerSecondary;

  /**
   * Like the other variable fields, this one starts null and is not assigned anywhere in this
   * class.
   */
  public LoginUser mUser;

  /**
   * Unlike mShowLoading, this is an ObservableField, whose value can change without the field
   * itself being replaced.
   */
  public ObservableField<Boolean> mLoadingState;

  /**
   * A boxed Boolean, so null is a separate state from false.
   */
  public Boolean mShowLoading;

  public RestaurantDetails mRestaurant;

  /**
   * Unlike the other variable fields, the click listener has no abstract setter declared here.
   */
  public View.OnClickListener mClickListener;

  /**
   * Boxed, so the primitive from setIsRestaurantView is autoboxed on the way in.
   */
  public Boolean mShowMenu;

  /**
   * The constructor takes more views than it keeps. cardReviews, the tvHeader views, the
   * guidelines, tvExtra and the layoutBody, layoutContent, layoutActions, layoutFooter and
   * layoutExtra views are accepted but not stored in fields.
   */
  public RestaurantBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, MaterialButton btnReserve, ConstraintLayout layoutHeader,
      ConstraintLayout layoutInfo, ConstraintLayout layoutAddress, ConstraintLayout layoutMenu,
      ConstraintLayout layoutReviews, MaterialCardView cardReviews, FrameLayout containerImage,
      AppCompatImageView imgCover, AppCompatImageView imgLogo, AppCompatImageView imgIcon1,
      AppCompatImageView imgIcon2, AppCompatImageView imgIcon3, AppCompatImageView imgIcon4,
      AppCompatImageView imgIcon5, AppCompatImageView imgIcon6, AppCompatImageView imgIcon7,
      MaterialButton btnShare, ShapeableImageView imgProfile, CircularImageView imgAvatar,
      MaterialTextView tvHeader1, MaterialTextView tvHeader2, MaterialTextView tvHeader3,
      Guideline guidelineStart, Guideline guidelineEnd, LinearLayoutCompat layoutBody,
      ConstraintLayout layoutContent, LinearLayoutCompat layoutActions, LinearLayout layoutTabs,
      ConstraintLayout layoutFooter, LinearLayoutCompat layoutExtra1, LinearLayoutCompat layoutFilters,
      LinearLayoutCompat layoutExtra2, LinearLayoutCompat layoutSort, LinearLayoutCompat layoutExtra3,
      LinearLayoutCompat layoutExtra4, LinearLayoutCompat layoutExtra5, SwitchCompat switchOpen,
      TabLayout tabsMain, TabLayout tabsSecondary, MaterialTextView tvTitle,
      MaterialTextView tvSubtitle, MaterialTextView tvRating, MaterialTextView tvPrice,
      MaterialTextView tvDistance, MaterialTextView tvCuisine, MaterialTextView tvHours,
      MaterialTextView tvReviewCount, MaterialTextView tvStatus, MaterialTextView tvDescription,
      MaterialTextView tvExtra, ViewPager2 pagerMain, ViewPager2 pagerSecondary) {
    // The local field count sets how many observable fields the framework can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnReserve = btnReserve;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutAddress = layoutAddress;
    this.layoutMenu = layoutMenu;
    this.layoutReviews = layoutReviews;
    this.containerImage = containerImage;
    this.imgCover = imgCover;
    this.imgLogo = imgLogo;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgIcon5 = imgIcon5;
    this.imgIcon6 = imgIcon6;
    this.imgIcon7 = imgIcon7;
    this.btnShare = btnShare;
    this.imgProfile = imgProfile;
    this.imgAvatar = imgAvatar;
    this.layoutTabs = layoutTabs;
    this.layoutFilters = layoutFilters;
    this.layoutSort = layoutSort;
    this.switchOpen = switchOpen;
    this.tabsMain = tabsMain;
    this.tabsSecondary = tabsSecondary;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvRating = tvRating;
    this.tvPrice = tvPrice;
    this.tvDistance = tvDistance;
    this.tvCuisine = tvCuisine;
    this.tvHours = tvHours;
    this.tvReviewCount = tvReviewCount;
    this.tvStatus = tvStatus;
    this.tvDescription = tvDescription;
    this.pagerMain = pagerMain;
    this.pagerSecondary = pagerSecondary;
  }

  /**
   * Each setter is implemented by the concrete binding; this class never assigns the variable
   * fields itself.
   */
  public abstract void setUser(LoginUser user);

  public abstract void setLoadingState(ObservableField<Boolean> loadingState);

  public abstract void setShowLoading(Boolean showLoading);

  public abstract void setRestaurant(RestaurantDetails restaurant);

  public abstract void setShowMenu(Boolean showMenu);

  // The drawer's view-mode switch, passed on as showMenu, the same flag the drawer binding gets
  // as busy (MainScreenBinding.setIsRestaurantView), so both screens show the same mode.
  public void setIsRestaurantView(boolean isRestaurantView) {
    // Autoboxing means this path always passes TRUE or FALSE, never null.
    setShowMenu(isRestaurantView);
  }
}
