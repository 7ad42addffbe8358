package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding exposing one RecyclerView, fixed at construction because the field is final.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
