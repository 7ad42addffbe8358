/*
 * Shows a String label in valueView and routes clicks on rootLayout to a bound listener.
 * setVariable marks 0x1 for label or 0x2 for clickListener and requests a rebind, invalidateAll
 * sets 0x4, and executeBindings updates only what its snapshot of those bits names.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class ItemTextClickBinding extends ItemBaseBinding {
  public ItemTextClickForwarder clickForwarder;
  /**
   * Starts as -1 so a binding is pending at once; the constructor's invalidateAll narrows it to
   * 0x4.
   */
  public long dirtyFlags = -1;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public String label;

  public ItemTextClickBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots, 0 with the ConstraintLayout and 1 with the text view, which the
    // other constructor casts in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemTextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialTextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.valueView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 10 is label here, a String, while the same id holds an Integer in ItemButtonBinding, so a
    // value of the wrong type fails the cast; other ids return false.
    switch(variableId) {
      case 10: {
        this.label = (String) variable;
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
    // Snapshot and clear under the lock, so a setVariable during the update leaves its bit for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String label = this.label;
    View.OnClickListener clickListener = this.clickListener;
    ItemTextClickForwarder forwarder = null;

    // 0x6 is clickListener or full rebind; the forwarder is reused across passes and set up only
    // for a non-null clickListener, so a null one leaves forwarder null and clears the click
    // below.
    if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
      // reuse the forwarder so the view keeps one listener instance
      forwarder = clickForwarder;
      if (forwarder == null) {
        forwarder = new ItemTextClickForwarder();
        clickForwarder = forwarder;
      }
      forwarder.listener = clickListener;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.rootLayout.setOnClickListener(forwarder);
    }
    // 0x5 is label or full rebind; for example setVariable(10, "Edit") sets 0x1, so only the text
    // is rewritten and the click listener is untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, label);
    }
  }

  /**
   * Forwards clicks to the bound listener.
   */
  public static class ItemTextClickForwarder implements View.OnClickListener {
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
