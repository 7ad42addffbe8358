/*
 * Binds one RowRating item to a row with an image, a title, a numeric value text and a rating bar.
 * setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. Once either bit is
 * set, executeBindings reads the image, name and value, then writes the value both as text and as
 * the rating bar's rating.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.RowRating;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;

public class RowRatingBinding extends ItemBinding {

    public long dirtyFlags = -1L;
    public final MaterialTextView valueText;

    // Views and variables this class uses under these names.
    public final AppCompatImageView image;
    public final AppCompatRatingBar name;
    public RowRating rowRating;
    public final MaterialTextView title;
    public RowRatingBinding(DataBindingComponent bindingComponent, View root) {

        // No id-only views exist here, so null is passed. The five slots are 0 for the root, 1
        // image, 2 title, 3 value text and 4 rating bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RowRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes only the image, rating bar and title, so the value text is assigned in
        // this class after super returns.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatRatingBar) bindings[4], (MaterialTextView) bindings[2]);
        this.image = (AppCompatImageView) bindings[1];
        this.name = (AppCompatRatingBar) bindings[4];
        this.title = (MaterialTextView) bindings[2];
        image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        valueText = (MaterialTextView) bindings[3];
        valueText.setTag(null);
        name.setTag(null);
        title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the single accepted id; anything else returns false with no state change.
        if (11 == variableId) {
            this.rowRating = (RowRating) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is registered for observation (local field count 0), so this always reports no
     * rebind needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String ratingValue = null;
        Object img = null;
        String nameVal = null;
        // The value defaults to 0.0F, so a null row still yields a number for both the text and
        // the rating bar.
        float value = 0.0F;
        RowRating rowRating = (RowRating) this.rowRating;
        if ((dirtyFlags & 0x3L) != 0) {
            if (rowRating != null) {
                img = rowRating.getImg();
                nameVal = rowRating.getName();
                value = rowRating.getValue();
            }
            // Runs even for a null row. With no item the text becomes "0.0"; with a value of 4.5F
            // it becomes "4.5" and the rating bar gets 4.5.
            ratingValue = String.valueOf(value);
        }
        if ((0x3L & dirtyFlags) != 0) {
            ImageBindingAdapter.loadImage((AppCompatImageView) this.image, img, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.valueText, ratingValue);
            // The rating bar held in the name field receives the same float that the value text
            // shows.
            RatingBarBindingAdapter.setRating((AppCompatRatingBar) this.name, value);
            TextViewBindingAdapter.setText((MaterialTextView) this.title, nameVal);
        }
    }
}
