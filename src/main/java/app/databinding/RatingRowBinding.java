/*
 * Holds a rating row's image, rating bar and two text views, plus rowRating and a click listener
 * as plain fields that nothing here applies to the views. The two divider views passed to the
 * constructor are not stored, so no field reaches them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.RowRating;
import com.google.android.material.textview.MaterialTextView;

public abstract class RatingRowBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatRatingBar ratingBar;

    public final MaterialTextView textView;

    public final MaterialTextView textView2;

    public RowRating rowRating;

    public View.OnClickListener clickListener;

    public RatingRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider1, View divider2, AppCompatImageView imageView, AppCompatRatingBar ratingBar
        , MaterialTextView textView, MaterialTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.textView = textView;
        this.textView2 = textView2;
    }

}
