/*
 * Binds the wallet screen to a WalletVM and an observable loading flag, which drive the balance
 * subtitle and the progress bar. The loading flag is registered as local slot 1 in setVariable.
 * The view model's balance LiveData is registered as slot 0 inside executeBindings itself, so a
 * new view model changes which LiveData is observed on the next pass. The dirty bits are 0x1
 * balance, 0x2 loadingState, 0x4 viewModel and 0x8 full invalidation. The subtitle uses mask 0xd
 * and the progress bar 0xa, so balance updates never touch the bar and loading updates never
 * reformat the text.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.view.View;

public class WalletBinding2 extends WalletBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen views are found by id. The bound progress bar and subtitle sit in slots 1 and
        // 2, and slot 0 is the top layout.
        sViewsWithIds.put(com.lorlavex.R.id.tb_wallet, 3);
        sViewsWithIds.put(com.lorlavex.R.id.sv_wallet, 4);
        sViewsWithIds.put(com.lorlavex.R.id.cl_white, 5);
        sViewsWithIds.put(com.lorlavex.R.id.line1, 6);
        sViewsWithIds.put(com.lorlavex.R.id.line2, 7);
        sViewsWithIds.put(com.lorlavex.R.id.tv_your_wallet, 8);
        sViewsWithIds.put(com.lorlavex.R.id.cv_wallet_balance, 9);
        sViewsWithIds.put(com.lorlavex.R.id.tv_balance, 10);
        sViewsWithIds.put(com.lorlavex.R.id.iv_info, 11);
        sViewsWithIds.put(com.lorlavex.R.id.tv_equation, 12);
        sViewsWithIds.put(com.lorlavex.R.id.tv_recent_transactions, 13);
        sViewsWithIds.put(com.lorlavex.R.id.rv_wallet_history, 14);
        sViewsWithIds.put(com.lorlavex.R.id.tv_data_not_available, 15);
    }

    // Views and variables this class uses under these names.
    public ObservableField mLoadingState;
    public com.lorlavex.presentation.main.settingsmodule.model.WalletVM mViewModel;
    public WalletBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private WalletBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.balance and 1 for loadingState.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.lorlavex.presentation.helper.custom.view.DabbToolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(com.lorlavex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xa, so a full invalidation refreshes both the subtitle
                // and the progress bar.
                mDirtyFlags = 0x8L;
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
        if (44 == variableId) {
            // Setting the view model only sets bit 0x4. Its balance LiveData is not observed until
            // the next executeBindings registers it.
            this.mViewModel = (com.lorlavex.presentation.main.settingsmodule.model.WalletVM) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else if (35 == variableId) {
            ObservableField LoadingState = (ObservableField) variableValue;
            // Registers the loading field as slot 1 in place of any earlier one, so its change
            // notifications reach onFieldChange case 1.
            updateRegistration(1, LoadingState);
            this.mLoadingState = LoadingState;
            synchronized(this) {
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
        // The case numbers match the slots passed to updateLiveDataRegistration and
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(MutableLiveData ViewModelBalance, int fieldId) {
        // Both handlers count only whole-object notifications. Other field ids return false and
        // trigger no rebind.
        if (fieldId == com.lorlavex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField LoadingState, int fieldId) {
        if (fieldId == com.lorlavex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelBalanceGetValue = null;
        com.lorlavex.presentation.main.settingsmodule.model.WalletVM viewModel = mViewModel;
        int progressBarVisibility = 0;
        java.lang.String subtitleTextAndroidStringX_dcxViewModelBalanceGetValue = null;
        java.lang.Boolean loadingStateD = null;
        androidx.lifecycle.LiveData viewModelBalance = null;
        ObservableField loadingState = mLoadingState;

        // Example: a balance update sets 0x1, which hits 0xd but not 0xa, so only the subtitle is
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                // Called even when the LiveData is null, so an observer left on slot 0 by an
                // earlier view model is replaced or removed.
                updateLiveDataRegistration(0, viewModelBalance);

                // A null view model or balance still formats the string, with null passed in place
                // of the amount.
                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = (java.lang.Long) viewModelBalance.getValue();
                }

                    // read @string/x_dcx(viewModel.balance.getValue())
                    subtitleTextAndroidStringX_dcxViewModelBalanceGetValue = subtitleText.getResources().getString(com.lorlavex.R.string.x_dcx, viewModelBalanceGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (loadingState != null) {
                    // read loadingState.d
                    loadingStateD = (java.lang.Boolean) loadingState.get();
                }

                // A null field or a null value counts as false.
                boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateD = loadingStateD != null ? loadingStateD : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingStateD) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: true leaves visibility 0 (VISIBLE). False or null gives GONE, so the
                // bar also gives up its layout space.
                if (!androidxDatabindingViewDataBindingSafeUnboxLoadingStateD) {
                    progressBarVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same 0xd mask that computed the string, so the text is never set from
            // a value that was not read in this pass.
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextAndroidStringX_dcxViewModelBalanceGetValue);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): loadingState.d is false
        flag 5 (0x20L): loadingState.d is true
    */
}
