package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for an image-plus-list layout binding. It keeps the image and the list.
 */
public abstract class ImageListBinding extends ViewDataBinding {

    public static final int placeholder = 0;
    public final ShapeableImageView image;
    public final RecyclerView list;


    /**
     * Inside this constructor the MaterialTextView parameter placeholder hides the static int of
     * the same name.
     */
    public ImageListBinding(Object bindingComponent, View root, int localFieldCount,
                            ShapeableImageView image, RecyclerView list, MaterialTextView placeholder) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.list = list;


    }


}
