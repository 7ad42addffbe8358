/*
 * Shows or hides a circular progress indicator from an observable boolean. setVariable registers
 * the observable in local slot 0, so replacing it and changing its value both set dirty bit 0x1
 * and lead to a rebind. executeBindings then reads the value and sets the indicator's visibility;
 * a null observable or null value hides the indicator.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class CircularProgressBinding extends ProgressBinding {

    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    
    /**
     * Bit 0x1 marks the observable as replaced or changed, 0x2 a full rebind; the constructor's
     * invalidateAll replaces -1 with 0x2.
     */
    public long dirtyFlags = -1;

    // Views and variables this class uses under these names.
    public ObservableField<Boolean> progressBar;
    public CircularProgressBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CircularProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observable registered in setVariable.
        super(bindingComponent, root, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         // Any id other than 35 returns false.
         if (35 == variableId) {
            
                // Registering in slot 0 makes later changes to the observable reach onFieldChange
                // with localFieldId 0.
                updateRegistration(0, (ObservableField<Boolean>) variable);
                this.progressBar = (ObservableField<Boolean>) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                
                    super.notifyPropertyChanged(35);
                    super.requestRebind();
        } 
         else 
            variableSet = false;
        
        return variableSet ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, and becomes GONE when the value is false or missing.
        int progressVisibility = 0;
        java.lang.Boolean progressBarValue = null;
        ObservableField<Boolean> progressBar = (ObservableField<Boolean>) this.progressBar;

        if ((dirtyFlags & 0x3L) != 0) {
                if(progressBar != null) {
                    progressBarValue = progressBar.get();
                }
                boolean progressVisible;
                // Example: a null observable or a null value gives false, so the indicator is
                // hidden.
                if (progressBarValue != null) {
                    progressVisible = progressBarValue;
                } else {
                    progressVisible = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(progressVisible) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                if (!progressVisible) {
                        progressVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.progressIndicator.setVisibility(progressVisibility);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // Field id 0 reports a change of the whole observable.
    private boolean onChangeProgressBar(ObservableField<Boolean> ProgressBar, int fieldId) {
        // Returning true lets the caller request a rebind; any other field id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * True from construction until the first pass, since invalidateAll leaves 0x2 set.
     */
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
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
