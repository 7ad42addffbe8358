/*
 * Shows or hides a frame layout above a chat list according to an observable loading flag. A call
 * to setVariable with id 35 stores the ObservableField, registers it as local field 0 and sets
 * dirty bit 0x1. Later value changes come back through onFieldChange and onChangeLoading, which
 * set the same bit. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, then recomputes the frame's visibility if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lorlavex.R;

public class ChatListBinding extends FrameListBinding {

    /**
     * Only the list has an id entry. Slot 0 (the outer ConstraintLayout) and slot 1 (the frame)
     * are located by their tags instead.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.rv_chat_list, 2);
    }

    // Views and variables this class uses under these names.
    public final android.widget.FrameLayout container;
    public ChatListBinding(DataBindingComponent component, View root) {

        this(component, root, mapBindings(component, root, 3, null, viewIndexMap));
    }
    private ChatListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which the loading field fills at local id 0.
        super(component, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.container = (android.widget.FrameLayout) bindings[1];
        // Clears the tag that mapBindings used to find the frame, once the frame has been taken.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 and schedules a pass, so the frame's visibility is applied even if no
        // loading field is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // Moves the listener from any earlier field to this one, so later set calls on it
            // reach onFieldChange with local id 0.
            updateRegistration(0, (ObservableField) variable);
            this.loading = (ObservableField) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that property 35 changed, then asks for a rebind to
            // apply it.
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField Loading, int fieldId) {
        // An ObservableField reports a set as field id 0. Other ids leave the flags untouched and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed while the lock is held, so a change that arrives during
        // the pass marks a new rebind and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int loadingViewVISIBLEViewGONE = 0;
        ObservableField loading = this.loading;
        java.lang.Boolean loadingBoolean = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingGet = false;

        // 0x3 covers bit 0x1 (loading set or changed) and bit 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {

                if (loading != null) {
                    loadingBoolean = (java.lang.Boolean) loading.get();
                }

                // A missing field or a null value leaves the flag false. For example, a field
                // holding null gives GONE, and one holding TRUE gives VISIBLE.
                if (loadingBoolean != null) {
                    androidxDatabindingViewDataBindingSafeUnboxLoadingGet = loadingBoolean;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // loading container is shown only while loading
                loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 check, so a pass with neither bit set leaves the frame as it
            // was.
            this.container.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
}
