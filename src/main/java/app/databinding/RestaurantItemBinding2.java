/*
 * Abstract base for a restaurant list-item binding. It keeps the row's root layout, cover and
 * avatar images, rating bar, name and subtitle views, plus fields for the restaurant and
 * click-listener variables. No setters or binding logic are declared here, so a subclass must fill
 * the two variable fields and apply them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final ShapeableImageView imgCover;

  public final CircularImageView imgAvatar;

  public final AppCompatRatingBar ratingBar;

  public final MaterialTextView tvName;

  public final MaterialTextView tvSubtitle;

  /**
   * Both variable fields start null; nothing in this class assigns them.
   */
  public RestaurantDetails mRestaurant;

  public View.OnClickListener mClickListener;

  public RestaurantItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ShapeableImageView imgCover, CircularImageView imgAvatar,
      AppCompatRatingBar ratingBar, MaterialTextView tvName, MaterialTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imgCover = imgCover;
    this.imgAvatar = imgAvatar;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }
}
