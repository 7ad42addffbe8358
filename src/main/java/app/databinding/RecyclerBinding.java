/*
 * Wraps the bsd_amount_of_dish layout, whose binding holds one RecyclerView stored under two field
 * names that point to the same object. The static inflate and bind helpers hand the work to
 * DataBindingUtil, which builds the concrete binding instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final RecyclerView recyclerView;

    // The dish amount sheet's name for the list.
    public final RecyclerView rvAmountOfDish;

    public RecyclerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rvAmountOfDish = recyclerView;
    }

    // Inflates layout bsd_amount_of_dish and builds its binding through DataBindingUtil, as generated bindings do.
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated view detached, for the caller
        // to add to a parent later.
        return inflate(inflater, null, false);
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lorlavex.R.layout.bsd_amount_of_dish, root, attachToRoot);
    }

    /**
     * For a view already inflated from this layout, so its binding is obtained without inflating
     * again.
     */
    public static RecyclerBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
