// The type the screens name for layout view_restaurant_timepicker, the name data binding gives that layout:
// EditProfileBinding under that name; EditTimeBinding builds it.
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ViewRestaurantTimepickerBinding extends EditProfileBinding {
    public ViewRestaurantTimepickerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, TextInputEditText passwordEdit, TextInputEditText confirmPasswordEdit, ShapeableImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount, submitButton, passwordEdit, confirmPasswordEdit, avatarView);
    }
}
