/*
 * Keeps a review detail layout's header and body cards, comment input, like, share and more icons,
 * photo and four text views as final fields, and exposes a ReviewDetailsResModel, a click listener
 * and an expanded flag as public fields that stay null until a caller sets them. The constructor
 * hands the binding component, root and field count to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewDetailsBinding extends ViewDataBinding {
    public final MaterialCardView headerCard;

    public final MaterialCardView bodyCard;

    public final TextInputEditText commentInput;

    public final AppCompatImageView likeIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView moreIcon;

    public final ShapeableImageView photoImage;

    public final MaterialTextView nameText;

    public final MaterialTextView dateText;

    public final MaterialTextView bodyText;

    public final MaterialTextView ratingText;

    public final MaterialTextView countText;

    public ReviewDetailsResModel mReviewDetails;

    public View.OnClickListener mClickListener;

    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing it unchecked throws
     * NullPointerException while unset.
     */
    public Boolean mExpanded;

    /**
     * Views are assigned to the field of the same name, so swapping two arguments of one type,
     * such as the two cards or two text views, compiles but binds the wrong view.
     */
    public ReviewDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView headerCard,
        MaterialCardView bodyCard, TextInputEditText commentInput,
        AppCompatImageView likeIcon, AppCompatImageView replyIcon,
        AppCompatImageView shareIcon, AppCompatImageView moreIcon,
        ShapeableImageView photoImage, MaterialTextView nameText,
        MaterialTextView dateText, MaterialTextView titleText,
        MaterialTextView bodyText, MaterialTextView ratingText,
        MaterialTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCard = headerCard;
        this.bodyCard = bodyCard;
        this.commentInput = commentInput;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.ratingText = ratingText;
        this.countText = countText;
    }
}
