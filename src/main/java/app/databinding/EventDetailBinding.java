/*
 * Base binding for an event detail sheet. It keeps the container, two image views and the title,
 * date and description text views as final fields, and holds a nullable event that subclasses bind
 * through the abstract setEvent. The static inflate and bind helpers let callers obtain the
 * binding through DataBindingUtil without naming a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Event;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EventDetailBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;
    @Nullable
    public Event event;
	public final ConstraintLayout container;
	public final ShapeableImageView imageView;
	public final ShapeableImageView coverView;
	public final MaterialTextView titleView;
	public final MaterialTextView dateView;
	public final MaterialTextView descriptionView;

	static {
		DEFAULT_VALUE = 0;
	}

public EventDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, ConstraintLayout container
		, ShapeableImageView imageView
		, ShapeableImageView coverView
		, ScrollView scrollView
		, MaterialTextView titleView
		, MaterialTextView dateView
		, MaterialTextView descriptionView
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.imageView = imageView;
		this.coverView = coverView;
		this.titleView = titleView;
		this.dateView = dateView;
		this.descriptionView = descriptionView;
}

	public abstract void setEvent(@Nullable Event value);

    // Inflates layout bsd_event and builds its binding through DataBindingUtil, as generated bindings do.
    public static EventDetailBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static EventDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to EventDetailBinding through
        // the return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lorlavex.R.layout.bsd_event, root, attachToRoot);
    }

    public static EventDetailBinding bind(android.view.View view) {
        // Returns the binding already attached to a view inflated from this layout, or creates one
        // if the view has none yet.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
