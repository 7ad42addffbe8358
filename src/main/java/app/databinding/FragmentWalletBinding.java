/*
 * Holds the wallet screen's back icon, progress bar, history list, scroll view, switch, toolbar
 * and balance and currency texts as final fields, with public mutable loading and viewModel
 * fields; being abstract, it leaves all binding logic to a subclass.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  public final AppCompatImageView ivBack;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final SwitchCompat switchToggle;

  public final DabbToolbar toolbar;

  public final MaterialTextView tvBalance;

  public final MaterialTextView tvCurrency;

  /**
   * Neither loading nor viewModel is assigned in this class, so both stay null until other code
   * sets them.
   */
  public ObservableField<Boolean> loading;

  public WalletVM viewModel;

  // The wallet screen's name for the history list.
  public final RecyclerView rvWalletHistory;

  public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialCardView materialCardView, AppCompatImageView ivBack,
      Guideline guideline, Guideline guideline1, ProgressBar progressBar, RecyclerView recyclerView,
      NestedScrollView scrollView, SwitchCompat switchToggle, DabbToolbar toolbar,
      MaterialTextView tvAutoDeduction, MaterialTextView tvBalance,
      MaterialTextView tvRecentActivities, MaterialTextView tvRecentActivitiesDescription,
      MaterialTextView tvCurrency, MaterialTextView tvWalletSettings, MaterialTextView tv) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.switchToggle = switchToggle;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    // The same RecyclerView object as recyclerView, so an adapter or layout manager set through
    // either name applies to the one list.
    this.rvWalletHistory = recyclerView;
  }
}
