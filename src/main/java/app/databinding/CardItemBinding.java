/*
 * Holds the one or two views of a card-style item layout as untyped fields, so callers must cast
 * them back to the view type they expect. Each of the four constructors stores its first view in
 * primaryView; the two-view constructors also store a second view, a text view or a recycler view,
 * in secondaryView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final Object primaryView;

    /**
     * Not final, so it can be replaced after construction; it stays null after either single-view
     * constructor.
     */
    public Object secondaryView;

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = imageView;
        this.secondaryView = textView;
    }

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = cardView;
    }

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = imageView;
    }

    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = imageView;
        this.secondaryView = recyclerView;
    }

}
