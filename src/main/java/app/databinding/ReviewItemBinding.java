/*
 * Declares the abstract binding for a review item layout and exposes its views under two sets of
 * names: a general set (checkBox, cardView, likeIcon and so on) and a review details set
 * (cbToggle, cvStar, ivBack and so on). The constructor fills both sets from the same arguments,
 * so many fields of the second set are the very same view objects as fields of the first. Changing
 * a view through either name therefore changes one view. Two quick tip texts are not passed in and
 * are looked up by id from the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewItemBinding extends ViewDataBinding {

  public final MaterialCheckBox checkBox;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final MaterialCardView cardView;

  public final TextInputEditText commentInput;

  public final AppCompatImageView likeIcon;

  public final AppCompatImageView replyIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView moreIcon;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView photoOne;

  public final AppCompatImageView photoTwo;

  public final AppCompatImageView photoThree;

  public final AppCompatImageView photoFour;

  public final ShapeableImageView thumbnail;

  public View.OnClickListener clickListener;

  public final AppCompatRatingBar ratingBar;

  public final MaterialTextView nameText;

  public final MaterialTextView dateText;

  public final MaterialTextView ratingText;

  public final MaterialTextView reviewText;

  public final MaterialTextView likesText;

  public final MaterialTextView repliesText;

  public final MaterialTextView sharesText;

  public final MaterialTextView distanceText;

  public final MaterialTextView tagText;

  public final MaterialTextView statusText;

  public ReviewVM viewModel;

  public final MaterialTextView cityText;

  public final MaterialTextView countText;

  public final MaterialTextView badgeText;

  public final MaterialTextView captionText;

  // The tip field's name.
  public final TextInputEditText etTip;

  /**
   * The review details screen's names for the views above (by the concrete class's slots):
   * cbToggle the like box (4), cvStar (38), clExpand (41), layoutDetails the details panel
   * (cl_outer_cardview, 28), anchorView the guideline it reaches up to when expanded (line3, 29),
   * ivBack (1), ivMore (2), ivCollapse (6), ivComment (15), ivExpand (18), ivFollow (9),
   * ivProfile the reviewer's photo (8), ivImageGradient (27), tvFollowers (13),
   * tvFollowersStatic (34), tvDivider (35), tvFollowing (14), tvFollowingStatic (36) and tvTip
   * the send-tip text (22). tvTipFive and tvTipTen, the quick tips, are found by their ids.
   * contentLayout and topGuide, which the constructor's note counts as not kept, are kept here.
   */
  public final MaterialCheckBox cbToggle;

  public final MaterialCardView cvStar;

  public final ConstraintLayout clExpand;

  /**
   * This field and anchorView have no counterpart in the first set, so they are the only way to
   * reach the contentLayout and topGuide views.
   */
  public final ConstraintLayout layoutDetails;

  public final Guideline anchorView;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivMore;

  public final AppCompatImageView ivCollapse;

  public final AppCompatImageView ivComment;

  public final AppCompatImageView ivExpand;

  public final ShapeableImageView ivFollow;

  public final ShapeableImageView ivProfile;

  public final AppCompatImageView ivImageGradient;

  public final MaterialTextView tvFollowers;

  public final MaterialTextView tvFollowersStatic;

  public final MaterialTextView tvDivider;

  public final MaterialTextView tvFollowing;

  public final MaterialTextView tvFollowingStatic;

  public final MaterialTextView tvTip;

  /**
   * Both quick tip fields are null if the root has no view with the matching id, since
   * findViewById returns null in that case.
   */
  public final MaterialTextView tvTipFive;

  public final MaterialTextView tvTipTen;

  /**
   * Arguments arrive in the concrete class's slot order; several of them, such as mediaCard, both
   * FrameLayouts, txtReply, mediaTwo1, the guidelines other than topGuide, txtDate and txtTime,
   * are not stored in any field.
   */
  public ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, MaterialCardView cardView,
      MaterialCardView mediaCard, TextInputEditText commentInput, FrameLayout editContainer,
      FrameLayout container, AppCompatImageView likeIcon, AppCompatImageView txtReply,
      AppCompatImageView replyIcon, AppCompatImageView shareIcon, AppCompatImageView moreIcon,
      ShapeableImageView avatarImage, AppCompatImageView mediaOne, AppCompatImageView mediaTwo,
      AppCompatImageView mediaThree, AppCompatImageView mediaFour, AppCompatImageView mediaTwo1,
      ShapeableImageView thumbnail, Guideline guideEnd, Guideline guideStart,
      Guideline topGuide, Guideline bottomGuide, Guideline bottomGuide1,
      AppCompatRatingBar ratingBar, MaterialTextView nameText, MaterialTextView dateText,
      MaterialTextView ratingText, MaterialTextView textReview, MaterialTextView likesText,
      MaterialTextView textView7, MaterialTextView textView10, MaterialTextView distanceText,
      MaterialTextView tagText, MaterialTextView statusText, MaterialTextView txtDate,
      MaterialTextView txtTime, MaterialTextView cityText, MaterialTextView countText,
      MaterialTextView badgeText, MaterialTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.commentInput = commentInput;
    this.likeIcon = likeIcon;
    this.replyIcon = replyIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.avatarImage = avatarImage;
    // photoOne to photoFour take the media arguments; photoTwo comes from mediaTwo, not mediaTwo1.
    this.photoOne = mediaOne;
    this.photoTwo = mediaTwo;
    this.photoThree = mediaThree;
    this.photoFour = mediaFour;
    this.thumbnail = thumbnail;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.dateText = dateText;
    this.ratingText = ratingText;
    this.reviewText = textReview;
    this.likesText = likesText;
    this.repliesText = textView7;
    this.sharesText = textView10;
    this.distanceText = distanceText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.cityText = cityText;
    this.countText = countText;
    this.badgeText = badgeText;
    this.captionText = captionText;
    // From here on each field reuses an argument already stored above, so, for example, etTip and
    // commentInput, and cbToggle and checkBox, are one view each.
    this.etTip = commentInput;
    this.cbToggle = checkBox;
    this.cvStar = cardView;
    this.clExpand = bodyLayout;
    this.layoutDetails = contentLayout;
    this.anchorView = topGuide;
    this.ivBack = likeIcon;
    // ivMore takes mediaThree, so it is the same view as photoThree, not moreIcon; ivExpand is the
    // one that shares moreIcon.
    this.ivMore = mediaThree;
    this.ivCollapse = replyIcon;
    this.ivComment = shareIcon;
    this.ivExpand = moreIcon;
    this.ivFollow = avatarImage;
    this.ivProfile = thumbnail;
    // ivImageGradient is the same view as photoOne.
    this.ivImageGradient = mediaOne;
    // The follower texts share views with the counts above: tvFollowers is likesText,
    // tvFollowersStatic is repliesText, tvFollowing is sharesText and tvFollowingStatic is
    // distanceText.
    this.tvFollowers = likesText;
    this.tvFollowersStatic = textView7;
    // tvDivider takes the review text argument, so it is the same view as reviewText.
    this.tvDivider = textReview;
    this.tvFollowing = textView10;
    this.tvFollowingStatic = distanceText;
    // tvTip and badgeText are one view.
    this.tvTip = badgeText;
    this.tvTipFive = _root.findViewById(R.id.tv_tip_five);
    this.tvTipTen = _root.findViewById(R.id.tv_tip_ten);
  }

}
