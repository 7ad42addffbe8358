/*
 * Binds a RowRating and a click listener to a card row with an image, title, subtitle and rating
 * bar, and writes rating bar changes back into the RowRating. setVariable stores the click
 * listener or the rating, sets its bit and schedules a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views they cover. The rating bar's change listener
 * is installed on the initial pass that the constructor's invalidateAll sets up.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.RowRating;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class RatingRowBinding2 extends RatingRowBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// mapBindings places the views found by these ids into slots 5 and 6 of its seven-slot
		// array.
		sViewsWithIds.put(R.id.div_one, 5);
		sViewsWithIds.put(R.id.div_two, 6);
	}

	@Nullable
	public ClickDelegate clickDelegate;

	// writes the rating bar's value back into the bound RowRating
	public InverseBindingListener ratingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no rating bound, the bar's value is read and then discarded.
            float rating = ratingBar.getRating();
            RowRating rowRating = RatingRowBinding2.this.rating;
            if (rowRating != null) {
                rowRating.setValue(rating);
            }
        }
	};

	// 0x1: clickListener, 0x2: rating, 0x4: initial binding
    public long dirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final AppCompatImageView image;
    /**
     * This field is not final: setVariable replaces it, and ratingListener reads it at each
     * change, so a change goes into whichever row is bound at that moment.
     */
    public RowRating rating;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

	public RatingRowBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

    private RatingRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
			super(bindingComponent, root, 0
				, (View) bindings[5]
				, (View) bindings[6]
				, (AppCompatImageView) bindings[3]
				, (AppCompatRatingBar) bindings[4]
				, (MaterialTextView) bindings[2]
				, (MaterialTextView) bindings[1]
			);
        this.image = (AppCompatImageView) bindings[3];
        // Index 1 is the subtitle and index 2 the title. Slot 0 is the card, whose tag is cleared
        // but which is not kept as a field.
        this.subtitle = (MaterialTextView) bindings[1];
        this.title = (MaterialTextView) bindings[2];
		this.image.setTag(null);
		((MaterialCardView) bindings[0]).setTag(null);
		this.ratingBar.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Worked case: setVariable(11, row) sets bit 0x2. The next pass matches 0x6 and refreshes
        // the image, the bar and both texts. It misses 0x5, so the bar's click listener stays, and
        // misses the 0x4 check, so the listeners are not reinstalled.
        if (9 == variableId) {
			this.clickListener = (View.OnClickListener) value;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(9);
			requestRebind();
        }
            else if (11 == variableId) {
			this.rating = (RowRating) value;
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(11);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
		}

		ClickDelegate clickListenerDelegate = null;
        String ratingName = null;
        String ratingQuestion = null;
        float ratingValue = 0.0f;
        Drawable ratingImg = null;
		View.OnClickListener clickListenerVal = this.clickListener;
		RowRating rating = this.rating;

 if (((dirtyFlags & 0x5L) != 0)
 && (clickListenerVal != null)) {
							clickListenerDelegate = this.clickDelegate;
							if (clickListenerDelegate == null) {
							clickListenerDelegate = new ClickDelegate();
							this.clickDelegate = clickListenerDelegate;
							}
							clickListenerDelegate.listener = clickListenerVal;
					}

 if ((dirtyFlags & 0x6L) != 0) {
            // With a null rating the image and both texts are null and the bar is set to 0.0.
            if (rating != null) {
				ratingImg = rating.getImg();
				ratingName = rating.getName();
				ratingQuestion = rating.getRatingQuestion();
				ratingValue = rating.getValue();
            }
        }
		if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.image,
                                    ratingImg,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false
                                    );

            RatingBarBindingAdapter.setRating(this.ratingBar,
                                    ratingValue
															);

            // The title shows the rating question and the subtitle shows the name.
            TextViewBindingAdapter.setText(this.title,
                                    ratingQuestion
                                    );

            TextViewBindingAdapter.setText(this.subtitle,
                                    ratingName
                                    );
        }

 if ((dirtyFlags & 0x5L) != 0) {
			this.ratingBar.setOnClickListener(clickListenerDelegate);
        }

        // Only the initial pass installs the listeners. On that pass setRating above has already
        // run, so the first value set does not go through ratingListener.
        if ((dirtyFlags & 0x4L) != 0) {
            RatingBar ratingBarView = this.ratingBar;
            InverseBindingListener listener = this.ratingListener;
            // ratingListener is a public non-final field. A null value clears the bar's change
            // listener, and a replacement takes effect only after another initial pass.
            if (listener == null) {
                ratingBarView.setOnRatingBarChangeListener(null);
            } else {
                RatingBarBindingAdapter.setListeners(ratingBarView, null, listener);
            }
		}
	}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // 0x4 is in both 0x5 and 0x6 and is the bit the listener setup checks, so this one
            // assignment rebinds everything.
            dirtyFlags = 0x4L;
		}
		requestRebind();
	}

    public static class ClickDelegate implements View.OnClickListener {
		public View.OnClickListener listener;
		@Override
		public void onClick(View view0){
			listener.onClick(view0);
		}
	}

}
