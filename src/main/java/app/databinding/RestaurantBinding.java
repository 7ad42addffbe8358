/*
 * Abstract binding base for a restaurant layout that also holds a RestaurantVM as its bound view
 * model. The constructor keeps only four views as fields: the first shapeable image, the circular
 * avatar, and the second and third text views as name and subtitle. The other images, text views
 * and both guidelines are passed in but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.CircularImageView;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final CircularImageView avatarView;
    public final MaterialTextView nameText;
    public final MaterialTextView subtitleText;
    /**
     * Not set by the constructor, so it starts null.
     */
    public RestaurantVM viewModel;

    public RestaurantBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, CircularImageView circularImageView, MaterialTextView materialTextView, Guideline guideline, Guideline guideline2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, i);
        this.imageView = shapeableImageView;
        this.avatarView = circularImageView;
        this.nameText = materialTextView2;
        this.subtitleText = materialTextView3;
    }
}
