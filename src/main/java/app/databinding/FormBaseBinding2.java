/*
 * Abstract binding base for a form layout that exposes a button, a text input field and an avatar
 * image as final fields. It also holds a click listener in a public field. The constructor hands
 * the binding component, root and observed-field count to ViewDataBinding before it stores the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBaseBinding2 extends ViewDataBinding {

    public final MaterialButton button;
    public final TextInputEditText inputField;
    public final ShapeableImageView avatarImage;

    public FormBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                            MaterialButton button, MaterialCardView buttonMain,
                            TextInputEditText inputField, ShapeableImageView avatarImage, Guideline guideEnd,
                            Guideline guideStart, FragmentContainerView imageFragment, MaterialTextView
                                    label) {
        // ViewDataBinding must be constructed first, and because the view fields are final, each
        // one must be assigned exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.button = button;

        this.inputField = inputField;
        this.avatarImage = avatarImage;
    }

    /**
     * A plain field with no setter or rebind logic in this class, so assigning it does not by
     * itself change any view.
     */
    public View.OnClickListener clickListener;
}
