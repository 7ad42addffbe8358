// Shared base of two row bindings, the rating row (RatingItemBinding) and the wallet history row
// (WalletHistoryItemBinding). Each constructor fills the fields of its own row; the other row's
// fields stay null.
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields are public and non-final because each constructor leaves the other row's fields
 * unassigned, and Java rejects a final field that some constructor does not set.
 */
public abstract class RatingItemBindingBase extends ViewDataBinding {

    // rating row
    public View avatarView;
    /**
     * Typed View so the narrower types of the constructors fit; reading it back as
     * AppCompatRatingBar or CircularImageView needs a cast.
     */
    public View ratingBar;
    public MaterialTextView descriptionText;
    public MaterialTextView nameText;
    public MaterialTextView ratingText;
    /**
     * Typed Object, and neither constructor sets them, like walletHistory.
     */
    public Object mRatingDetails;
    public Object mSelected;

    // wallet history row
    public Guideline line1;
    public Guideline line2;
    public MaterialTextView dateText;
    public MaterialTextView altPointText;
    public MaterialTextView pointText;
    /**
     * Held as View although the wallet constructor passes a MaterialTextView.
     */
    public View walletDescription;
    public Object walletHistory;

    /**
     * Rating row constructor: only the five rating views are set.
     */
    public RatingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImageView avatarView, AppCompatRatingBar ratingBar, MaterialTextView descriptionText
        , MaterialTextView nameText, MaterialTextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ratingBar = ratingBar;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.ratingText = ratingText;
    }

    /**
     * The overloads differ in parameter types, so the argument types the builder passes decide
     * which row's fields get filled.
     */
    public RatingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline line1, Guideline line2, MaterialTextView dateText, MaterialTextView altPointText
        , MaterialTextView pointText, MaterialTextView walletDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.dateText = dateText;
        this.altPointText = altPointText;
        this.pointText = pointText;
        this.walletDescription = walletDescription;
    }
}
