/*
 * Keeps only the recycler view of a grid layout, stored as both recyclerView and list. The image,
 * the two text views and the two guidelines passed to the constructor are not kept, so no field
 * reaches them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GridListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    // The cuisine screen's name for the list.
    public final RecyclerView list;

    public GridListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView imageView, MaterialTextView textView, Guideline guideline1, Guideline guideline2
        , RecyclerView recyclerView, MaterialTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.list = recyclerView;
    }

}
