/*
 * Abstract binding base whose constructor only forwards the binding component, root view and
 * observed-field count to ViewDataBinding. It declares no fields or methods of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {

    public ThumbnailBaseBinding(Object bindingComponent,
                                View root, int localFieldCount, ShapeableImageView image,
                                Guideline guideline4, Guideline guideline5, MaterialTextView label,
                                int i_Thumbnail) {
        super(bindingComponent, root, localFieldCount);
    }
}
