/*
 * Declares the binding for the rate-and-earn layout. It holds a click listener, a RateAndEarnVM
 * and a boolean observable as public variables, plus final references to the submit button, input
 * card, code field, container, two images and toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RateAndEarnBinding3 extends ViewDataBinding {
    // variables
    public View.OnClickListener clickListener;
    public RateAndEarnVM viewModel;
    public ObservableField<Boolean> observableFlag;
    // views
    public final MaterialButton submitButton;
    public final CardView inputCard;
    public final TextInputEditText codeInput;
    public final FrameLayout container;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final DabbToolbar toolbar;

    /**
     * inputEditText is stored as codeInput. i goes to ViewDataBinding as the observed-field count.
     * The images are positional, so leftImage and rightImage must come second and third after
     * container.
     */
    public RateAndEarnBinding3(Object dataBindingComponent, View view, int i, MaterialButton submitButton, CardView inputCard, TextInputEditText inputEditText, FrameLayout container, AppCompatImageView appCompatImageView, AppCompatImageView leftImage, AppCompatImageView rightImage, DabbToolbar toolbar) {
        super(dataBindingComponent, view, i);
        this.submitButton = submitButton;
        this.inputCard = inputCard;
        this.codeInput = inputEditText;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.toolbar = toolbar;
    }
}
