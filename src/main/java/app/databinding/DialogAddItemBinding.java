/*
 * Finds the dialog's six views through viewIdMap and passes five of them to FormBaseBinding, but
 * binds no data to them: setVariable stores nothing, executeBindings only clears dirtyFlags, and
 * no observable field is registered. The dirty-flag cycle still runs, so hasPendingBindings is
 * true from construction until the first executeBindings.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class DialogAddItemBinding extends FormBaseBinding {
  /**
   * Maps layout ids to binding slots 1 to 5; the FrameLayout in slot 0 is not in the map, and the
   * 6 slots passed to mapBindings cover indices 0 to 5.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.lblTitle, 2);
        viewIdMap.put(R.id.etItemName, 3);
        viewIdMap.put(R.id.etPrice, 4);
        viewIdMap.put(R.id.btnAdd, 5);
  }

  public long dirtyFlags = -1;

  public DialogAddItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private DialogAddItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields, this binding watches no observables.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (TextInputEditText) bindings[3]
        , (TextInputEditText) bindings[4]
        , (ShapeableImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    ((FrameLayout) bindings[0])
        .setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Returns true for every id without storing the value, so any setVariable call reports success
   * yet changes no view.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
