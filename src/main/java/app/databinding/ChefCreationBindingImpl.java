/*
 * Binds a layout with a root FrameLayout, an action button and an action icon, and sends one
 * optional click listener to both clickable views. setVariable stores the listener and sets a
 * dirty bit, and invalidateAll sets the full-rebind bit. executeBindings reads and clears the bits
 * under the object's lock before it applies them. The listener reaches the views through a
 * reusable delegate, so a rebind changes only the delegate's target.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class ChefCreationBindingImpl extends PostActionBinding {

    /**
     * Maps six view ids to slots 3 to 8 of the nine-slot array built by mapBindings; slots 0 to 2
     * are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the click listener changed and bit 2 means everything must be rebound; the
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;
    public ChefCreationBindingImpl.OneItemClickDelegate clickListenerHolder;

    public ChefCreationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChefCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[2], (AppCompatImageView)bindings[1], (ShapeableImageView)bindings[7], (AppCompatImageView)bindings[3], (Guideline)bindings[4], (Guideline)bindings[5], (MaterialTextView)bindings[8], (MaterialTextView)bindings[6]);
        // The binding tags have done their job once mapBindings has run, so they are cleared from
        // the views.
        this.actionButton.setTag((Object)null);
        this.actionIcon.setTag((Object)null);
        FrameLayout view = (FrameLayout)bindings[0];
        view.setTag((Object)null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false and leaves the flags untouched.
        if (9 == variableId) {
            this.clickListener = (OnClickListener)variable;
            synchronized(this) {
                // OR-ing keeps bits from earlier calls that have not been executed yet.
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // accepted setVariable or invalidateAll.
            return this.mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because bit 2 alone satisfies every mask checked in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener ClickListenerJavaLangObjectNull = this.clickListener;
        ChefCreationBindingImpl.OneItemClickDelegate ClickListenerAndroidViewViewOnClickListenerCom = null;
        // Mask 3 matches a listener change or a full rebind; for example, flags 2 with a null
        // listener leave the delegate unset, and both views get a null listener.
        if ((dirtyFlags & 3L) != 0L && ClickListenerJavaLangObjectNull != null) {
            if (this.clickListenerHolder == null) {
                this.clickListenerHolder = new ChefCreationBindingImpl.OneItemClickDelegate();
            }

            // One holder is reused across passes and only its target changes.
            this.clickListenerHolder.value = ClickListenerJavaLangObjectNull;
            ClickListenerAndroidViewViewOnClickListenerCom = this.clickListenerHolder;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Both views get the same delegate, or both get null.
            this.actionButton.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerCom);
            this.actionIcon.setOnClickListener(ClickListenerAndroidViewViewOnClickListenerCom);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vk, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_chef_creation, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
    }

    // Forwards clicks to the currently bound listener.
    public static class OneItemClickDelegate implements OnClickListener {
        public OnClickListener value;

        public OneItemClickDelegate() {
        }

        @Override
        public void onClick(View view) {
            // value is assigned before the delegate is handed to any view, and only a non-null
            // listener is assigned, so it is set whenever a view installed here calls this.
            this.value.onClick(view);
        }
    }
}
