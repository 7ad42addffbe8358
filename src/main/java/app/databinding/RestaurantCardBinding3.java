/*
 * Abstract data binding base for a restaurant card: it exposes a container, a main image, a
 * circular logo and a name label, plus slots for the restaurant and a click listener that a
 * subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestaurantCardBinding3 extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout flContainer;
    public final com.google.android.material.imageview.ShapeableImageView ivImage;
    public final com.lorlavex.presentation.helper.custom.view.CircularImageView ivLogo;
    public final com.google.android.material.textview.MaterialTextView tvName;
    // variables
    public com.lorlavex.core.domain.RestaurantDetails mRestaurant;
    public View.OnClickListener mClickListener;

    /**
     * Only the views are set here; mRestaurant and mClickListener stay null until something
     * assigns them.
     */
    public RestaurantCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, com.google.android.material.imageview.ShapeableImageView ivImage, com.lorlavex.presentation.helper.custom.view.CircularImageView ivLogo, com.google.android.material.textview.MaterialTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivImage = ivImage;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }
}
