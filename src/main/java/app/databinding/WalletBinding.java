/*
 * Base binding for a wallet screen in a NestedScrollView with a custom toolbar and a back button.
 * It keeps the back button, progress bar, RecyclerView, scroll view, toolbar and the title and
 * subtitle text views as final fields. viewModel holds the WalletVM and loadingState a nullable
 * ObservableField<Boolean> for the layout's expressions. A subclass passes all fifteen views to
 * the constructor.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalletBinding extends ViewDataBinding {

    @Nullable
    public WalletVM viewModel;
    @Nullable
    public ObservableField<Boolean> loadingState;
	public final AppCompatImageView backButton;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final NestedScrollView scrollView;
	public final DabbToolbar toolbar;
	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;

public WalletBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, ConstraintLayout container
		, MaterialCardView walletCard
		, AppCompatImageView backButton
		, Guideline startGuideline
		, Guideline endGuideline
		, ProgressBar progressBar
		, RecyclerView recyclerView
		, NestedScrollView scrollView
		, DabbToolbar toolbar
		, MaterialTextView balanceText
		, MaterialTextView titleText
		, MaterialTextView balanceValue
		, MaterialTextView footerText
		, MaterialTextView subtitleText
		, MaterialTextView captionText
		) {
	// localFieldCount tells ViewDataBinding how many observable variables this binding tracks.
	super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
}

}
