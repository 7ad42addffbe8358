/*
 * Holds a list screen's recycler view, toolbar and text view, plus a loading observable as a plain
 * field; the guideline passed to the constructor is not kept. The recycler view is also exposed as
 * list and the text view as title, so each pair refers to one object, and nothing in this class
 * applies loading to any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final DabbToolbar toolbar;

    public final MaterialTextView textView;

    public ObservableField<Boolean> loading;

    // The settings screen's names.
    public final RecyclerView list;
    public final MaterialTextView title;

    public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, RecyclerView recyclerView, DabbToolbar toolbar, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView = textView;
        this.list = recyclerView;
        this.title = textView;
    }

}
