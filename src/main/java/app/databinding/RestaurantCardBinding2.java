/*
 * Abstract binding for a restaurant card that takes twelve views but keeps eight of them as
 * fields; the avatar, backdrop and card images and the guideline are accepted and not stored.
 * restaurant and onClickListener are plain fields with no dirty tracking here, so assigning them
 * alone does not update any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.RestaurantAlgoResModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView cuisineText;

  @NonNull
  public final MaterialTextView distanceText;

  @NonNull
  public final MaterialTextView reviewCountText;

  // Bound data
  public RestaurantAlgoResModel restaurant;

  public android.view.View.OnClickListener onClickListener;

  /**
   * Each stored view field is final and assigned once here, so the set of views cannot change
   * after construction.
   */
  public RestaurantCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull AppCompatImageView coverImage, @NonNull ShapeableImageView backdropImage,
      @NonNull ShapeableImageView cardImage, @NonNull Guideline gl,
      @NonNull AppCompatRatingBar ratingBar, @NonNull MaterialTextView nameText,
      @NonNull MaterialTextView addressText, @NonNull MaterialTextView cuisineText,
      @NonNull MaterialTextView distanceText, @NonNull MaterialTextView reviewCountText) {
    // The local field count goes straight to ViewDataBinding, which sizes its observable slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.addressText = addressText;
    this.cuisineText = cuisineText;
    this.distanceText = distanceText;
    this.reviewCountText = reviewCountText;
  }
}
