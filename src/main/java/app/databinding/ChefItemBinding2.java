/*
 * Abstract binding for a chef card that exposes the card, photo, rating icon and four text views
 * under descriptive names, plus a chef and a click handler as variables. The constructor assigns
 * textView1 through textView4 to name, cuisine, location and price in that order, so the order of
 * the views passed in decides which text lands where.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Chef;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChefItemBinding2 extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatImageView ratingIcon;
    public final MaterialTextView nameText;
    public final MaterialTextView cuisineText;
    public final MaterialTextView locationText;
    public final MaterialTextView priceText;
    /**
     * Hold the chef and the click listener that the layout binds to; nothing in this class assigns
     * them.
     */
    public Chef mChef;
    public View.OnClickListener mClickHandler;

    public ChefItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
         ,MaterialCardView cardView
         ,AppCompatImageView image
         ,AppCompatImageView ratingIcon
         ,MaterialTextView textView1
         ,MaterialTextView textView2
         ,MaterialTextView textView3
         ,MaterialTextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = image;
        this.ratingIcon = ratingIcon;
        this.nameText = textView1;
        this.cuisineText = textView2;
        this.locationText = textView3;
        this.priceText = textView4;
    }

    public abstract void setChef(Chef Chef);

}
