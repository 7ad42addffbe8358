/*
 * Abstract base binding that keeps an image view and a RecyclerView from the inflated layout as
 * public fields. Subclasses pass them in together with the local field count, which goes straight
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShapeableImageListBinding extends ViewDataBinding {

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    public ShapeableImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerList = recyclerList;
    }
}
