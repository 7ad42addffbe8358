// The type the screens name for layout frag_add_review, the name data binding gives that layout:
// RateAndEarnBinding3 under that name; RateAndEarnBinding4 builds it.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;

/**
 * Adds no fields or methods; every view reaches RateAndEarnBinding3 through the super call.
 */
public abstract class FragAddReviewBinding extends RateAndEarnBinding3 {
    /**
     * The third parameter, i, is the count of observed local fields and is forwarded unchanged;
     * the eight views follow in RateAndEarnBinding3's order, and the three AppCompatImageView
     * slots can be swapped without a compile error.
     */
    public FragAddReviewBinding(Object dataBindingComponent, View view, int i, MaterialButton submitButton, CardView inputCard, TextInputEditText inputEditText, FrameLayout container, AppCompatImageView appCompatImageView, AppCompatImageView leftImage, AppCompatImageView rightImage, DabbToolbar toolbar) {
        super(dataBindingComponent, view, i, submitButton, inputCard, inputEditText, container, appCompatImageView, leftImage, rightImage, toolbar);
    }
}
