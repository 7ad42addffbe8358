/*
 * Binds a layout whose single mapped view is a FragmentContainerView and which has no variables.
 * invalidateAll sets flag 0x1 and executeBindings clears it, so nothing is written to views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;

public class FragmentHostBinding2 extends FragmentContainerBinding3 {
  public long mDirtyFlags = -1L;

  public FragmentHostBinding2(DataBindingComponent bindingComponent, View root) {
    // With one slot and no id map, mapBindings returns only the root in slot 0, so
    // fragmentContainer is the root view itself.
    super(bindingComponent, root, 0, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0], 0);
    this.fragmentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id reports success even though no variable exists.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
