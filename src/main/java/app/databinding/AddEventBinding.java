/*
 * Holds the views of the add-event layout as public fields, together with the three variables the
 * screen binds: the view model, a click listener and a loading flag. The constructor receives
 * every view the layout maps but keeps only the progress button, three text inputs, two images and
 * two counters. Each of the seven image, input and counter views is stored a second time under
 * another field name, so both names always refer to the same view object. AddEventBindingImpl
 * supplies the views and fills in the variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.settingsmodule.model.AddEventVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddEventBinding extends ViewDataBinding {

    public final ProgressButton progressButton;

    public final TextInputEditText etClickable;

    public final TextInputEditText etDesc;

    public final TextInputEditText etTitle;

    public final AppCompatImageView ivAdd;

    public final AppCompatImageView ivImage;

    public final MaterialTextView tvDescCount;

    public final MaterialTextView tvNameCount;

    /**
     * Set through AddEventBindingImpl.setVariable, which also flags the change and requests a
     * rebind; writing this field directly does neither, so the views are not updated.
     */
    public AddEventVM viewModel;

    public View.OnClickListener clickListener;

    public ObservableField<Boolean> loading;

    /**
     * The names the add-event screen, its two text watchers and the date picker read these views
     * by: leftImage is slot 1 (the back icon), rightImage slot 2 (the event image, which opens the
     * image picker), nameInput the date field, titleInput and descriptionInput the two text
     * inputs, nameCount and descriptionCount their counters (tv_name_count, tv_desc_count).
     */
    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final TextInputEditText nameInput;

    public final TextInputEditText titleInput;

    public final TextInputEditText descriptionInput;

    public final MaterialTextView nameCount;

    public final MaterialTextView descriptionCount;

    /**
     * cvImage, line1, line2 and tvTitle are accepted but not stored, so no field of this class
     * reaches them.
     */
    public AddEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressButton progressButton, CardView cvImage, TextInputEditText etClickable, TextInputEditText etDesc
        , TextInputEditText etTitle, AppCompatImageView ivAdd, AppCompatImageView ivImage, Guideline line1
        , Guideline line2, MaterialTextView tvDescCount, MaterialTextView tvNameCount, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressButton = progressButton;
        this.etClickable = etClickable;
        this.etDesc = etDesc;
        this.etTitle = etTitle;
        this.ivAdd = ivAdd;
        this.ivImage = ivImage;
        this.tvDescCount = tvDescCount;
        this.tvNameCount = tvNameCount;
        this.leftImage = ivAdd;
        this.rightImage = ivImage;
        this.nameInput = etClickable;
        this.titleInput = etTitle;
        this.descriptionInput = etDesc;
        this.nameCount = tvNameCount;
        this.descriptionCount = tvDescCount;
    }

}
