/*
 * Binds a form layout's button and image to a single click listener supplied through setVariable.
 * setVariable stores the listener and sets dirty bit 0x2, and invalidateAll sets bit 0x4. On
 * either bit, executeBindings points one reused ClickDelegate at the current listener and installs
 * it on both views. Views mapped only by id, such as the guidelines, the two inputs and the
 * add-offer text, are handed to the ButtonFormBinding constructor without being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class RenveVexBinding7 extends ButtonFormBinding {

    /**
     * Maps five layout ids to slots 3 through 7 of the binding array; slot 0 holds the root, slot
     * 1 the image and slot 2 the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached delegate, created on the first rebind that has a non-null listener and reused
     * afterwards, so only its target changes.
     */
    public ClickDelegate mClickListenerAvatarViewAndroidViewViewOnClickListener;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.tv_add_group_offer, 5);
        sViewsWithIds.put(R.id.et_no_of_persons, 6);
        sViewsWithIds.put(R.id.etPrice, 7);
    }

    // Views and variables this class uses under these names.
    public final MaterialButton button;
    public final ShapeableImageView image;
    public RenveVexBinding7(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RenveVexBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (TextInputEditText) bindings[6], (TextInputEditText) bindings[7],
                (ShapeableImageView) bindings[1], (Guideline) bindings[3], (Guideline) bindings[4], (MaterialTextView) bindings[5]);
        this.button = (MaterialButton) bindings[2];
        this.image = (ShapeableImageView) bindings[1];
        button.setTag(null);
        image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 reports success without touching the flags or any field, so it never triggers a
        // rebind.
        if (44 == variableId) {
            // The view model is accepted but not bound in this layout
            RenveVexVM vm = (RenveVexVM) variable;
        }
        else if (9 == variableId) {
            // Id 9 carries the click listener; bit 0x2 marks it for the next executeBindings pass.
            clickListener = (View.OnClickListener) variable;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickDelegate OnClickListenerImpl = null;
        View.OnClickListener clickListener = this.clickListener;
        // A delegate is prepared only when the listener is non-null. With a null listener
        // OnClickListenerImpl stays null, so both views get null listeners below and lose their
        // click handling.
        if (((dirtyFlags & 0x6L) != 0) && (clickListener != null)) {
            OnClickListenerImpl = this.mClickListenerAvatarViewAndroidViewViewOnClickListener;
            if (OnClickListenerImpl == null) {
                OnClickListenerImpl = new ClickDelegate();
                this.mClickListenerAvatarViewAndroidViewViewOnClickListener = OnClickListenerImpl;
            }
            // Retargeting the same delegate means a later listener change reuses the object
            // already set on the views.
            OnClickListenerImpl.target = clickListener;
        }
        // Mask 0x6 joins the listener bit and the invalidation bit: after setVariable(9, l) the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so both views are rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            button.setOnClickListener(OnClickListenerImpl);
            image.setOnClickListener(OnClickListenerImpl);
        }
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
            // Assigning 4 replaces any pending bits with the full-rebind bit, which the 0x6 mask
            // in executeBindings still catches.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards each click to whatever target holds when the click arrives, so the listener set on
     * the views can stay fixed while the target changes.
     */
    public static class ClickDelegate implements android.view.View.OnClickListener {

        public android.view.View.OnClickListener target;

        @Override
        public void onClick(View aBinder) {
            this.target.onClick(aBinder);
        }
    }
}
