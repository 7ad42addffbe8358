/*
 * Abstract data binding base for a category layout: it holds the four views the layout exposes,
 * the category model and a click listener, and leaves the binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBinding extends ViewDataBinding {

    // variables
    public com.lorlavex.core.domain.CategoryModel mCategory;
    public View.OnClickListener mClickListener;
    // views
    public final androidx.appcompat.widget.AppCompatImageView ivCategoryIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat llCategoryContainer;
    public final androidx.recyclerview.widget.RecyclerView rvCategoryItems;
    public final com.google.android.material.textview.MaterialTextView tvCategoryTitle;

    /**
     * Keeps the four views a subclass passes in; _localFieldCount goes to ViewDataBinding and sets
     * how many observable fields a subclass may register.
     */
    public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCategoryIcon, androidx.appcompat.widget.LinearLayoutCompat llCategoryContainer, androidx.recyclerview.widget.RecyclerView rvCategoryItems, com.google.android.material.textview.MaterialTextView tvCategoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryIcon = ivCategoryIcon;
        this.llCategoryContainer = llCategoryContainer;
        this.rvCategoryItems = rvCategoryItems;
        this.tvCategoryTitle = tvCategoryTitle;
    }
}
