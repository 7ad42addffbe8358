/*
 * Holds the views of a restaurant detail layout: a button, the container, two shaped images, a
 * rating bar and a recycler view, plus the restaurant being shown. imageView1 is also exposed as
 * coverImage and the recycler view as rvRatings, so each pair names one object; the text view
 * passed to the constructor is not kept. Setting the restaurant goes through the abstract
 * setRestaurant, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.RestaurantDetails;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RestaurantBinding4 extends ViewDataBinding {

    public final MaterialButton button;

    public final ConstraintLayout constraintLayout;

    public final ShapeableImageView imageView1;

    public final ShapeableImageView imageView2;

    public final AppCompatRatingBar ratingBar;

    public final RecyclerView recyclerView;

    public RestaurantDetails restaurant;

    // The rating sheet's name for the list.
    public final RecyclerView rvRatings;
    // The rating sheet's name for its close button (ivClose).
    public final ShapeableImageView coverImage;

    public RestaurantBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, ConstraintLayout constraintLayout, ShapeableImageView imageView1, ShapeableImageView imageView2
        , AppCompatRatingBar ratingBar, RecyclerView recyclerView, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.imageView1 = imageView1;
        this.coverImage = imageView1;
        this.imageView2 = imageView2;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.rvRatings = recyclerView;
    }

    /**
     * Assigning the restaurant field directly bypasses whatever the implementing subclass does
     * when this is called.
     */
    public abstract void setRestaurant(RestaurantDetails restaurant);

}
