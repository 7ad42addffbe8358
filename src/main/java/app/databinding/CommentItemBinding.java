/*
 * Declares the abstract binding for a comment row: it keeps three of the row's views as fields and
 * holds the comment and click listener variables for a concrete binding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Comment;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

  public final AppCompatImageView photoImage;

  public final ShapeableImageView imageView;

  public final MaterialTextView txtName;

  public Comment comment;

  public View.OnClickListener clickListener;

  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ExpandableTextView expandableTextView,
      TextView textPostedDate, AppCompatImageView ivPhoto, ShapeableImageView imageView,
      MaterialTextView txtName) {
    // Of the six views passed in, only the photo, image and name views are kept, and ivPhoto is
    // exposed as photoImage.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = ivPhoto;
    this.imageView = imageView;
    this.txtName = txtName;
  }

}
