/*
 * Declares the views of a restaurant home screen: a root ConstraintLayout, a pager indicator, four
 * RecyclerViews, a SwipeRefreshLayout, a progress bar and four text views, plus an observable
 * loading flag. Being abstract, it holds only references and leaves the ViewDataBinding methods
 * that read variables and update views to a subclass. Each view field is final and assigned once
 * in the constructor.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class RestaurantHomeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ScrollingPagerIndicator pagerIndicator;
    public final RecyclerView bannerList;
    public final RecyclerView categoryList;
    public final RecyclerView dishList;
    public final RecyclerView menuList;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final LinearProgressIndicator progressBar;

    public final MaterialTextView countText;
    public final MaterialTextView emptyText;

    /**
     * Non-final and null until assigned; its Boolean value may also be null, so a reader should
     * treat both as cases to cover.
     */
    public ObservableField<Boolean> isLoading;

    /**
     * Arguments are matched by position and several share a type (four RecyclerViews, seven
     * MaterialTextViews), so a subclass that passes them out of order compiles but stores the
     * wrong views.
     */
    public RestaurantHomeBinding(Object bindingComponent,
                                 View root,
                                 int fieldCount,
                                 ConstraintLayout buttonLayout,
                                 ConstraintLayout thirdLayout,
                                 ConstraintLayout rootLayout,
                                 ConstraintLayout secondLayout,
                                 Guideline guideline,
                                 ScrollingPagerIndicator pagerIndicator,
                                 LinearProgressIndicator progressBar,
                                 RecyclerView bannerList,
                                 RecyclerView categoryList,
                                 RecyclerView dishList,
                                 RecyclerView menuList,
                                 SwipeRefreshLayout refreshLayout,
                                 NestedScrollView nestedScroll,
                                 MaterialTextView nameText,
                                 MaterialTextView titleText,
                                 MaterialTextView subtitleText,
                                 MaterialTextView countText,
                                 MaterialTextView emptyText,
                                 MaterialTextView addressText,
                                 MaterialTextView closedText) {

        // fieldCount is the number of observable slots ViewDataBinding reserves for
        // updateRegistration.
        super(bindingComponent, root, fieldCount);
        this.rootLayout = rootLayout;

        this.pagerIndicator = pagerIndicator;
        this.progressBar = progressBar;
        this.bannerList = bannerList;
        this.categoryList = categoryList;
        this.dishList = dishList;
        this.menuList = menuList;

        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
