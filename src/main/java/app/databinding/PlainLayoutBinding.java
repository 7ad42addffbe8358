/*
 * Abstract binding with no views or variables of its own; the constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainLayoutBinding extends ViewDataBinding {
  public PlainLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
