/*
 * Holds the views of a layout with an action button, two cards, a search input, an amount input
 * and four icons. It also holds a click listener and a RenveVexVM field, which nothing in this
 * class assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class RenveVexBinding8 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialCardView firstCard;
    public final AppCompatImageView firstIcon;
    public final MaterialCardView secondCard;
    public final AppCompatImageView secondIcon;
    public final TextInputEditText amountInput;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;
    public final TextInputEditText searchInput;

    /**
     * Plain fields, unlike the final view references: they can be reassigned after construction
     * and start null.
     */
    public View.OnClickListener clickListener;
    public RenveVexVM viewModel;

    /**
     * Nine views are kept in fields of the same name: the button, both cards, the search and
     * amount inputs and the first four icons. The root and field count go to ViewDataBinding.
     */
    public RenveVexBinding8(Object DataBindingComponent, View root, int localFieldCount, MaterialButton actionButton, MaterialCardView firstCard, MaterialCardView secondCard, TextInputEditText searchInput, TextInputEditText amountInput, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, Guideline halfGuide, Guideline topGuide, MaterialTextView amountLabelView, MaterialTextView descriptionLabelView, MaterialTextView thirdLabel, MaterialTextView fourthLabel) {
        super(DataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.searchInput = searchInput;
        this.amountInput = amountInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

}
