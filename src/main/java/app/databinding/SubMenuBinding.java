/*
 * Binds a sub-menu layout with no variables or observed fields. It only locates the root
 * ConstraintLayout, the RecyclerView and the no-record label, and registers itself on the root
 * view. The rebind cycle still runs but has nothing to update, so executeBindings just clears the
 * pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class SubMenuBinding extends RecyclerLayoutBinding2 {
  public static final SparseIntArray subMenuViewIds;

  static {
    subMenuViewIds = new SparseIntArray();
    // Places rvSubMenu and tvNoRecord at slots 1 and 2 of a three-slot array; slot 0 is the root
    // layout.
    subMenuViewIds.put(R.id.rvSubMenu, 1);
    subMenuViewIds.put(R.id.tvNoRecord, 2);
  }

  public long dirtyFlags;

    // Views and variables this class uses under these names.
    public final ConstraintLayout rootLayout;

  public SubMenuBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, subMenuViewIds));
  }

  private SubMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed-field slots, so nothing is registered and onFieldChange has no work.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Returns true for every id, though no variable is stored.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the only bit used; once set, hasPendingBindings reports true until
        // executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
