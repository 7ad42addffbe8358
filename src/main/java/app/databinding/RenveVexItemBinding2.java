/*
 * Abstract binding for a card item that exposes an image and four texts (name, date, amount and
 * status) as final fields. It holds its RenveVexVM in a plain viewModel field, with no setter or
 * rebind logic in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RenveVexItemBinding2 extends ViewDataBinding {

    public final ShapeableImageView image;
    public final MaterialTextView nameText;
    public final MaterialTextView dateText;
    public final MaterialTextView amountText;
    public final MaterialTextView statusText;

    public RenveVexItemBinding2(Object bindingComponent, View root, int localFieldCount,
                                      MaterialCardView container, MaterialCardView card, ShapeableImageView image,
                                      MaterialTextView nameText, MaterialTextView dateText, MaterialTextView amountText,
                                      MaterialTextView statusText) {
        // ViewDataBinding must be constructed before the final view fields are assigned, and each
        // field is assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    /**
     * Assigning this field is a plain write and does not by itself refresh any view.
     */
    public RenveVexVM viewModel;
}
