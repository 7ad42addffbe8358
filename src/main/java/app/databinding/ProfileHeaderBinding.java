/*
 * Holds a header layout's container, image and recycler view; the text view given to the
 * constructor is not kept. The image is also exposed as ivClose and the recycler view as rvBadges,
 * so each pair refers to one object, and code using either name works on the same view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final ShapeableImageView imageView;

    public final RecyclerView recyclerView;

    // The badge sheet's names for the list and the close icon.
    public final RecyclerView rvBadges;
    public final ShapeableImageView ivClose;

    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, ShapeableImageView imageView, RecyclerView recyclerView, MaterialTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.rvBadges = recyclerView;
        this.ivClose = imageView;
    }

}
