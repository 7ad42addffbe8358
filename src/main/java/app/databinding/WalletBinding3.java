/*
 * Binds the wallet screen to a WalletVM and a loading flag. The view model's hasLoaded and
 * pendingBalance LiveData and the loading ObservableField are registered in slots 0, 2 and 1, so
 * their changes reach onFieldChange, set a dirty bit and trigger a rebind. executeBindings reads
 * and clears dirtyFlags under the lock, then uses the bits to set the switch's checked and enabled
 * state, the progress bar's visibility and the currency text. A full invalidation also installs a
 * touch listener on the switch.
 */
package app.databinding;


import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.TouchListener;
import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class WalletBinding3 extends ActWalletRestaurantBinding {

    /**
     * Puts view ids at slots 4 to 17 of the 18-slot array from mapBindings, while slots 0 to 3 are
     * found through the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tb_wallet, 4);
        viewIdMap.put(R.id.sv_wallet, 5);
        viewIdMap.put(R.id.cl_white, 6);
        viewIdMap.put(R.id.line1, 7);
        viewIdMap.put(R.id.line2, 8);
        viewIdMap.put(R.id.tv_your_wallet, 9);
        viewIdMap.put(R.id.cv_wallet_balance, 10);
        viewIdMap.put(R.id.tv_balance, 11);
        viewIdMap.put(R.id.iv_info, 12);
        viewIdMap.put(R.id.tv_equation, 13);
        viewIdMap.put(R.id.tv_use_dcx, 14);
        viewIdMap.put(R.id.tv_recent_transactions, 15);
        viewIdMap.put(R.id.rv_wallet_history, 16);
        viewIdMap.put(R.id.tv_data_not_available, 17);
    }

    // 1: hasLoaded, 2: loading, 4: pendingBalance, 8: viewModel, 0x10: all
    public long dirtyFlags = -1;

    public WalletBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private WalletBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed slots that the registrations below use: 0
        // for hasLoaded, 1 for loading and 2 for pendingBalance.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[6]
                , (MaterialCardView) bindings[10]
                , (AppCompatImageView) bindings[12]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[16]
                , (NestedScrollView) bindings[5]
                , (SwitchCompat) bindings[3]
                , (DabbToolbar) bindings[4]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.progressBar.setTag(null);
        this.switchToggle.setTag(null);
        this.tvCurrency.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets 0x10, which lies inside every mask tested in executeBindings, so the
        // first pass updates every view and installs the touch listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 only stores the view model and sets 0x8. Its LiveData are registered later in
        // executeBindings, during the pass that this flag triggers.
        if (44 == variableId) {
            this.viewModel = (WalletVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (35 == variableId) {
            // Registering in slot 1 makes later loading.set calls reach onFieldChange, and it also
            // drops observation of whatever object that slot held before. A value that is not an
            // ObservableField throws ClassCastException.
            ObservableField<Boolean> loading = (ObservableField<Boolean>) variable;
            updateRegistration(1, loading);
            this.loading = loading;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported during binding
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletVM viewModel = this.viewModel;
        ObservableField<Boolean> loading = this.loading;
        boolean viewModelHasLoaded;
        String tvCurrencyAndroidStringXDcxPendingBalance12;
        // 0x1d gathers the bits that need the view model's LiveData: hasLoaded (1), pendingBalance
        // (4), the view model (8) and full refresh (0x10).
        if ((dirtyFlags & 0x1d) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                LiveData<Boolean> hasLoadedGetValue1;
                if (viewModel != null) {
                    hasLoadedGetValue1 = viewModel.hasLoaded;
                } else {
                    hasLoadedGetValue1 = null;
                }
                // Registering again on each such pass moves observation to the current view
                // model's LiveData. A null view model unregisters slot 0, and safeUnbox turns the
                // missing value into false.
                updateLiveDataRegistration(0, hasLoadedGetValue1);
                viewModelHasLoaded = safeUnbox(hasLoadedGetValue1 != null ? hasLoadedGetValue1.getValue() : null);
            } else {
                viewModelHasLoaded = false;
            }
            if ((dirtyFlags & 0x1c) != 0) {
                LiveData<Long> viewModelPendingBalance;
                if (viewModel != null) {
                    viewModelPendingBalance = viewModel.pendingBalance;
                } else {
                    viewModelPendingBalance = null;
                }
                updateLiveDataRegistration(2, viewModelPendingBalance);
                // The balance is null when the view model or its value is null, and it is passed
                // as the format argument to the x_dcx string in either case.
                Long pendingBalance = viewModelPendingBalance != null ? viewModelPendingBalance.getValue() : null;
                tvCurrencyAndroidStringXDcxPendingBalance12 = this.tvCurrency.getResources().getString(R.string.x_dcx, pendingBalance);
            } else {
                tvCurrencyAndroidStringXDcxPendingBalance12 = null;
            }
        } else {
            viewModelHasLoaded = false;
            tvCurrencyAndroidStringXDcxPendingBalance12 = null;
        }
        // 0x12 means loading changed (2) or a full refresh was requested (0x10), and a null field
        // or null value counts as not loading. For example, loading.set(true) sets bit 2, so the
        // bar becomes VISIBLE and the switch is disabled, while false gives GONE and enabled.
        long loadingFlags = dirtyFlags & 0x12;
        int progressVisibility;
        boolean switchEnabled;
        if (loadingFlags != 0) {
            Boolean loadingGetD2;
            if (loading != null) {
                loadingGetD2 = loading.get();
            } else {
                loadingGetD2 = null;
            }
            boolean loadingGetD;
            if (loadingGetD2 != null) {
                loadingGetD = loadingGetD2;
            } else {
                loadingGetD = false;
            }
            if (loadingFlags != 0) {
                dirtyFlags |= loadingGetD ? 0x40 : 0x20;
            }
            boolean loadingUnboxed = safeUnbox(loadingGetD2);
            progressVisibility = loadingGetD ? View.VISIBLE : View.GONE;
            switchEnabled = safeUnbox(!loadingUnboxed);
        } else {
            progressVisibility = 0;
            switchEnabled = false;
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.switchToggle.setEnabled(switchEnabled);
        }
        // The switch's checked state follows hasLoaded, so it is rewritten whenever hasLoaded or
        // the view model changes.
        if ((dirtyFlags & 0x19) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchToggle, viewModelHasLoaded);
        }
        // Only a full invalidation (0x10) installs the listener, so data changes do not replace
        // it. checkNotNullParameter throws if the switch is null.
        if ((dirtyFlags & 0x10) != 0) {
            CompoundButton switchToggle = this.switchToggle;
            Intrinsics.checkNotNullParameter(switchToggle, "<this>");
            switchToggle.setOnTouchListener(new TouchListener(false));
        }
        if ((dirtyFlags & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrency, tvCurrencyAndroidStringXDcxPendingBalance12);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 overwrites any pending bits, which costs nothing because every mask also tests
            // 0x10.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 for hasLoaded, 1 for loading and 2 for
        // pendingBalance. fieldId 0 is the whole-object change that LiveData and
        // ObservableField.set report, and returning true makes ViewDataBinding request a rebind.
        // Any other slot or field id leaves the flags unchanged and returns false.
        boolean ret = false;
        switch (localFieldId) {
            case 0:
                MutableLiveData hasLoaded = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                        ret = true;
                    }
                }
                break;
            case 1:
                ObservableField<?> loading = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                        ret = true;
                    }
                }
                break;
            case 2:
                MutableLiveData pendingBalance = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4;
                        ret = true;
                    }
                }
                break;
        }
        return ret;
    }
}
