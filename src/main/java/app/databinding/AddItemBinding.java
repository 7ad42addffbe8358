/*
 * Binds the add-item form layout. It maps five form views from the inflated tree into the fields
 * of InputFormBinding: the close icon, the title, the name and description inputs and the add
 * button. It then tags the root with the binding. It declares no variables, so each rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

public class AddItemBinding extends InputFormBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * count of 6 passed below is the root plus these five ids.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.lblTitle, 2);
    sViewsWithIds.put(R.id.etItemName, 3);
    sViewsWithIds.put(R.id.etDescription, 4);
    sViewsWithIds.put(R.id.btnAdd, 5);
  }

  /**
   * Starts with all bits set, so hasPendingBindings() reports true even before the constructor's
   * invalidateAll() narrows the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AddItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Slots reach the superclass in its parameter
    // order, not slot order: button 5, description 4, name 3, close 1, title 2.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    final android.widget.FrameLayout bindingHolder = (android.widget.FrameLayout) bindings[0];
    bindingHolder.setTag(null);
    // Storing the binding under the dataBinding tag lets it be looked up from the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  /**
   * Bit 0x1 keeps k() true until executeBindings() runs once.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every id as accepted, although nothing is stored and no flag changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no variables there is nothing to push to views; clearing the flags is all that ends
      // the pending state.
      mDirtyFlags = 0;
    }
  }
}
