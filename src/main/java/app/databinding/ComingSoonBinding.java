/*
 * Binds a static coming-soon screen whose root is a NestedScrollView. Twelve child views are
 * mapped by id and passed to FrameContentBinding, among them guidelines, a header background,
 * action texts and a coming-soon image and label. No variables are declared, so after the
 * constructor has tagged the views, each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

public class ComingSoonBinding extends FrameContentBinding {
  /**
   * Slot 0 holds the root, so the ids map to slots 1 through 12 and mapBindings is asked for 13
   * slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line1, 1);
    sViewsWithIds.put(R.id.line2, 2);
    sViewsWithIds.put(R.id.bg_top, 3);
    sViewsWithIds.put(R.id.img_foodie_level, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.tv_action_1, 6);
    sViewsWithIds.put(R.id.tv_action_2, 7);
    sViewsWithIds.put(R.id.tv_action_3, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.tv_more, 10);
    sViewsWithIds.put(R.id.tv_coming_soon, 11);
    sViewsWithIds.put(R.id.iv_coming_soon, 12);
  }

  /**
   * All bits are set until the constructor's invalidateAll() replaces them with 0x1, so
   * hasPendingBindings() is true from the start.
   */
  public long mDirtyFlags = -1L;

  public ComingSoonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ComingSoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The leading 0 means no observable fields. Slots reach FrameContentBinding in its parameter
    // order, not slot order: 3, 9, 4, 12, 1, 2, 5, 6, 7, 8, 11, 10, followed by a literal 1.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (android.view.View) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[10], 1
        );
    final androidx.core.widget.NestedScrollView bindingHolder = (androidx.core.widget.NestedScrollView) bindings[0];
    bindingHolder.setTag(null);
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
    boolean variableSet = true;
    // Accepts every id without storing anything or marking anything dirty.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views; clearing the flags is what ends hasPendingBindings().
      mDirtyFlags = 0;
    }
  }
}
