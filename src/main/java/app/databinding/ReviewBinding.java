/*
 * Abstract binding holder with two constructors for two different view sets. One takes a
 * guideline, a rating bar and text views; the other takes a fragment container, an icon and a
 * progress bar. Both store views in the same Object-typed fields, so what ratingBar and tvRating
 * hold depends on which constructor ran.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewBinding extends ViewDataBinding {

  @NonNull
  public final Object ratingBar;

  @NonNull
  public final Object tvRating;

  /**
   * Not final; the second constructor leaves this and tvLabel null.
   */
  public Object tvReviews;

  public Object tvLabel;

  public ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideline, AppCompatRatingBar rbReview, MaterialTextView tvDesc,
      MaterialTextView tvPrice, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The rating bar, description, price and title views are stored under ratingBar, tvRating,
    // tvReviews and tvLabel.
    this.ratingBar = rbReview;
    this.tvRating = tvDesc;
    this.tvReviews = tvPrice;
    this.tvLabel = tvTitle;
  }

  /**
   * Stores ivIcon in ratingBar and progressBar in tvRating.
   */
  public ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, AppCompatImageView ivIcon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ivIcon;
    this.tvRating = progressBar;
  }
}
