/*
 * Abstract binding for a refreshable list screen. It exposes back and close buttons, the
 * RecyclerView, its SwipeRefreshLayout, and title, subtitle and empty-state text views, plus a
 * loading-state observable and a click listener as variables. The bottom guideline is passed in
 * but not kept, and the parameter back becomes backButton.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemListBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView emptyText;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    /**
     * Wrapped in ObservableField so that changes to the Boolean itself, not only reassignment of
     * this field, can be observed.
     */
    public ObservableField<Boolean> mLoadingState;
    public View.OnClickListener mClickHandler;

    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,AppCompatImageView back
         ,AppCompatImageView closeButton
         ,MaterialTextView emptyText
         ,Guideline guidelineBottom
         ,RecyclerView recyclerView
         ,SwipeRefreshLayout refreshLayout
         ,MaterialTextView title
         ,MaterialTextView titleText
         ,MaterialTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = title;
        this.titleText = titleText;
        this.subtitleText = subtitle;
    }

}
