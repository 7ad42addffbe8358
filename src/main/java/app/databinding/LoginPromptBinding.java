/*
 * Holds a login prompt layout made of a text view and a progress button, with no bound variables,
 * so every binding pass only clears the dirty flags. Both views are found by id through
 * sViewsWithIds and passed to the superclass in button-then-text order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;

public class LoginPromptBinding extends ProgressButtonLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLoginRequired, 1);
    sViewsWithIds.put(R.id.btnLogin, 2);
  }


  public long mDirtyFlags = -1L;

  public LoginPromptBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LoginPromptBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressButton) bindings[2]
        , (AppCompatTextView) bindings[1]
    );
    ((LinearLayoutCompat) bindings[0]).setTag(null);

    // Tagging the root with this binding lets it be retrieved from the view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // A full refresh sets a single bit, which keeps hasPendingBindings true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Every id is reported as accepted and the value is discarded, because the layout declares
      // nothing to bind.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
