/*
 * Keeps a review item layout's reply button, comment input and avatar image as final fields, plus
 * public ReviewVM and click listener fields that start null. The constructor stores the avatar
 * image twice, once as backButton, so both names always refer to one view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReviewItemBinding2 extends ViewDataBinding {
    public final MaterialButton replyButton;

    public final TextInputEditText commentInput;

    public final AppCompatImageView avatarImage;

    public ReviewVM mReviewVM;

    public View.OnClickListener mClickListener;

    // The comment screen's name for slot 1 (avatarImage), its back icon.
    public final AppCompatImageView backButton;

    public ReviewItemBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton replyButton, TextInputEditText commentInput,
        AppCompatImageView avatarImage, AppCompatImageView likeIcon,
        MaterialTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyButton = replyButton;
        this.commentInput = commentInput;
        this.avatarImage = avatarImage;
        // A click listener or image set through backButton acts on the same view as avatarImage.
        this.backButton = avatarImage;
    }
}
