/*
 * Abstract base holding the views of a pull-to-refresh list layout: a progress bar, the list, the
 * refresh container and an empty-list message. It also carries a loading-state field for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialTextView emptyMessage;
    // The manage-orders screen's name for the list.
    public final RecyclerView rvOrders;
    /**
     * Not set here, so it stays null until a subclass assigns it.
     */
    public ObservableField<Boolean> mLoadingState;
    public SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , MaterialTextView emptyMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Same object as recyclerView, so either field reaches the one list.
        this.rvOrders = recyclerView;
        this.emptyMessage = emptyMessage;
    }
}
