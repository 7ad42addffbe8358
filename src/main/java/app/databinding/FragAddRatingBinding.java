// The type the screens name for layout frag_add_rating, the name data binding gives that layout:
// RateAndEarnBinding2 under that name; RateAndEarnBindingImpl builds it.
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;

public abstract class FragAddRatingBinding extends RateAndEarnBinding2 {
    /** The rating list, the next button and the back icon under the names AddRatingFragment uses. */
    public final RecyclerView rvAddRating;
    public final MaterialButton nextButton;
    public final AppCompatImageView backButton;

    public FragAddRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, AppCompatImageView icon, ShapeableImageView imageView, NestedScrollView scrollView, RecyclerView recyclerView, MaterialTextView txtTitle, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount, button, icon, imageView, scrollView, recyclerView, txtTitle, titleText);
        this.rvAddRating = recyclerView;
        this.nextButton = button;
        this.backButton = icon;
    }
}
