/*
 * Holds a frame layout and its recycler view, with a loading observable field; the recycler view
 * is stored as both recyclerView and list, which always refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public ObservableField<Boolean> loading;

    // The chat list screen's name for the list.
    public final RecyclerView list;

    public FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
    }

}
