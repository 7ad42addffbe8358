/*
 * Shows an Integer count as the text of a single text view and routes its clicks to a bound
 * listener. setVariable marks 0x1 for count or 0x2 for clickListener and requests a rebind;
 * invalidateAll sets 0x4; executeBindings reads a snapshot of those bits and updates the text, the
 * listener or both.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class ItemButtonBinding extends TextItemBaseBinding {
  /**
   * Created on the first pass with a non-null clickListener and then reused, with only its
   * listener field replaced.
   */
  public ItemButtonClickForwarder clickForwarder;
  /**
   * Every bit set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public Integer count;

  public ItemButtonBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no id map, so slot 0 is the text view itself; 0 local fields, since count and
    // clickListener are plain values, not observables.
    super(bindingComponent, root, 0
        , (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 10 must be an Integer and 9 a View.OnClickListener, or the cast throws; other ids return
    // false.
    switch(variableId) {
      case 10: {
        this.count = (Integer) variable;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
      }
      case 9: {
        this.clickListener = (View.OnClickListener) variable;
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer count = this.count;
    View.OnClickListener clickListener = this.clickListener;
    String countJavaLangString = null;
    ItemButtonClickForwarder forwarder = null;

    // 0x5 is count or full rebind. A null count unboxes to 0 and shows "0"; count 42 shows "42".
    if ((dirtyFlags & 0x5L) != 0) {
      countJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(count));
    }
    // With a null clickListener, forwarder stays null and the view's click listener is cleared
    // below.
    if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
      // reuse the forwarder so the view keeps one listener instance
      forwarder = clickForwarder;
      if (forwarder == null) {
        forwarder = new ItemButtonClickForwarder();
        clickForwarder = forwarder;
      }
      forwarder.listener = clickListener;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, countJavaLangString);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleView.setOnClickListener(forwarder);
    }
  }

  /**
   * Forwards clicks to the bound listener.
   */
  public static class ItemButtonClickForwarder implements View.OnClickListener {
    public View.OnClickListener listener;

    @Override
    public void onClick(View arg0) {
      this.listener.onClick(arg0);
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
