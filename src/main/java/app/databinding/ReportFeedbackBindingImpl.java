/*
 * Binds a screen that serves as either a report form or a feedback form. An enabled-state
 * ObservableField<Boolean> picks the input hint and the title text, and a loading-state field
 * drives the submit ProgressButton's loading display. Both fields are registered as observed local
 * fields, so a set on either marks a dirty bit and schedules executeBindings. That pass reads and
 * clears the bits and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReportFeedbackBindingImpl extends LoadingInputBinding {

    /**
     * Only the back icon is looked up by id, into slot 4. Slots 0 to 3 are the tagged root, title
     * text, input and button.
     */
    public static final SparseIntArray sFeedbackViewIds = new SparseIntArray();

    static {
        sFeedbackViewIds.put(R.id.iv_back, 4);
    }
    /**
     * Bits: 0x1 loading state, 0x2 enabled state, 0x10 full rebind. The -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public ObservableField<Boolean> mEnabledState;
    public ObservableField<Boolean> mLoadingState;
    public ReportFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sFeedbackViewIds));
    }

    /**
     * The count of 2 passed up reserves the two observed-field slots used by updateRegistration.
     */
    private ReportFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ProgressButton) bindings[3]
            , (TextInputEditText) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (MaterialTextView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.errorText.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            // accepted, but not bound by this layout
            SettingsVM settingsVM = (SettingsVM) variable;
        }
        else if (35 == variableId) {
            // Same steps as setLoadingState: registration as local field 0, bit 0x1, then a rebind
            // request.
            ObservableField<Boolean> loadingState = (ObservableField<Boolean>) variable;
            updateRegistration(0, loadingState);
            this.mLoadingState = loadingState;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (22 == variableId) {
            // Id 22 goes through setEnabledState, which registers the field as local field 1.
            setEnabledState((ObservableField<Boolean>) variable);
        }
        else if (9 == variableId) {
            // accepted, but not bound by this layout
            View.OnClickListener clickHandler = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingState(ObservableField<Boolean> LoadingState) {
        // Registering first moves the change listener from the previous field to the new one, or
        // removes it for null.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    public void setEnabledState(ObservableField<Boolean> EnabledState) {
        updateRegistration(1, EnabledState);
        this.mEnabledState = EnabledState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading state and slot 1 the enabled state, matching the
        // updateRegistration calls above.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeEnabledState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField<Boolean> LoadingState, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(ObservableField<Boolean> EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanLoadingStateGet = false;
        ObservableField<Boolean> loadingState = mLoadingState;
        boolean javaLangBooleanEnabledStateGet = false;
        ObservableField<Boolean> enabledState = mEnabledState;
        Boolean javaLangBooleanLoadingStateGet1 = null;
        Boolean javaLangBooleanEnabledStateGet1 = null;
        String hintText = null;
        String titleText = null;

        // 0x11 covers a loading-state change or a full rebind. safeUnbox turns a null field value
        // into false.
        if ((dirtyFlags & 0x11L) != 0) {
            if (loadingState != null) {
                javaLangBooleanLoadingStateGet1 = loadingState.get();
            }
            javaLangBooleanLoadingStateGet = ViewDataBinding.safeUnbox(javaLangBooleanLoadingStateGet1);
        }
        // 0x12 covers an enabled-state change or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            if (enabledState != null) {
                javaLangBooleanEnabledStateGet1 = enabledState.get();
            }
            javaLangBooleanEnabledStateGet = ViewDataBinding.safeUnbox(javaLangBooleanEnabledStateGet1);
            if ((dirtyFlags & 0x12L) != 0) {
                if (javaLangBooleanEnabledStateGet) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (javaLangBooleanEnabledStateGet) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }

            // Enabled picks the report strings, otherwise the feedback strings. A null field or
            // value gives false, so for example an unset enabled state shows the feedback hint and
            // title.
            if (javaLangBooleanEnabledStateGet) {
                hintText = inputField.getResources().getString(R.string.reason_to_report);
            }
            else {
                hintText = inputField.getResources().getString(R.string.type_your_feedback_here);
            }
            if (javaLangBooleanEnabledStateGet) {
                titleText = errorText.getResources().getString(R.string.report);
            }
            else {
                titleText = errorText.getResources().getString(R.string.feedback);
            }
        }
        // The button's loading display is touched only when its own bit or a full rebind is set.
        if ((dirtyFlags & 0x11L) != 0) {
            this.submitButton.setLoading(javaLangBooleanLoadingStateGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // errorText receives the title string here.
            this.inputField.setHint(hintText);
            TextViewBindingAdapter.setText(this.errorText, titleText);
        }
    }
}
