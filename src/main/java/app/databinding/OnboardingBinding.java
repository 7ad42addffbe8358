/*
 * Binds the onboarding layout, which has a pager with a dot indicator, a next button and a
 * toolbar. It drives one value: the progress indicator shows while an observable loading flag
 * holds true. setVariable registers that observable so its changes reach onFieldChange, which sets
 * bit 0x1; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it reads the flag and makes the indicator VISIBLE or INVISIBLE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lorlavex.R;

public class OnboardingBinding extends ToolbarPagerBinding {

    /**
     * Fills slots 2 to 7. Slot 0 is the root, and slot 1, the progress indicator, has no entry
     * here, so mapBindings locates it by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.vpFragments, 5);
        sViewsWithIds.put(R.id.vpDots, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }
    // dirty flag
    public  long dirtyFlags  = -1L ;

    // Views and variables this class uses under these names.
    public ObservableField observableLoading;
    public OnboardingBinding(

            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, where setVariable registers the loading
        // observable.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
                , (com.lorlavex.presentation.helper.custom.view.DabbToolbar) bindings[4]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField observableLoading = this.observableLoading;
        java.lang.Boolean observableLoadingGetProgress = null;
        int progressIndicatorViewVISIBLEViewINVISIBLE = 0;
        boolean observableLoadingInt0 = false;

        // 0x3 matches a change of the observable (0x1) or a full invalidation (0x2), so the value
        // is re-read in either case.
        if ((dirtyFlags & 0x3L) != 0) {
                if (observableLoading != null) {
                    // read observableLoading.get()
                    observableLoadingGetProgress = (java.lang.Boolean) observableLoading.get();
                }
            // A null observable or a null value leaves the flag false. The indicator then turns
            // INVISIBLE rather than GONE, so it keeps its layout space.
            if (observableLoadingGetProgress != null) {
                observableLoadingInt0 = observableLoadingGetProgress;
            }


                // Example: the flag holds true, so the local flags gain 0x8 and the indicator
                // becomes VISIBLE. False adds 0x4 and gives INVISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(observableLoadingInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            if(observableLoadingInt0) {
                progressIndicatorViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
            }
            else {
                progressIndicatorViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorViewVISIBLEViewINVISIBLE);
        }
    }


    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableLoading((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableLoading(ObservableField ObservableLoading, int fieldId) {
        // ObservableField sends fieldId 0 when its value is set, so only such a change sets bit
        // 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }




    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted. It swaps the watched observable in slot 0, sets bit 0x1,
        // announces the change and requests a rebind. Any other id returns false.
        if (35 == variableId) {
            updateRegistration(
                    0, (ObservableField) variable);
            this.observableLoading = (ObservableField) variable;
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
