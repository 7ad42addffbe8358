/*
 * Declares the three text inputs of a restaurant editing layout, plus a viewModel variable, for
 * subclasses to bind. The constructor passes the root and the number of observable slots to
 * ViewDataBinding and keeps only the address, name and phone inputs; the labels and guidelines it
 * receives are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantEditorBinding extends ViewDataBinding {

	public final TextInputEditText addressInput;
	public final TextInputEditText nameInput;
	public final TextInputEditText phoneInput;
	/**
	 * Starts null; nothing here assigns or observes it.
	 */
	public RestaurantVM viewModel;

	public RestaurantEditorBinding(Object bindingComponent, View root, int localFieldCount
			, TextInputEditText addressInput
			, TextInputEditText nameInput
			, TextInputEditText phoneInput
			, MaterialTextView addressLabel
			, MaterialTextView phoneLabel
			, Guideline startGuideline
			, Guideline endGuideline
			, MaterialTextView titleLabel
			) {
		super(bindingComponent, root, localFieldCount);
		this.addressInput = addressInput;
		this.nameInput = nameInput;
		this.phoneInput = phoneInput;
	}
}
