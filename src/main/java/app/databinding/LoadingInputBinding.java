/*
 * Abstract binding for a layout with a progress button, a text input, an icon and an error text,
 * all exposed as final fields. The loading flag comes in as an ObservableField<Boolean> through
 * the abstract setLoadingState, whose behaviour the concrete class supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoadingInputBinding extends ViewDataBinding {

    public final ProgressButton submitButton;
    public final TextInputEditText inputField;
    public final AppCompatImageView icon;
    public final MaterialTextView errorText;

    public LoadingInputBinding(Object bindingComponent, View root, int localFieldCount,

                               ProgressButton submitButton, TextInputEditText inputField,
                               AppCompatImageView icon, MaterialTextView errorText) {
        super(bindingComponent, root, localFieldCount);

        this.submitButton = submitButton;
        this.inputField = inputField;
        this.icon = icon;
        this.errorText = errorText;
    }

    public abstract void setLoadingState(ObservableField<Boolean> loadingState);

    /**
     * These are plain public fields, so writing them directly does not go through setLoadingState
     * and does not refresh any view.
     */
    public ObservableField<Boolean> loadingState;
    public ObservableField<Boolean> enabledState;
}
