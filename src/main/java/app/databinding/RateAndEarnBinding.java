/*
 * Binds a layout's click listener to its submit button, email field and logo image. setVariable
 * records a new listener as bit 0x2 in dirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the object lock and, when bit 0x2 or the full-rebind bit 0x4 is set,
 * attaches one shared wrapper to the three views. No observable fields are registered, so
 * onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class RateAndEarnBinding extends FragSearchRestaurantBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without a binding tag to slots 4 to 9 of the bindings array; slots 0 to 3
     * hold the tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public OnClickListenerImpl clickListenerHolder;
    /**
     * All bits are set at first, so the binding reads as pending; the constructor's invalidateAll
     * then narrows this to 0x4.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(com.lorlavex.R.id.tv_rate_msg, 5);
        viewIdMap.put(com.lorlavex.R.id.tv_title, 4);
        viewIdMap.put(com.lorlavex.R.id.ll, 6);
        viewIdMap.put(com.lorlavex.R.id.et_search, 7);
        viewIdMap.put(com.lorlavex.R.id.rv_search_result, 8);
        viewIdMap.put(com.lorlavex.R.id.tv_visit_day, 9);
    }


    public RateAndEarnBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, numbered 0 to 9, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
    }

    // The views are looked up once and handed to the base class
    private RateAndEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[8]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[9]
        );
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        this.ivLogo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask in executeBindings, so a full rebind attaches the
                // listener again.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 44 and 9 makes the method return false.
        boolean variableSet = true;
        if (44 == variableId) {
            // view model
            RateAndEarnVM viewModel = (RateAndEarnVM) variable;
        } else if (9 == variableId) {
            // click listener
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a listener set during a rebind marks a new
            // bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x6L) != 0) {
                // A null listener leaves the wrapper null, which clears the click handler on all
                // three views below.
                if (clickListener != null) {
                    clickListenerAndroidViewViewOnClickListener = clickListenerHolder;
                    if (clickListenerAndroidViewViewOnClickListener == null) {
                        clickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        clickListenerHolder = clickListenerAndroidViewViewOnClickListener;
                    }
                    // The wrapper is made once and reused; only its target is replaced.
                    clickListenerAndroidViewViewOnClickListener.value = clickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The submit button, the email field and the logo share one wrapper, so a single
            // listener tells them apart by the view it receives.
            this.btnSubmit.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.etEmail.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.ivLogo.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener stored by the last rebind.
            this.value.onClick(arg0);
        }
    }
}
