/*
 * Abstract base binding for a restaurant card layout whose constructor takes eighteen views but
 * stores none of them, so this type exposes none of the card's views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantCardBinding extends ViewDataBinding {
    public RestaurantCardBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final MaterialTextView categoryText,final AppCompatImageView favoriteIcon,final MaterialTextView ratingBadge,final AppCompatImageView restaurantImage,final MaterialTextView restaurantTitle,final AppCompatImageView shareIcon,final MaterialTextView statusText,final AppCompatImageView statusTime,final FrameLayout topLayer,final View view,final AppCompatImageView vsLogo,final MaterialTextView vsText,final Guideline guideline1,final Guideline guideline2,final MaterialTextView line1,final MaterialTextView line2,final MaterialTextView line3,final MaterialTextView line4)     {
        // Only the binding component, root and local field count are passed on to ViewDataBinding.
        super(_bindingComponent,_root,_localFieldCount); 
        
    }
}
