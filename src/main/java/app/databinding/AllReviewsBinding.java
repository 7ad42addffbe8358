/*
 * Holds typed references to the views of a reviews screen: an avatar, a rating bar, title and
 * count texts, and two lists, inside a scroll view and a frame. The class is abstract, so a
 * subclass supplies every view through the constructor, and most of them are kept in final fields.
 * It also declares three mutable variables, a flag, a click handler and a view model, which
 * nothing here assigns.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.qualero.model.AllReviewsVM;
import com.google.android.material.textview.MaterialTextView;

public abstract class AllReviewsBinding extends ViewDataBinding {

  public final AppCompatImageView avatarImage;
  public final MaterialTextView countText;
  public final RecyclerView photosList;
  public final AppCompatRatingBar ratingBar;
  public final FrameLayout reviewContainer;
  public final RecyclerView reviewsList;
  public final NestedScrollView scrollView;
  public final MaterialTextView titleText;
  public final MaterialTextView tvAllReviews;
  /**
   * These bound variables have no setter in this class, so they stay null until other code assigns
   * them. Readers must allow for null.
   */
  public ObservableField<Boolean> mObservableFlag;
  public View.OnClickListener mClickHandler;
  public AllReviewsVM mViewModel;

  // The all-reviews screen's name for the list.
  public final RecyclerView rvAllRating;

  /**
   * The first three arguments go straight to ViewDataBinding. The views are matched to fields by
   * parameter name, not by position.
   */
  public AllReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout reviewContainer, AppCompatImageView avatarImage, Guideline guideline,
      AppCompatRatingBar ratingBar, RecyclerView reviewsList,
      RecyclerView photosList, NestedScrollView scrollView,
      MaterialTextView textView1, MaterialTextView tvAllReviews,
      MaterialTextView textView3, MaterialTextView titleText,
      MaterialTextView textView5, MaterialTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.photosList = photosList;
    this.ratingBar = ratingBar;
    this.reviewContainer = reviewContainer;
    this.reviewsList = reviewsList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.tvAllReviews = tvAllReviews;
    // rvAllRating and reviewsList hold the same RecyclerView, so an adapter or layout manager set
    // through either name applies to both.
    this.rvAllRating = reviewsList;
  }
}
