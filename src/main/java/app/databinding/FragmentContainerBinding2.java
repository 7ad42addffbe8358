/*
 * Concrete binding for a layout whose root FrameLayout holds a fragment container view. The public
 * constructor maps the view tree once through viewIdMap, hands the container to the base class and
 * calls invalidateAll(). The dirty-flag word then goes from 0x2 to 0 on the first
 * executeBindings(), which is all the binding work this layout does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;

/**
 * Wraps a single fragment container and binds no values; executeBindings() only clears the flags.
 */
public class FragmentContainerBinding2 extends FragmentContainerViewBinding {

  /**
   * Maps the fm_container id to slot 1 of the array filled by mapBindings; slot 0 holds the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(com.lorlavex.R.id.fm_container, 1);
  }
  public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root) {
    // The count 2 sizes the bindings array: the root in slot 0 plus the container in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Tagging the root with this instance lets data binding look the binding up from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings().
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for variable id 9 and false for any other id, telling the caller whether the id
    // was accepted.
    if (9 == variableId) {
      android.view.View.OnClickListener onClickListener = (android.view.View.OnClickListener) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no observable is ever registered and there
    // is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
