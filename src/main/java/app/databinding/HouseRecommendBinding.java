/*
 * Concrete binding for a recommendation screen layout with a toolbar, image, two guidelines,
 * title, description, logo and add button. The static viewIdMap gives each view id a slot from 1
 * to 9, and mapBindings fills a ten-element array with the root at slot 0. The private constructor
 * passes the slots to the base class in the base's parameter order, which differs from slot order.
 * Dirty flags start at -1, invalidateAll() sets 0x1, and executeBindings() resets them to 0
 * without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;

/**
 * Layout with no bound values: executeBindings() only clears the flags, and no view is written after
 * construction.
 */
public class HouseRecommendBinding extends ToolbarLayoutBinding {

  /**
   * Slot numbers here must agree with the indices read in the private constructor. For example,
   * btn_add maps to 9 and is passed first as bindings[9].
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(com.lorlavex.R.id.iv_house_recommend, 1);
    viewIdMap.put(com.lorlavex.R.id.line1, 2);
    viewIdMap.put(com.lorlavex.R.id.line2, 3);
    viewIdMap.put(com.lorlavex.R.id.toolbar, 4);
    viewIdMap.put(com.lorlavex.R.id.tv_title, 5);
    viewIdMap.put(com.lorlavex.R.id.fl_logo, 6);
    viewIdMap.put(com.lorlavex.R.id.iv_logo, 7);
    viewIdMap.put(com.lorlavex.R.id.tv_description, 8);
    viewIdMap.put(com.lorlavex.R.id.btn_add, 9);
  }
  public HouseRecommendBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is the array size, covering slots 0 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }
  private HouseRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable is registered, so onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.lorlavex.presentation.helper.custom.view.DabbToolbar) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets data binding find this instance from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings() clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
