/*
 * Abstract base for a layout binding that exposes only its RecyclerView. The constructor accepts
 * two guidelines and a title view but stores just the list, passing the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline line1, androidx.constraintlayout.widget.Guideline line2, androidx.recyclerview.widget.RecyclerView recyclerList, com.google.android.material.textview.MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }
}
