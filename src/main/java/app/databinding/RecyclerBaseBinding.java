/*
 * Holds a list layout's RecyclerView and a text view named emptyView as final fields, set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final MaterialTextView emptyView;
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object DataBindingComponent, View root, int localFieldCount, RecyclerView recyclerView, MaterialTextView emptyView) {
        super(DataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

}
