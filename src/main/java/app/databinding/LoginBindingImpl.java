/*
 * Binds the login screen to a LoginVM. The email and password inputs stay in two-way sync with the
 * view model's ObservableField<String> members, a FrameLayout overlay is shown or hidden from an
 * ObservableField<Boolean> loading state, and a click on the submit button launches the login flow
 * as a coroutine on the view model. Variables arrive through setVariable and observed fields
 * report through onFieldChange; each marks a bit in mDirtyFlags. executeBindings then reads and
 * clears those bits and updates only the views whose bits are set. Text typed by the user flows
 * back the other way through the two inverse listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.entrymodule.model.LoginVM;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.vm.BaseViewModel;
import com.lorlavex.generated.callback.OnClickListener;
import app.entrymodule.coroutines.LoginFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class LoginBindingImpl extends ActLoginBinding  implements OnClickListener.Listener {

    /**
     * Ids of views the layout does not tag for binding, with their slots 5 through 18 in the
     * bindings array. Slots 0 to 4 hold the tagged root, the two inputs, the button and the
     * overlay.
     */
    public static final SparseIntArray sLoginViewIds = new SparseIntArray();

    static {
        sLoginViewIds.put(R.id.ivLogo, 5);
        sLoginViewIds.put(R.id.tvTitle, 6);
        sLoginViewIds.put(R.id.line1, 7);
        sLoginViewIds.put(R.id.line2, 8);
        sLoginViewIds.put(R.id.tvForgotPassword, 9);
        sLoginViewIds.put(R.id.tvTnc, 10);
        sLoginViewIds.put(R.id.view1, 11);
        sLoginViewIds.put(R.id.tvOR, 12);
        sLoginViewIds.put(R.id.view2, 13);
        sLoginViewIds.put(R.id.ivFB, 14);
        sLoginViewIds.put(R.id.ivGoogle, 15);
        sLoginViewIds.put(R.id.btnSignUp, 16);
        sLoginViewIds.put(R.id.tvSkip, 17);
        sLoginViewIds.put(R.id.btnFB, 18);
    }
    /**
     * Fired by the text watcher on the email input. It copies the current text into
     * viewModel.email, and drops it silently while the view model or its field is null.
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            LoginVM viewModel = mViewModel;
            boolean viewModelEmailJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the field notifies this binding through local field 2, so a rebind
                    // follows and writes back the same text, which the text adapter leaves alone
                    // when unchanged.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Mirror of emailCallback for the password input and viewModel.password, which is observed as
     * local field 0.
     */
    public InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            LoginVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPasswordJavaLangObjectNull = false;
            ObservableField<String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final FrameLayout mboundView4;
    /**
     * Click listener built with source id 1; it routes clicks to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 password field, 0x2 loading state, 0x4 email field, 0x8 view model, 0x10 full
     * rebind. It starts with every bit set until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public ObservableField<Boolean> mLoadingState;
    public LoginVM mViewModel;
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {

        // The 19 slots cover the five tagged views and the fourteen found through sLoginViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sLoginViewIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LoginButton) bindings[18]
            , (ProgressButton) bindings[3]
            , (MaterialButton) bindings[16]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (ShapeableImageView) bindings[14]
            , (ShapeableImageView) bindings[15]
            , (ShapeableImageView) bindings[5]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[12]
            , (MaterialButton) bindings[17]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[13]
            );
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        NestedScrollView mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        FrameLayout mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4 = mboundView4;
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
        // Id 44 stores the view model. The view model itself is not registered for changes; only
        // its email and password fields are, during executeBindings.
        if (44 == variableId) {
            this.mViewModel = (LoginVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else if (35 == variableId) {
            // Id 35 is the loading state. Registering it as local field 1 means later set calls on
            // it reach onChangeLoadingState.
            ObservableField<Boolean> loadingState = (ObservableField<Boolean>) variable;
            updateRegistration(1, loadingState);
            this.mLoadingState = loadingState;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // Local field ids match the updateRegistration slots: 0 password, 1 loading state, 2
        // email. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoadingState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Called by the submit button's click callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        LoginVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click does nothing. Otherwise the lambda given to launchScoped
        // ignores its scope and calls LoginFlow with the view model and the coroutine
        // continuation.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            BaseViewModel.launchScoped(viewModel, null, (Function2) (scope, continuation) -> LoginFlowKt.LoginFlow(viewModel, (Continuation) continuation), 1, null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM viewModel = mViewModel;
        ObservableField<Boolean> loadingState = mLoadingState;
        int loadingOverlayVisibility = 0;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelEmail = null;
        String viewModelEmailGet = null;

        // 0x1d joins the password, email, view model and full-rebind bits, the only ones that can
        // change either text.
        if ((dirtyFlags & 0x1dL) != 0) {

                    // 0x19 means a new password field, a new view model or a full rebind.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.password
                                viewModelPassword = viewModel.password;
                            }
                            // Moves the watch from any old password field to the current one, or
                            // drops it when the view model or field is null, so later edits to it
                            // reach onChangeViewModelPassword.
                            updateRegistration(0, viewModelPassword);

                            if (viewModelPassword != null) {
                                // read viewModel.password.get()
                                viewModelPasswordGet = viewModelPassword.get();
                            }
                    }
                // 0x1c means a new email field, a new view model or a full rebind. Registration as
                // local field 2 follows the same pattern as the password.
                if ((dirtyFlags & 0x1cL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.email
                                viewModelEmail = viewModel.email;
                            }
                            updateRegistration(2, viewModelEmail);

                            if (viewModelEmail != null) {
                                // read viewModel.email.get()
                                viewModelEmailGet = viewModelEmail.get();
                            }
                    }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    Boolean loadingStateGet = null;
                    if (loadingState != null) {
                        loadingStateGet = loadingState.get();
                    }
                    // A null field or a null value counts as not loading.
                    boolean loading = loadingStateGet != null ? loadingStateGet : false;
                    if ((dirtyFlags & 0x12L) != 0) {
                        if (loading) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // the overlay is gone while not loading
                    if (!loading) {
                        // 8 is View.GONE and the default 0 is View.VISIBLE. So loadingState
                        // holding true keeps 0 and shows the overlay, while false or null gives 8.
                        loadingOverlayVisibility = 8;
                    }
        }

        // Listeners and text watchers are attached only when bit 0x10 is set, that is on the first
        // bind or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // Only a change to the loading state or a full rebind touches the overlay.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setVisibility(loadingOverlayVisibility);
        }
    }

}
