/*
 * Binds a login options layout that has a title, terms text and two buttons, and no variables.
 * Views are collected by id and passed to DualButtonBinding, and the binding registers itself on
 * the root. Its flags go to 0x1 on invalidateAll and back to 0 on executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class LoginOptionsBinding extends DualButtonBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids fill slots 1 to 4; slot 0 is the root LinearLayoutCompat cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tv_terms_condition, 2);
    sViewsWithIds.put(R.id.btnGoogle, 3);
    sViewsWithIds.put(R.id.btnEmail, 4);
  }

  public long mDirtyFlags = -1L;

  public LoginOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in reverse slot order: the email button (4), the Google
    // button (3), the terms text (2), then the title (1).
    super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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
    // Accepts any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
