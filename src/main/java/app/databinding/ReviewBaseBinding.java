/*
 * Base binding for a review card. It keeps the card, two image views and the date, description,
 * name and rating texts, with the review model and click listener left for binding code to assign.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.HomeResModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView imageView3;
    public final ShapeableImageView imgReview;
    public final MaterialTextView txtDate;
    public final MaterialTextView txtDescription;
    public final MaterialTextView txtName;
    public final MaterialTextView txtRating;
    /**
     * The constructor does not set this, so it stays null until binding code assigns a review; the
     * same holds for mClickListener.
     */
    public HomeResModel.Review mReview;
    public View.OnClickListener mClickListener;

    public ReviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatImageView imageView3, AppCompatImageView imgProfile, ShapeableImageView imgReview, Guideline mGuideline, MaterialTextView txtDate, MaterialTextView txtDescription, MaterialTextView txtName, MaterialTextView txtRating) {
        // The super call has to come first. It registers the root and the local field count before
        // the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView3 = imageView3;
        this.imgReview = imgReview;
        this.txtDate = txtDate;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
        this.txtRating = txtRating;
    }
}
