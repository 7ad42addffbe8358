// The type the screens name for layout frag_search_restaurant, the name data binding gives that layout:
// SignUpFormBinding under that name; RateAndEarnBinding builds it.
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragSearchRestaurantBinding extends SignUpFormBinding {
    public FragSearchRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSubmit, TextInputEditText etEmail, TextInputEditText etPassword, AppCompatImageView ivLogo, LinearLayout llFormContainer, RecyclerView rvOptions, MaterialTextView tvHeading, MaterialTextView tvSubheading, MaterialTextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount, btnSubmit, etEmail, etPassword, ivLogo, llFormContainer, rvOptions, tvHeading, tvSubheading, tvTerms);
    }
}
