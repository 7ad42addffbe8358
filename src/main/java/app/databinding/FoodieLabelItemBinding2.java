/*
 * Binds one label item. A FoodieLabelResModel's name and selected state set the text, text color
 * and background of one MaterialTextView. A click listener given as a variable is attached to the
 * root ConstraintLayout through a reusable forwarder. setVariable stores a value, sets its dirty
 * bit and asks for a rebind; executeBindings later reads and clears the bits and redoes only the
 * view updates those bits cover. The label is read as a plain object with no observable
 * registration, so changes inside the model show only after setVariable or invalidateAll runs
 * again.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.google.android.material.textview.MaterialTextView;

public class FoodieLabelItemBinding2 extends FoodieLabelItemBinding {

    public final MaterialTextView mboundView1;
    /**
     * One forwarder is created lazily and kept for the binding's life; each rebind only swaps its
     * listener, so the root keeps receiving the same listener object.
     */
    public FoodieLabelClickForwarder mViewModelClickHandlerAndroi;
    /**
     * Bit 1 means foodieLabel changed, bit 2 means clickHandler changed, and bit 4 is the full
     * refresh set by invalidateAll(). The flags are read and cleared only while holding the lock on this.
     */
    public long mDirtyFlags;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickHandler;
    public final ConstraintLayout constraintRoot;
    public FoodieLabelResModel foodieLabel;
    public FoodieLabelItemBinding2(DataBindingComponent bindingComponent, View root) {

        // mapBindings collects two views: slot 0 is the root ConstraintLayout and slot 1 the text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FoodieLabelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        mDirtyFlags = -1L;
        constraintRoot.setTag(null);
        mboundView1 = (MaterialTextView) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.foodieLabel = (FoodieLabelResModel) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (9 == variableId) {
            this.clickHandler = (View.OnClickListener) value;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock: a setVariable call made while the pass runs sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int colorIdReslut = 0;
        Drawable drawableResult = null;
        boolean isSelected = false;
        FoodieLabelResModel foodieLabel = this.foodieLabel;
        String nameSign = null;
        String name = null;
        View.OnClickListener clickHandler = this.clickHandler;
        FoodieLabelClickForwarder clickForwarder = null;

        // Mask 5 is the foodieLabel bit plus the full refresh bit; e.g. a lone clickHandler change
        // leaves dirtyFlags at 2, and 2 & 5 = 0, so the text view is left alone.
        long labelDirty = dirtyFlags & 5L;
        if (labelDirty != 0) {
            // With a null label, isSelected stays false and name stays null, so the unselected
            // style is used and string concatenation makes the text "$null".
            if (foodieLabel != null) {
                // read foodieLabel.selected
                isSelected = foodieLabel.isSelected();
                // read foodieLabel.name
                name = foodieLabel.getName();
            }
            if (labelDirty != 0) {
                if (isSelected) {
                    dirtyFlags = dirtyFlags | 16L | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                }
            }
            int drawableIdForSelectedBackground = R.drawable.bg_round_circle_voilet_2dp;
            int drawableIdForUnselectedBackground = R.drawable.bg_round_circle_2dp;

            Context mboundView1Context = mboundView1.getContext();

            // Selected labels get the voilet round background and violet text; others get the
            // plain round background and eggplant_60 text.
            drawableResult = AppCompatResources.getDrawable(mboundView1Context, isSelected ? drawableIdForSelectedBackground : drawableIdForUnselectedBackground);
            colorIdReslut = isSelected ? ViewDataBinding.getColorFromResource(mboundView1, R.color.violet) : ViewDataBinding.getColorFromResource(mboundView1, R.color.eggplant_60);
            nameSign = "$" + name;
        }

        // Mask 6 is the clickHandler bit plus the full refresh bit; after invalidateAll (flags 4)
        // both this branch and the label branch run.
        long handlerDirty = dirtyFlags & 6L;
        if (handlerDirty != 0) {
            if (clickHandler != null) {
                FoodieLabelClickForwarder value = this.mViewModelClickHandlerAndroi;
                if(value == null){
                    value = new FoodieLabelClickForwarder();
                    this.mViewModelClickHandlerAndroi = value;
                }

                value.listener = clickHandler;
                clickForwarder = value;
            }
        }
        // A null clickHandler leaves clickForwarder null, which removes any listener from the
        // root.
        if (handlerDirty != 0) {
            this.constraintRoot.setOnClickListener(clickForwarder);
        }
        if ((dirtyFlags & 5L) != 0) {
            this.mboundView1.setBackground(drawableResult);
            TextViewBindingAdapter.setText(mboundView1, nameSign);

            this.mboundView1.setTextColor(colorIdReslut);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 is in both masks, so the pending bits it replaces
            // would be redone anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the superclass gets a local field count of 0), so there
        // is never a field change to handle.
        return false;
    }

    public static class FoodieLabelClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }
    }

}
