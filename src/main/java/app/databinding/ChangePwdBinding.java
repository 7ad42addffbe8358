/*
 * Binds the change-password screen (three password inputs, a progress button and a toolbar) to a
 * ChangePwdVM and an observable loading flag. Each setter or observed-field change sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bits are set. Text flows both ways: each input is filled from one
 * view-model field and its watcher writes typed text back to that same field, pairing
 * etOldPassword with confirmPassword, etNewPassword with oldPassword and etConfirmPassword with
 * newPassword. Pressing the progress button starts ChangePwdCoroutine in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.settingsmodule.model.ChangePwdVM;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.vm.BaseViewModel;
import com.lorlavex.generated.callback.OnClickListener;
import settings.coroutines.ChangePwdCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class ChangePwdBinding extends ChangePasswordBinding implements OnClickListener.Listener {

    /**
     * Gives the views found by id their slots in the bindings array: the two guidelines go to 5
     * and 6 and the toolbar to 7. The root and the four bound views fill slots 0 to 4.
     */
    public static final SparseIntArray ids = new SparseIntArray();

    /**
     * Reverse half of the etOldPassword binding: it reads the box's current text and stores it in
     * the view model's confirmPassword, the same field executeBindings uses to fill this box.
     * Nothing is stored while no view model is set or the field is null.
     */
    public InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String s = TextViewBindingAdapter.getTextString(ChangePwdBinding.this.etOldPassword);
            final ChangePwdVM mViewModel = ChangePwdBinding.this.mViewModel;
            if (mViewModel != null) {
                final ObservableField<String> confirmPassword = mViewModel.confirmPassword;
                if (confirmPassword != null) {
                    confirmPassword.set(s);
                }
            }
        }
    };
    /**
     * Stores etNewPassword's text in oldPassword, the field executeBindings reads back into
     * etNewPassword. The same null checks apply.
     */
    public InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String s = TextViewBindingAdapter.getTextString(ChangePwdBinding.this.etNewPassword);
            final ChangePwdVM mViewModel = ChangePwdBinding.this.mViewModel;
            if (mViewModel != null) {
                final ObservableField<String> oldPassword = mViewModel.oldPassword;
                if (oldPassword != null) {
                    oldPassword.set(s);
                }
            }
        }
    };
    /**
     * Stores etConfirmPassword's text in newPassword, the field that fills etConfirmPassword.
     */
    public InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String s = TextViewBindingAdapter.getTextString(ChangePwdBinding.this.etConfirmPassword);
            final ChangePwdVM mViewModel = ChangePwdBinding.this.mViewModel;
            if (mViewModel != null) {
                final ObservableField<String> newPassword = mViewModel.newPassword;
                if (newPassword != null) {
                    newPassword.set(s);
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 newPassword changed, 0x2 confirmPassword changed, 0x4 loading
     * flag, 0x8 oldPassword changed, 0x10 view model replaced, 0x20 full rebind. Every access
     * holds this binding's lock.
     */
    public long dirtyFlags = -1L;
    /**
     * Built with this binding as its listener and id 1, and attached to the progress button.
     * _internalCallbackOnClick does not look at the id.
     */
    public final View.OnClickListener backClickListener;

    static {
        ids.put(R.id.line1, 5);
        ids.put(R.id.line2, 6);
        ids.put(R.id.tb_change_pwd, 7);
    }

    /**
     * Collects the layout's views into an array of 8 slots and hands it to the private
     * constructor.
     */
    public ChangePwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ids));
    }

    /**
     * Tells the base class there are four local observable slots, matching ids 0 to 3 in
     * onFieldChange. It clears each bound view's tag, stores this binding as the root's
     * dataBinding tag, and lets invalidateAll schedule the first full bind.
     */
    private ChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ProgressButton) bindings[4], (TextInputEditText) bindings[3], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (Guideline) bindings[5], (Guideline) bindings[6], (DabbToolbar) bindings[7]);
        this.progressButton.setTag(null);
        this.etOldPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.backClickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20. Every mask in executeBindings includes that bit, so the next pass
            // rereads all three texts and the loading state and attaches the listeners.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings consumes the bits, so it is true right after
            // construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(final int n, final Object o) {
        // Id 44 takes the view model and marks 0x10. That rereads all three password fields and
        // re-registers their observers, but leaves the loading state alone.
        if (44 == n) {
            this.mViewModel = (ChangePwdVM) o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(44);
            this.requestRebind();
        } else {
            // Id 35 takes the loading field. Any other id returns false, telling the caller this
            // binding does not use that variable.
            if (35 != n) {
                return false;
            }
            final ObservableField<Boolean> isLoading = (ObservableField<Boolean>) o;
            // Registers the loading field as local slot 2, so its later changes arrive in
            // onFieldChange case 2 and set 0x4 again.
            this.updateRegistration(2, isLoading);
            this.mIsLoading = isLoading;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local slot a change came from and n2 the property id. Each slot maps to one
        // bit: 0 newPassword, 1 confirmPassword, 2 loading, 3 oldPassword. Only property id 0 is
        // handled; any other id returns false and marks nothing.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the bits under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChangePwdVM mViewModel = this.mViewModel;
        final ObservableField<Boolean> mIsLoading = this.mIsLoading;
        String newPasswordText;
        String confirmPasswordText;
        String oldPasswordText;
        // 0x3B covers the three password bits, the view-model bit and the full-rebind bit. When
        // none of them is set, all three texts stay null and are never applied.
        if ((0x3BL & dirtyFlags) != 0x0L) {
            // newPassword is reread on its own change (0x1), on a new view model or on a full
            // rebind. updateRegistration points slot 0 at the current field, or at null when there
            // is no view model.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                ObservableField<String> newPassword;
                if (mViewModel != null) {
                    newPassword = mViewModel.newPassword;
                } else {
                    newPassword = null;
                }
                this.updateRegistration(0, newPassword);
                if (newPassword != null) {
                    newPasswordText = newPassword.get();
                } else {
                    newPasswordText = null;
                }
            } else {
                newPasswordText = null;
            }
            // Same steps for confirmPassword in slot 1, keyed on 0x2.
            if ((dirtyFlags & 0x32L) != 0x0L) {
                ObservableField<String> confirmPassword;
                if (mViewModel != null) {
                    confirmPassword = mViewModel.confirmPassword;
                } else {
                    confirmPassword = null;
                }
                this.updateRegistration(1, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordText = confirmPassword.get();
                } else {
                    confirmPasswordText = null;
                }
            } else {
                confirmPasswordText = null;
            }
            // Same steps for oldPassword in slot 3, keyed on 0x8.
            if ((dirtyFlags & 0x38L) != 0x0L) {
                ObservableField<String> oldPassword;
                if (mViewModel != null) {
                    oldPassword = mViewModel.oldPassword;
                } else {
                    oldPassword = null;
                }
                this.updateRegistration(3, oldPassword);
                if (oldPassword != null) {
                    oldPasswordText = oldPassword.get();
                } else {
                    oldPasswordText = null;
                }
            } else {
                oldPasswordText = null;
            }
        } else {
            oldPasswordText = null;
            newPasswordText = null;
            confirmPasswordText = null;
        }
        // 0x24 means the loading flag changed or a full rebind is due. A missing field or a null
        // value counts as not loading, so a field holding null leads to setLoading(false).
        final long loadingDirty = 0x24L & dirtyFlags;
        boolean boolValue;
        if (loadingDirty != 0x0L) {
            Boolean b;
            if (mIsLoading != null) {
                b = mIsLoading.get();
            } else {
                b = null;
            }
            if (b != null) {
                boolValue = b;
            } else {
                boolValue = false;
            }
        } else {
            boolValue = false;
        }
        // The click listener and text watchers are fixed objects, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.progressButton.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etOldPassword, null, null, null, this.oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, this.newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, this.confirmPasswordWatcher);
        }
        if (loadingDirty != 0x0L) {
            this.progressButton.setLoading(boolValue);
        }
        // Each box is written only when its own mask matched, so a null from a skipped branch
        // never clears a box. Example: typing in etNewPassword makes its watcher set oldPassword,
        // which sets 0x8; only the 0x38 test passes, and only etNewPassword is rewritten.
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.etOldPassword, confirmPasswordText);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.etNewPassword, oldPasswordText);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.etConfirmPassword, newPasswordText);
        }
    }

    /**
     * Does nothing without a view model. Otherwise it calls BaseViewModel.launchScoped with the
     * view model, null, and a function that builds a ChangePwdCoroutine for the view model and
     * invokes it with the continuation it is given.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final ChangePwdVM mViewModel = this.mViewModel;
        if (mViewModel != null) {
            Objects.requireNonNull(mViewModel);
            BaseViewModel.launchScoped(mViewModel, null, (Function2) (scope, continuation) -> new ChangePwdCoroutine(mViewModel).invoke((Continuation) continuation), 1, null);
        }
    }
}
