/*
 * A shared base for three layouts. Each constructor hands the component, root and local field
 * count to ViewDataBinding and keeps that layout's two or three views in generic Object fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.presentation.helper.util.MagicTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public final Object primaryView;
    public final Object secondaryView;

    /**
     * Not final, and set only by the constructor taking three views; the other two constructors
     * leave it null.
     */
    public Object tertiaryView;
    
    public RatingBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , AppCompatRatingBar ratingBar, MaterialTextView tvFeedback) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryView = ratingBar;
        this.secondaryView = tvFeedback;
    }
       
    public RatingBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , MagicTextView tvCharges, MaterialTextView tvDeliveryNote, MaterialTextView tvTax) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryView = tvCharges;
        this.secondaryView = tvDeliveryNote;
        this.tertiaryView = tvTax;
    }
       
    public RatingBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , FragmentContainerView orderSuccessContainer, ProgressBar orderSuccessProgress) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryView = orderSuccessContainer;
        this.secondaryView = orderSuccessProgress;
    }
    
}
