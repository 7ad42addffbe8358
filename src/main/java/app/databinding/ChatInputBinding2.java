/*
 * Binds a chat-room layout to one observable loading flag, which controls only the progress bar's
 * visibility. A loading state passed to setVariable is registered as local field 0, so later
 * changes to it arrive through onFieldChange and set dirty bit 0x1. invalidateAll sets bit 0x2.
 * Each change calls requestRebind, and executeBindings then takes the dirty bits and clears them
 * under the lock, updating the bar when either bit is set. The other mapped views are only handed
 * to the parent constructor.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

public class ChatInputBinding2 extends FragChatRoomBinding {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array. The 6
     * slots given to mapBindings cover indices 0 through 5, and slot 0 is the top
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlavex.R.id.rv_messages, 2);
        sViewsWithIds.put(com.lorlavex.R.id.line, 3);
        sViewsWithIds.put(com.lorlavex.R.id.tl_message, 4);
        sViewsWithIds.put(com.lorlavex.R.id.et_message, 5);
    }

    // Views and variables this class uses under these names.
    public ObservableField mLoadingState;
    public ChatInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChatInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, and loadingState uses
        // slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.view.View) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        root.setTag(com.lorlavex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone falls inside the 0x3 mask in
                // executeBindings, so the next pass rebinds the bar from the current loading
                // state.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variableValue) {
        boolean variableSet = true;
        if (35 == variableId) {
            ObservableField LoadingState = (ObservableField) variableValue;
            // Registers the new field under local id 0 in place of any earlier one, so
            // onFieldChange case 0 refers to this field.
            updateRegistration(0, LoadingState);
            this.mLoadingState = LoadingState;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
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
                return onChangeLoadingState((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField LoadingState, int fieldId) {
        // Only whole-object notifications mark the binding dirty. Any other field id returns false
        // and triggers no rebind.
        if (fieldId == com.lorlavex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so a setter running during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingStateD = false;
        int loadingStateDAndroidViewViewGONEAndroidViewViewVisible = 0;
        java.lang.Boolean loadingStateDLoadingState = null;
        ObservableField loadingState = mLoadingState;

        if ((dirtyFlags & 0x3L) != 0) {
                if (loadingState != null) {
                    // read loadingState.d
                    loadingStateDLoadingState = ((java.lang.Boolean) loadingState.get());
                }

                // A null field and a null value both leave loadingStateD false.
                if (loadingStateDLoadingState != null) {
                    loadingStateD = loadingStateDLoadingState;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingStateD) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: true keeps visibility 0 (VISIBLE). False or null gives INVISIBLE, so
                // the bar still keeps its layout space.
                if (!loadingStateD) {
                    loadingStateDAndroidViewViewGONEAndroidViewViewVisible = android.view.View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(loadingStateDAndroidViewViewGONEAndroidViewViewVisible);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): loadingState.d is false
        flag 3 (0x8L): loadingState.d is true
    */
}
