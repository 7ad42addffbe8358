/*
 * Abstract binding for a row made of one shaped image and one text view, both stored as final
 * fields once the binding component, root and local field count have been passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final ShapeableImageView imageView;
    public final AppCompatTextView textView;

    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,ShapeableImageView imageView
         ,AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

}
