/*
 * Binds an Event and a click listener to an event card. The title and date go into text views, the
 * image URL is loaded into a ShapeableImageView with a placeholder, and the listener is attached
 * to the card. setVariable stores a value, sets its bit in dirtyFlags and schedules a rebind.
 * executeBindings later takes and clears the bits under the lock and touches only the views those
 * bits cover. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.Event;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.content.res.AppCompatResources;

public class EventCardBinding2 extends EventCardBinding {

	@Nullable
	public ClickDelegate clickDelegate;

	// 0x1: event, 0x2: clickListener, 0x4: initial binding
    public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final CardView card;
    public final MaterialTextView dateView;
    public final ShapeableImageView image;
    public final MaterialTextView titleView;

	public EventCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects root's tagged views into an array of four slots, which the private
		// constructor casts by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

    private EventCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			super(bindingComponent, root, 0
				, (CardView) bindings[0]
				, (ShapeableImageView) bindings[1]
				, (MaterialTextView) bindings[3]
				, (MaterialTextView) bindings[2]
			);
        this.card = (CardView) bindings[0];
        this.dateView = (MaterialTextView) bindings[3];
        this.image = (ShapeableImageView) bindings[1];
        this.titleView = (MaterialTextView) bindings[2];
		this.card.setTag(null);
		this.image.setTag(null);
		this.dateView.setTag(null);
		this.titleView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Worked case: setVariable(10, event) sets bit 0x1. The next pass matches mask 0x5 and
        // refreshes the text and image, but misses 0x6, so the card's click listener stays as it
        // was. An unknown id returns false and leaves the flags untouched.
        if (10 == variableId) {
			this.event = (Event) value;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(10);
			requestRebind();
        }
            else if (9 == variableId) {
			this.clickListener = (View.OnClickListener) value;
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(9);
			requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
            // Copying and zeroing under the lock means a setVariable made during this pass sets
            // fresh bits that cause another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
		}

		Event event = this.event;
		View.OnClickListener clickListenerVal = this.clickListener;
		ClickDelegate clickListenerDelegate = null;
        String eventImage = null;
        String eventTitle = null;
        String eventDateDisplay = null;

 if ((dirtyFlags & 0x5L) != 0) {
            // With a null event the three strings stay null, so the views are bound with null text
            // and a null image URL.
            if (event != null) {
				eventTitle = event.getTitle();
				eventDateDisplay = event.getDateDisplay();
				eventImage = event.getImage();
            }
        }

 // The delegate is created once and reused, and only its listener is swapped. With a null listener
 // the delegate stays null here, and the card's click listener is cleared below.
 if (((dirtyFlags & 0x6L) != 0)
 && (clickListenerVal != null)) {
							clickListenerDelegate = this.clickDelegate;
							if (clickListenerDelegate == null) {
							clickListenerDelegate = new ClickDelegate();
							this.clickDelegate = clickListenerDelegate;
							}
							clickListenerDelegate.listener = clickListenerVal;
					}

 if ((dirtyFlags & 0x6L) != 0) {
			this.card.setOnClickListener(clickListenerDelegate);
        }

		if ((dirtyFlags & 0x5L) != 0) {
            ImageView imageView = this.image;
            ImageBindingAdapter.loadImage(imageView,
                                    eventImage,
                                    null,
                                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder),
                                    false,
                                    false,
                                    false,
                                    false
                                    );

            TextViewBindingAdapter.setText(this.dateView,
                                    eventDateDisplay
                                    );

            TextViewBindingAdapter.setText(this.titleView,
                                    eventTitle
                                    );
        }
	}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass was given zero local fields, so no observed field can request a rebind.
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
		public void invalidateAll() {
		synchronized (this) {
            // This assigns rather than ORs, and 0x4 is part of both masks in executeBindings, so
            // this single bit makes every view rebind.
            dirtyFlags = 0x4L;
		}
		requestRebind();
	}

    /**
     * Forwards clicks to whichever listener was stored last. executeBindings attaches it only
     * after giving it a non-null listener.
     */
    public static class ClickDelegate implements View.OnClickListener {
		public View.OnClickListener listener;
		@Override
		public void onClick(View view0){
			listener.onClick(view0);
		}
	}

}
