/*
 * Binds a dialog layout of a title, a close icon, a list and one button to a single Boolean
 * enabled flag. That flag picks both the button label and the title string. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes the texts only when a relevant bit was set.
 * Views are resolved once in the constructor from the mapped bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CartDialogBinding extends RecyclerSectionBinding {

  // Views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.ivClose, 3);
    VIEW_IDS.put(R.id.rvIngredients, 4);
  }


  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2; bit 0x1
   * marks a changed enabled flag and 0x2 a full rebind, so the 0x3 mask below matches either.
   */
  public long mDirtyFlags = -1L;

  public CartDialogBinding(final DataBindingComponent bindingComponent, final View root) {
    // Slot 0 is the root layout, slots 1 and 2 are the tagged title and button, and slots 3 and 4
    // are the close icon and list found through VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        null, VIEW_IDS
    ));
  }

  private CartDialogBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (ShapeableImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (MaterialTextView) bindings[1]
    );

    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    // Lets the binding be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    // Ensures the first executeBindings fills both texts even if setEnabled is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only variable id 16 is known; any other id returns false so the caller can tell it was not
    // applied, and a value that is not a Boolean fails the cast.
    if (16 == variableId) {
      setEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void setEnabled(final Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a setter that runs during binding marks new bits
      // and gets its own later pass.
      mDirtyFlags = 0;
    }
    final Boolean enabledValue = mEnabled;
    String buttonLabel = null;
    String mTitleText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null flag unboxes to false, so an unset value shows the update labels; for example true
      // gives add_to_cart on the button and select_ingredients in the title.
      final boolean enabled = ViewDataBinding.safeUnbox(enabledValue);

      if (enabled) {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      } else {
        dirtyFlags |= 0x4L;
        dirtyFlags |= 0x10L;
      }
      buttonLabel = button.getResources().getString(enabled ? R.string.
          add_to_cart : R.string.update);
      mTitleText = enabled ? titleText.getResources()
          .getString(R.string.select_ingredients)
          : titleText.getResources().getString(R.string.update_ingredients);
    }


    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.button, buttonLabel);
      TextViewBindingAdapter.setText(this.titleText, mTitleText);
    }
  }
}
