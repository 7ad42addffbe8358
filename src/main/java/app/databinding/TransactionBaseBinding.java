/*
 * Base binding for the transactions screen. It keeps three buttons, a progress bar, the
 * transaction list, a toolbar and the balance label, along with loading flag and view model fields
 * for binding code to assign. Six views are also exposed under generic names that point to the
 * same objects.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.TransactionVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionBaseBinding extends ViewDataBinding {

    public final MaterialButton btnAdd;
    public final MaterialButton btnSeeAll;
    public final MaterialButton btnWithdraw;
    public final ProgressBar pgTransection;
    public final RecyclerView rvTransection;
    public final DabbToolbar toolBar;
    public final MaterialTextView txtAvailableBalance;
    public ObservableField<Boolean> mIsLoading;
    public TransactionVM mViewModel;

    // The transactions screen's names.
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final RecyclerView recyclerView;
    public final DabbToolbar toolbar;
    public final MaterialTextView titleText;

    public TransactionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAdd, MaterialButton btnSeeAll, MaterialButton btnWithdraw, ConstraintLayout clWallet, View divider, Guideline guideline, Guideline guideline2, ProgressBar pgTransection, RecyclerView rvTransection, NestedScrollView sClickableArea, DabbToolbar toolBar, MaterialTextView txtAvailableBalance, MaterialTextView txtBalanceValue, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSeeAll = btnSeeAll;
        this.btnWithdraw = btnWithdraw;
        this.pgTransection = pgTransection;
        this.rvTransection = rvTransection;
        this.toolBar = toolBar;
        this.txtAvailableBalance = txtAvailableBalance;
        // firstButton, secondButton and thirdButton are btnAdd, btnSeeAll and btnWithdraw, in that
        // order.
        this.firstButton = btnAdd;
        this.secondButton = btnSeeAll;
        this.thirdButton = btnWithdraw;
        // recyclerView aliases rvTransection. toolbar differs from toolBar only in letter case,
        // and both hold the same DabbToolbar.
        this.recyclerView = rvTransection;
        this.toolbar = toolBar;
        // titleText is the txtTitle view, which has no field under its own name. It is a different
        // text view from txtAvailableBalance.
        this.titleText = txtTitle;
    }
}
