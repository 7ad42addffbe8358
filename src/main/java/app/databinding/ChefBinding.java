/*
 * Abstract binding for a chef card: a progress bar, an avatar and the name text, with the Chef and
 * an observable loading flag as variables; setChef and bindChef are left to a subclass.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.Chef;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChefBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final ChefItemBinding2 chefAvatar;

  public final MaterialTextView chefName;

  public Chef mChef;

  /**
   * The flag is boxed, so it can hold null as well as true or false.
   */
  public ObservableField<Boolean> mLoadingState;

  public ChefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ChefItemBinding2 chefAvatar, MaterialTextView chefName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.chefAvatar = chefAvatar;
    this.chefName = chefName;
  }

  public abstract void setChef(Chef chef);

  public abstract void bindChef(Chef chef);
}
