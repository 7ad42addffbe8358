/*
 * Concrete binding for an event card that copies a ViewEventResModel's day, description and title
 * into three text views. setVariable marks bit 0x1 and invalidateAll marks bit 0x2 in mDirtyFlags,
 * and each requests a rebind. executeBindings takes and clears the flags under a lock; if either
 * bit is set, it reads the model and sets all three texts together. Nothing in the model is
 * observed, so a changed event shows only when it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.ViewEventResModel;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EventItemBinding extends ViewEventBinding {

    /**
     * Views without binding expressions sit at slots 4 to 7 of the eight-slot array mapBindings
     * fills; slots 1 to 3 hold the bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.ll_date, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
    }

    // Views and variables this class uses under these names.
    public ViewEventResModel mViewEvent;
    public EventItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                );
        MaterialCardView mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the bound views; the root is then tagged so
        // the binding can be found from it.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the event model; any other id is rejected with false.
        if (11 == variableId) {
            this.mViewEvent = (ViewEventResModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a variable set while binding starts a new pass
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewEventEventDescription = null;
        java.lang.String viewEventEventTitle = null;
        ViewEventResModel viewEvent = mViewEvent;
        java.lang.String viewEventDay = null;


        // 0x3 covers a new model or a full rebind. A null model leaves all three strings null, so
        // the texts are set to null rather than keeping the previous event's values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewEvent != null) {
                    // read viewEvent.getEventDescription()
                    viewEventEventDescription = viewEvent.getEventDescription();
                    // read viewEvent.getEventTitle()
                    viewEventEventTitle = viewEvent.getEventTitle();
                    // read viewEvent.getDay()
                    viewEventDay = viewEvent.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewEventDay);
            TextViewBindingAdapter.setText(this.secondTextView, viewEventEventDescription);
            TextViewBindingAdapter.setText(this.thirdTextView, viewEventEventTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
