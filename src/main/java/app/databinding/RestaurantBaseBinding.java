/*
 * Declares the view fields and view-model variable for a restaurant form binding; a concrete
 * subclass finds the views and passes them to the constructor. Four views are stored under two
 * names each.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantBaseBinding extends ViewDataBinding {
    /**
     * Set by a subclass; starts null.
     */
    public RestaurantVM mViewModel;
    public final TextInputEditText address;
    public final TextInputEditText etName;
    public final TextInputEditText etPhone;
    public final MaterialTextView locationAddress;
    public final MaterialTextView popupText;
    /** The name and description inputs and their character counters under the names
     * CreateRestaurantStep4Fragment uses. */
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final MaterialTextView cuisineText;
    public final MaterialTextView addressText;

    /**
     * Arguments arrive in the base layout's order. Each view is stored under its layout name and
     * then under an alias.
     */
    public RestaurantBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText address
        , TextInputEditText etName
        , TextInputEditText etPhone
        , Guideline line1
        , Guideline line2
        , MaterialTextView locationAddress
        , MaterialTextView textLabel
        , MaterialTextView popupText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.etName = etName;
        this.etPhone = etPhone;
        this.locationAddress = locationAddress;
        this.popupText = popupText;
        // emailInput is etName, nameInput is address, cuisineText is popupText and addressText is
        // locationAddress. Each pair is one view object.
        this.emailInput = etName;
        this.nameInput = address;
        this.cuisineText = popupText;
        this.addressText = locationAddress;
    }
}
