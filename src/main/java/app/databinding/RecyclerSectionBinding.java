/*
 * Holds the views of a section with a title, an avatar, a list and a button. It declares
 * setEnabled for a subclass to implement with its own binding of mEnabled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialTextView titleText;

  public Boolean mEnabled;

  /**
   * Parameter names differ from field names: barViewThree is kept as listView and tvUsernameTitle
   * as titleText.
   */
  public RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ShapeableImageView avatarImage, RecyclerView barViewThree,
      MaterialTextView tvUsernameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.avatarImage = avatarImage;
    this.listView = barViewThree;
    this.titleText = tvUsernameTitle;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
