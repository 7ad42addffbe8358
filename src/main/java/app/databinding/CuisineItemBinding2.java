/*
 * Abstract binding for a cuisine row that keeps its ConstraintLayout in root, a field separate
 * from getRoot(); cuisine and clickListener are plain public fields with no setters here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.CuisineResModel;

public abstract class CuisineItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout root;

  public CuisineResModel cuisine;

  public View.OnClickListener clickListener;

  public CuisineItemBinding2(Object component, View rootView, int localFieldCount,
      ConstraintLayout root) {
    super(component, rootView, localFieldCount);
    this.root = root;
  }
}
