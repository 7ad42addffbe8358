/*
 * Holds an event card layout's card, image and two text views, and exposes the event and click
 * listener as plain fields; nothing in this class reads those two fields or updates views from
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Event;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ShapeableImageView imageView;

    public final MaterialTextView textView;

    public final MaterialTextView textView2;

    public Event event;

    public View.OnClickListener clickListener;

    public EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ShapeableImageView imageView, MaterialTextView textView, MaterialTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
    }

}
