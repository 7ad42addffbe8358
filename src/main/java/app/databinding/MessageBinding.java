/*
 * Binding for a message row whose layout has no binding expressions. The two guidelines, the user
 * image and the message text are located by id and handed to the base class; only the root is
 * found by its tag. setVariable stores nothing, and executeBindings does nothing but clear the
 * dirty flags, so a rebind changes no view.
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

public class MessageBinding extends ThumbnailBaseBinding {

  /**
   * Ids of the views reached without tags, mapped to their slots 1 to 4 in the bindings array.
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

  public MessageBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root in slot 0 plus the four views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[3],
        (Guideline) bindings[1], (Guideline) bindings[2], (MaterialTextView) bindings[4], 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under R.id.dataBinding so it can be found from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Reports true for every variable id while ignoring the value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return
        false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags so that hasPendingBindings turns false after a pass.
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
      // The single bit keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
