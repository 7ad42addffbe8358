/*
 * Concrete binding for a chat input layout with no variables and no observed fields. It finds the
 * message list, divider line, input layout and edit text, hands them to ItemBinding, and marks
 * itself pending. The dirty flag is cleared only by executeBindings, so after the first rebind
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChatInputBinding extends ItemBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_messages, 1);
        viewIdMap.put(R.id.line, 2);
        viewIdMap.put(R.id.tl_message, 3);
        viewIdMap.put(R.id.et_conf_pwd, 4);
    }

    public ChatInputBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Five slots: the root plus the four ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ChatInputBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {

        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[4],
                (View) bindings[2],
                (RecyclerView) bindings[1],
                (TextInputLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;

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
        synchronized(this) {
                // Overwrites the -1 from the field initializer, which has already run once super
                // returns, so hasPendingBindings stays true until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing the value; executeBindings has nothing to
        // apply.
        return true;
    }

}
