/*
 * Abstract binding for the dialog_order_ingredients layout that exposes its image and recycler
 * list as final fields. The inflate overloads and bind all go through DataBindingUtil, which
 * returns the concrete binding for that layout typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageListBinding extends ViewDataBinding {

    public static final int placeholder = 0;
    public final ShapeableImageView image;
    public final RecyclerView list;


    public ImageListBinding(Object bindingComponent, View root, int localFieldCount,
                            ShapeableImageView image, RecyclerView list, MaterialTextView placeholder) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.list = list;


    }

    // Inflates layout dialog_order_ingredients and builds its binding through DataBindingUtil, as generated bindings do.
    public static ImageListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is returned detached, and
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * When root is non-null and attachToRoot is true, the view is added to root. When attachToRoot
     * is false, root only supplies layout parameters.
     */
    public static ImageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lorlavex.R.layout.dialog_order_ingredients, root, attachToRoot);
    }

    /**
     * The view must come from this layout, and DataBindingUtil returns the binding already tagged
     * on it or creates one.
     */
    public static ImageListBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
