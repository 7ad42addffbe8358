/*
 * Base binding for the menu section screen. It keeps the back image, note input, progress bar and
 * submit button, plus the loading flag, view model and click listener that binding code fills in
 * later. Each of the three named views is also reachable under a second field that points to the
 * same object.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class MenuBaseBinding2 extends ViewDataBinding {

    public final AppCompatImageView imgBack;
    public final TextInputEditText mTFNoteBox;
    public final LinearProgressIndicator progressBar;
    public final MaterialButton submitBtn;
    public ObservableField<Boolean> mIsLoading;
    public MenuVM mViewModel;
    public View.OnClickListener mClickListener;

    // The menu section screen's names.
    public final AppCompatImageView backImage;
    public final TextInputEditText inputField;
    public final MaterialButton submitButton;

    public MenuBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitBtn, TextInputEditText mTFNoteBox, AppCompatImageView imgBack, MaterialTextView txtHint, MaterialTextView txtTitle, Guideline guideline, LinearProgressIndicator progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.mTFNoteBox = mTFNoteBox;
        this.progressBar = progressBar;
        this.submitBtn = submitBtn;
        // backImage, inputField and submitButton are aliases of imgBack, mTFNoteBox and submitBtn,
        // so text read from inputField is the note box's text.
        this.backImage = imgBack;
        this.inputField = mTFNoteBox;
        this.submitButton = submitBtn;
    }
}
