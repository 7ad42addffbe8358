/*
 * Binds the password-recovery screen to a ForgotPasswordVM and a shared loading flag, with the
 * email field bound both ways. Typing runs passwordCallback, which writes the text into the view
 * model's email field. A change to that field is observed in local slot 1, sets bit 0x2 and
 * rebinds the text. The loading flag, observed in slot 0, drives the submit button's loading
 * state, and a submit click reaches _internalCallbackOnClick, which starts the recovery flow in
 * the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.entrymodule.model.ForgotPasswordVM;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.vm.BaseViewModel;
import com.lorlavex.generated.callback.OnClickListener;
import app.entrymodule.coroutines.ForgotPasswordFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Binding class for Submit Forgot Password
 */
public class ForgotPasswordBinding2 extends ForgotPasswordBinding implements OnClickListener.Listener {

    /**
     * Click listener for the submit button
     */
    public final View.OnClickListener clickListener;

    /**
     * Maps ids of views with no binding expression to slots 3 to 9 of the ten-entry array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the edited email text back into the view model
    public InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override public void onChange() {
            String emailValue = TextViewBindingAdapter.getTextString(etEmail);
            ForgotPasswordVM instance = viewModel;
            if ((instance != null)) {
                ObservableField<String> observable = instance.email;
                if ((observable != null)) {
                    observable.set(emailValue);
                }
            }
        }
    };

    /**
     * Bit 0x1 is the loading flag, 0x2 the email field, 0x4 the view model and 0x8 a full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_top_view, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_lock, 5);
        sViewsWithIds.put(R.id.tv_password_recovery, 6);
        sViewsWithIds.put(R.id.tv_link_sent, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
    }

    public ForgotPasswordBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ForgotPasswordBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Two observable slots are reserved: the loading flag in slot 0 and the email field in
        // slot 1.
        super(bindingComponent, root, 2,
                (ProgressButton) bindings[2],
                (TextInputEditText) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (ShapeableImageView) bindings[3],
                (Guideline) bindings[8],
                (Guideline) bindings[9],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6]

        );
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x8, so this one bit refreshes all
                // views.
                dirtyFlags = 0x8L;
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
    @SuppressWarnings("unchecked,deprecation")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 selects the loading flag and 44 the view model; any other id returns false.
        if (35 == variableId) {
            ObservableField<Boolean> LoadingState = (ObservableField<Boolean>) variable;
            updateRegistration(0, LoadingState);
            this.loadingState = LoadingState;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
        if (44 == variableId) {
            this.viewModel = (ForgotPasswordVM) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else {

            variableSet = false;
        }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 signals that the whole observable changed. Any other field id is ignored and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loadingStateGet = null;
        boolean loading = false;
        ObservableField<Boolean> loadingState = this.loadingState;
        ForgotPasswordVM viewModel = this.viewModel;
        ObservableField<String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;

        // Loading state is read on its own change or on a full refresh (0x1 | 0x8). A null field
        // or a null value counts as not loading.
        if ((dirtyFlags & 0x9L) != 0) {

                if (loadingState != null) {
                    loadingStateGet = loadingState.get();
                }

            if (loadingStateGet != null) {
                loading = loadingStateGet;
            }
        }
        // Mask 0xe covers the email field, the view model and a full refresh, so swapping the view
        // model re-registers slot 1 on the new email field.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listener and text watcher are attached only on a full refresh, such as the first
            // pass after construction.
            this.btnSubmit.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, passwordCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnSubmit.setLoading(loading);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no email field the text is set to null.
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
    }

    /**
     * Listener for clicks
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // The callback id is not checked, since the only callback created here uses id 1. With no
        // view model the click does nothing.
        ForgotPasswordVM viewModel = this.viewModel;
        if ((viewModel != null)) {
            // Starts the flow through launchScoped on the view model, passing the same view model
            // to ForgotPasswordFlow.
            BaseViewModel.launchScoped(viewModel, null, (Function2) (scope, continuation) -> ForgotPasswordFlowKt.ForgotPasswordFlow(viewModel, (Continuation) continuation), 1, null);
        }

    }
}
