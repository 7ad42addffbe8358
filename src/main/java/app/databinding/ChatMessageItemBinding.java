/*
 * Binds a chat message row that declares no variables. The public constructor collects the row's
 * views with mapBindings, hands them to ThumbnailBaseBinding and registers itself on the root
 * view. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears the
 * flags, so hasPendingBindings is true just between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class ChatMessageItemBinding extends ThumbnailBaseBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the ids
   * fill slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 1);
    sViewsWithIds.put(R.id.line2, 2);
    sViewsWithIds.put(R.id.ivUser, 3);
    sViewsWithIds.put(R.id.tvMsg, 4);
  }

  public long mDirtyFlags = -1L;

  public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not slot order: the image from slot 3, the
    // guidelines from slots 1 and 2, and the text from slot 4.
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[3], (Guideline) bindings[1], (Guideline) bindings[2], (MaterialTextView) bindings[4], 1);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this instance lets DataBindingUtil.getBinding(root) return it later.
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
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
