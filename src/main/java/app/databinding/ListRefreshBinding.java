/*
 * Base binding for a list screen with swipe to refresh, a RecyclerView, a progress bar, a nested
 * scroll view, two images and two texts. The constructor stores the passed views in final fields
 * under generic names. The nullable viewModel, loadingObservable and clickListener fields are left
 * for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.SessionStore;

public abstract class ListRefreshBinding extends ViewDataBinding {

    /**
     * Holds the emptyIcon argument; secondImageView holds errorImageView.
     */
    public final AppCompatImageView firstImageView;
    public final AppCompatImageView secondImageView;

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the NestedScrollView passed in as sspAds.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * Set from subtitleTextView, while secondTextView is set from titleTextView.
     */
    public final MaterialTextView firstTextView;
    public final MaterialTextView secondTextView;

    /**
     * Null until a subclass stores a model, for example through setViewModel.
     */
    @Nullable
    public SessionStore viewModel;

    @Nullable
    public ObservableField<Boolean> loadingObservable;

    @Nullable
    public OnClickListener clickListener;

    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageView emptyIcon, AppCompatImageView errorImageView,
                                 Guideline guidelineNav, Guideline guidelineSoc,
                                 ProgressBar progressBar, RecyclerView recyclerView,
                                 SwipeRefreshLayout swipeRefreshLayout, NestedScrollView sspAds, MaterialTextView subtitleTextView,
                                 MaterialTextView specialTextView, MaterialTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = emptyIcon;
        this.secondImageView = errorImageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.nestedScrollView = sspAds;
        this.firstTextView = subtitleTextView;
        this.secondTextView = titleTextView;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(@Nullable SessionStore viewModel);
}
