/*
 * Holds typed references to the chef creation screen's views, plus the loading flag, view model
 * and click listener that binding code uses. The constructor receives one view per layout element
 * and copies a subset of them into final fields. The ingredient and instruction lists are also
 * exposed under a second name. Only the constructor writes the final fields, so every view
 * reference is fixed for the life of the binding, while the three non-final fields can be changed
 * later.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.virtualkitchenmodule.model.UserChefCreationVm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChefCreationBaseBinding extends ViewDataBinding {

    public final MaterialButton btnSave;
    public final MaterialButton dismissBtn;
    public final AppCompatImageView imgBack;
    public final ShapeableImageView imgItem;
    public final View line;
    public final LinearProgressIndicator progressBar;
    public final RecyclerView rvIngredientList;
    public final RecyclerView rvInstructions;
    public final MaterialTextView txtAddPhoto;
    public final MaterialTextView txtCount;
    public final MaterialTextView txtCurrency;
    public final MaterialTextView txtEditPreparetion;
    public final MaterialTextView txtError;
    public final MaterialTextView txtName;
    public final MaterialTextView txtSubHeading;
    public final MaterialTextView txtTCPrice;
    public final MaterialTextView txtTCPreparing;
    public final MaterialTextView txtTotalTCPreparing;
    public final MaterialTextView txtWarn;
    public final MaterialTextView txtInfo;
    /**
     * Non-final and never set by the constructor, so it is null until binding code assigns the
     * observable loading flag.
     */
    public ObservableField<Boolean> mIsLoading;
    /**
     * The screen's view model. Like mClickListener, it starts null because the constructor does
     * not set it.
     */
    public UserChefCreationVm mViewModel;
    public View.OnClickListener mClickListener;

    // The chef creation screen's names for the two lists.
    public final RecyclerView ingredientsList;
    public final RecyclerView stepsList;

    public ChefCreationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSave, MaterialButton dismissBtn, MaterialCardView groupCard, AppCompatImageView imgBack, ShapeableImageView imgItem, AppCompatImageView imgPlus, View line, Guideline mGuideline, Guideline mGuideline8, LinearProgressIndicator progressBar, RecyclerView rvIngredientList, RecyclerView rvInstructions, MaterialTextView txtAddPhoto, MaterialTextView txtCount, MaterialTextView txtCurrency, MaterialTextView txtEdit, MaterialTextView txtEditPreparetion, MaterialTextView txtError, MaterialTextView txtHeading, MaterialTextView txtName, MaterialTextView txtSubHeading, MaterialTextView txtTCPrice, MaterialTextView txtTCPreparing, MaterialTextView txtTitle, MaterialTextView txtTotalTCPreparing, MaterialTextView txtWarn, MaterialTextView txtWarnMessage, MaterialTextView txtInfo, MaterialTextView txtNote) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.dismissBtn = dismissBtn;
        this.imgBack = imgBack;
        this.imgItem = imgItem;
        this.line = line;
        this.progressBar = progressBar;
        this.rvIngredientList = rvIngredientList;
        this.rvInstructions = rvInstructions;
        this.txtAddPhoto = txtAddPhoto;
        this.txtCount = txtCount;
        this.txtCurrency = txtCurrency;
        this.txtEditPreparetion = txtEditPreparetion;
        this.txtError = txtError;
        this.txtName = txtName;
        this.txtSubHeading = txtSubHeading;
        this.txtTCPrice = txtTCPrice;
        this.txtTCPreparing = txtTCPreparing;
        this.txtTotalTCPreparing = txtTotalTCPreparing;
        this.txtWarn = txtWarn;
        this.txtInfo = txtInfo;
        // ingredientsList and rvIngredientList hold the same RecyclerView. An adapter or layout
        // manager set through one name is seen through the other.
        this.ingredientsList = rvIngredientList;
        // Likewise, stepsList is the rvInstructions list and not a separate view.
        this.stepsList = rvInstructions;
    }
}
