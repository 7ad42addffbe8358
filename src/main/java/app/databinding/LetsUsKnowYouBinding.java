package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for the two-step form: a continue button and one LinearLayout per step, bound to a
 * LetsUsKnowYouVM.
 */
public abstract class LetsUsKnowYouBinding extends ViewDataBinding {
    public final MaterialButton continueButton;

    public final LinearLayout stepOneLayout;

    public final LinearLayout stepTwoLayout;

    public LetsUsKnowYouVM mLetsUsKnowYouVM;

    // The step screen's name for the continue button.
    public final MaterialButton nextButton;

    /**
     * The date picker's name for the same button: the picker opens from it and writes the picked
     * date of birth on it.
     */
    public final MaterialButton dateText;

    /**
     * stepOneLayout and stepTwoLayout share a type, so passing them swapped compiles but exposes
     * the wrong step.
     */
    public LetsUsKnowYouBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton continueButton,
        MaterialTextView titleText, MaterialTextView subtitleText,
        Guideline startGuideline, Guideline endGuideline,
        LinearLayout stepOneLayout, LinearLayout stepTwoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.stepOneLayout = stepOneLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.nextButton = continueButton;
        this.dateText = continueButton;
    }
}
