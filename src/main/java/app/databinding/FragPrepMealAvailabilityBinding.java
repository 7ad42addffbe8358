// The type the screens name for layout frag_prep_meal_availability, the name data binding gives that layout:
// RenveVexBinding4 under that name; RenveVexItemBinding builds it.
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;

/**
 * Declares no fields or methods of its own, so everything it exposes to the screens comes from
 * RenveVexBinding4.
 */
public abstract class FragPrepMealAvailabilityBinding extends RenveVexBinding4 {
    /**
     * Views arrive in the order RenveVexBinding4's constructor takes them; same-typed neighbours,
     * such as the three TextInputEditText or the seven MaterialTextView, would compile if swapped
     * but bind the wrong views, so the builder must keep this order exactly.
     */
    public FragPrepMealAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, MaterialCardView dateCard, MaterialCardView card2, TextInputEditText nameInput, TextInputEditText addressInput, TextInputEditText noteInput, AppCompatImageView dateIcon, AppCompatImageView timeIcon, AppCompatImageView locationIcon, AppCompatImageView clearIcon, AppCompatImageView btnClear, Guideline startGuide, Guideline endGuide, MaterialTextView totalText, MaterialTextView priceText, MaterialTextView titleText, MaterialTextView dateText, MaterialTextView timeText, MaterialTextView addressText, MaterialTextView feeText) {
        // Forwards every argument unchanged, including the binding component, root view and local
        // field count the base needs.
        super(_bindingComponent, _root, _localFieldCount, button, dateCard, card2, nameInput, addressInput, noteInput, dateIcon, timeIcon, locationIcon, clearIcon, btnClear, startGuide, endGuide, totalText, priceText, titleText, dateText, timeText, addressText, feeText);
    }
}
