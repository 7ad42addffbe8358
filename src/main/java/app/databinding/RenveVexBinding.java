/*
 * Binds only a click listener to a layout holding an action button, left and right icons, an
 * image, two guidelines, three labels and a list. setVariable with id 9 sets bit 0x2 and requests
 * a rebind. executeBindings clears the flags under the lock and, when bit 0x2 or the initial-bind
 * bit 0x4 is set, gives the same wrapper listener to the button and both icons. Id 44 accepts a
 * view model and returns true without storing it or scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;

public class RenveVexBinding extends ButtonListBinding {

    /**
     * Seven views located by id, at indices 4 to 10; the constructor passes them up together with
     * the tagged views at 1 to 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.iv_vk, 4);
        VIEWS_WITH_IDS.put(R.id.line1, 5);
        VIEWS_WITH_IDS.put(R.id.line2, 6);
        VIEWS_WITH_IDS.put(R.id.tv_title, 7);
        VIEWS_WITH_IDS.put(R.id.tv_group_offer, 8);
        VIEWS_WITH_IDS.put(R.id.tv_group_offer_description, 9);
        VIEWS_WITH_IDS.put(R.id.rv_group_offer, 10);
    }
    // listeners
    @Nullable
    public RenveVexBinding.ClickListener clickListenerImpl;
    // Pending-change bits: 0x2 click listener, 0x4 initial bind.
    public long mDirtyFlags = -1;

    public RenveVexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views in all; index 0 is the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private RenveVexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        this.actionButton.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a RenveVexVM still throws ClassCastException at the cast below, even
        // though nothing else happens.
        if (44 == variableId) {
            // The view model is accepted but not bound to any view.
            RenveVexVM viewModel = (RenveVexVM) variable;
        }
        else if (9 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RenveVexBinding.ClickListener clickListener = null;
        View.OnClickListener listener = this.mClickListener;
        // 0x6 means the listener bit or the initial-bind bit. No other group exists, so a pass
        // with neither bit set changes nothing.
        long clickListenerChanged = dirtyFlags & 0x6L;
        // A null listener leaves clickListener null, which clears the three handlers below.
        if (clickListenerChanged != 0L && listener != null) {
            clickListener = clickListenerImpl;
            if (clickListener == null) {
                clickListener = new RenveVexBinding.ClickListener();
                clickListenerImpl = clickListener;
            }
            clickListener.value = listener;
        }
        if (clickListenerChanged != 0L) {
            // One wrapper serves all three views, so a later listener change reaches them at once
            // by swapping value.
            this.actionButton.setOnClickListener(clickListener);
            this.leftIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a listener change or the initial bind is pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough because it lies inside the only mask tested.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered.
        return false;
    }

    public static class ClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener last assigned.
            this.value.onClick(arg0);
        }
    }
}
