/*
 * Binding for a layout with one mapped view, a fragment container; it has no variables or
 * observables, so its only work is tracking whether a first bind is still pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;

public class FragmentHostBinding extends FragmentContainerBinding3 {
  public long mDirtyFlags = -1L;

  public FragmentHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills one slot, and that view goes to the base as fragmentContainer; its binding
    // tag is then cleared and the root is tagged with this binding.
    super(bindingComponent, root, 0, (FragmentContainerView) mapBindings(bindingComponent, root, 1, null,null)[0], 3);this.fragmentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views; clearing the flag only makes hasPendingBindings report
      // false.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
