/*
 * Abstract binding holder for a user profile screen. The constructor receives the layout's views
 * in a fixed order and keeps the images, tabs, text fields and view pager as public final fields.
 * The click listener and the UserProfileVM are mutable variables. Several fields take names
 * different from their parameters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivVerified;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvBio;

  @NonNull
  public final MaterialTextView tvFollowers;

  @NonNull
  public final MaterialTextView tvFollowing;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This and viewModel are null until assigned.
   */
  public View.OnClickListener clickListener;

  public UserProfileVM viewModel;

  /**
   * Only the thirteen views assigned below become fields. ivSetting is stored as ivSettings,
   * ivUserImg as ivProfile and tvObjective as tvBio; all other fields keep their parameter names.
   */
  public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clMiddle, ShapeableImageView ivCover,
      ShapeableImageView ivAvatar, ShapeableImageView ivBadge, ShapeableImageView ivVerified,
      AppCompatImageView ivBack, AppCompatImageView ivSetting, CircularImageView ivUserImg,
      MaterialTextView lblFollowers, MaterialTextView lblFollowing, Guideline leftGuideline,
      Guideline rightGuideline, ConstraintLayout statsLayout, LinearLayoutCompat llFollowerFollowing,
      ConstraintLayout editProfileLayout, LinearLayoutCompat llEditProfile, LinearLayoutCompat llTabs,
      TabLayout tabLayout, MaterialTextView tvName, MaterialTextView tvObjective,
      MaterialTextView tvFollowers, MaterialTextView tvFollowing, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivVerified = ivVerified;
    this.ivBack = ivBack;
    this.ivSettings = ivSetting;
    this.ivProfile = ivUserImg;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvBio = tvObjective;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.viewPager = viewPager;
  }
}
