/*
 * Declares the views and variables of a form screen: a MaterialButton, four TextInputEditText
 * inputs, five image views of which one is a ShapeableImageView, a title, a
 * LinearProgressIndicator, a SwitchCompat and three more text views. Being abstract, it only
 * stores references; setVariable, executeBindings and the other abstract ViewDataBinding methods
 * are left to a subclass, and only a subclass can be instantiated. The view fields are final and
 * set once in the constructor, while the three variable fields stay null until assigned.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class RenveVexBinding2 extends ViewDataBinding  {

    /**
     * The variable fields are non-final and start null, so whatever reads them must handle null.
     */
    public View.OnClickListener clickListener;

    /**
     * Holds a Boolean wrapper, so its value can be null as well as the field itself.
     */
    public ObservableField<Boolean> enabled;

    public RenveVexVM viewModel;

    public final MaterialButton saveButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText priceInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText tagInput;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final ShapeableImageView mainImage;
    public final AppCompatImageView removeImage;
    public final MaterialTextView titleText;
    public final LinearProgressIndicator progressBar;
    public final SwitchCompat toggleSwitch;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    public final MaterialTextView labelThree;


    /**
     * Views are matched by position and several share a type, e.g. nameInput and priceInput are
     * both TextInputEditText, so a subclass passing them out of order compiles but stores the
     * wrong views.
     */
    public RenveVexBinding2(Object parent, View root, int localFieldCount,
                                  Barrier barrierTop,
                                  Barrier barrierBottom,
                                  MaterialButton saveButton,
                                  MaterialDivider separator,
                                  MaterialDivider separatorRight,
                                  MaterialDivider separatorVertical,
                                  TextInputEditText nameInput,
                                  TextInputEditText priceInput,
                                  TextInputEditText descriptionInput,
                                  TextInputEditText tagInput,
                                  AppCompatImageView firstImage,
                                  AppCompatImageView secondImage,
                                  AppCompatImageView thirdImage,
                                  ShapeableImageView mainImage,
                                  AppCompatImageView removeImage,
                                  AppCompatImageView addImage,
                                  MaterialTextView textView1,
                                  MaterialTextView textView2,
                                  MaterialTextView textView3,
                                  MaterialTextView titleText,
                                  Guideline guidelineVertical,
                                  Guideline guidelineHorizontal,
                                  LinearProgressIndicator progressBar,
                                  SwitchCompat toggleSwitch,
                                  MaterialTextView labelOne,
                                  MaterialTextView labelTwo,
                                  MaterialTextView labelThree) {
        // localFieldCount tells ViewDataBinding how many observable slots updateRegistration may
        // use.
        super(parent, root, localFieldCount);

        this.saveButton = saveButton;

        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.descriptionInput = descriptionInput;
        this.tagInput = tagInput;

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.mainImage = mainImage;
        this.removeImage = removeImage;

        this.titleText = titleText;
        this.progressBar = progressBar;
        this.toggleSwitch = toggleSwitch;

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
