/*
 * Binds one rating row, where a RowRating variable supplies a name and a value that
 * executeBindings writes into a text view and a rating bar. setVariable sets bit 1 and
 * invalidateAll sets bit 2, and either bit makes the next pass refresh both views. The superclass
 * fields primaryView, secondaryView and tertiaryView hold the rating bar, the text and the row
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.R;
import com.lorlavex.core.domain.RowRating;
import com.google.android.material.textview.MaterialTextView;

public class RatingRowBinding3 extends RatingBaseBinding {

    public long dirtyFlags = -1L;


    public RatingRowBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the three views through the layout's binding tags, and no view-id map
        // is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RatingRowBinding3(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (AppCompatRatingBar) objects[2],
                (MaterialTextView) objects[1]
        );
        ((ConstraintLayout) objects[0]).setTag(null);
        ((AppCompatRatingBar) primaryView).setTag(null);
        ((MaterialTextView) secondaryView).setTag(null);
        // Tagging the root lets DataBindingUtil return this binding for it, and invalidateAll then
        // makes the first pass set both views.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (11 == variableId) {
            // Only id 11 is accepted, and a value that is not a RowRating throws
            // ClassCastException at this cast.
            this.tertiaryView = (RowRating) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        RowRating viewModel = (RowRating) this.tertiaryView;
        // These defaults apply when the row is null. For example, after construction with no row
        // set, the flags are 2, so the bar is set to 0 and the text to null.
        float value = 0f;
        boolean viewModelDirty = (dirtyFlags & 0x3) != 0;
        if (viewModelDirty) {
            if (viewModel != null) {
                name = viewModel.getName();
                value = viewModel.getValue();
            }
        }
        if (viewModelDirty) {
            RatingBarBindingAdapter.setRating((AppCompatRatingBar) this.primaryView, value);
            TextViewBindingAdapter.setText((MaterialTextView) this.secondaryView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
