/*
 * Binds one click listener to the button and the profile image of an address form. setVariable
 * stores the listener under id 9, sets bit 0x2 and requests a rebind; id 44 is accepted but not
 * kept. executeBindings wraps the listener in one reusable AddressClickForwarder and attaches that
 * wrapper to both views, or clears their listeners when the variable is null. Bit 0x4 comes from
 * invalidateAll, and either bit re-attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class OrderHostActivity extends FormBaseBinding2 {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 3);
    sViewsWithIds.put(R.id.line2, 4);
    sViewsWithIds.put(R.id.tv_add_location, 5);
    sViewsWithIds.put(R.id.cv_location, 6);
    sViewsWithIds.put(R.id.etAddress, 7);
    sViewsWithIds.put(R.id.map, 8);
  }
  public long mDirtyFlags = -1L;

  /**
   * Created on the first bind that has a listener and reused afterwards, so later binds only swap
   * its target.
   */
  public AddressClickForwarder mClickListenerHolder;

    // Views and variables this class uses under these names.
    public View.OnClickListener mOnClickListener;
    /**
     * Slot 1, the same view passed to the base class, kept here so executeBindings can set its
     * listener.
     */
    public final ShapeableImageView profileImage;

  public OrderHostActivity(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root, the profile image and the button by tag, plus six views found through
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private OrderHostActivity(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2], (MaterialCardView) bindings[6], (TextInputEditText) bindings[7],
        (ShapeableImageView) bindings[1], (Guideline) bindings[3], (Guideline) bindings[4],
        (FragmentContainerView) bindings[8], (MaterialTextView) bindings[5]);
        this.profileImage = (ShapeableImageView) bindings[1];
    // button comes from the base class, which received slot 2.
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.profileImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (44 == variableId) {
      // the layout declares this variable but binds nothing to it
      RenveVexVM handler = (RenveVexVM) variable;
    }
    else if (9 == variableId) {
      // A value of another type fails the cast; null is allowed and leads to the listeners being
      // cleared on the next bind.
      this.mOnClickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step keeps a listener set during this pass for
      // the next one.
      mDirtyFlags = 0;
    }
    AddressClickForwarder onClickListenerAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // The target is written into the forwarder before it is attached, so a click never reaches a
    // stale listener after this pass.
    if ((dirtyFlags & 0x6L) != 0 && onClickListener != null) {
        onClickListenerAndroidViewViewOnClickListener = (mClickListenerHolder == null) ? (mClickListenerHolder = new AddressClickForwarder()) : mClickListenerHolder;
        onClickListenerAndroidViewViewOnClickListener.value = onClickListener;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null forwarder here removes any listener attached by an earlier bind.
      this.button.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
      this.profileImage.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
    }
  }
  /**
   * Wraps the bound listener so both views share one stable listener object while the target can
   * change between binds.
   */
  public static class AddressClickForwarder implements android.view.View.OnClickListener{
    public android.view.View.OnClickListener value;
    @Override
    public void onClick(android.view.View arg0) {
      // Calls the current target; it is only attached after value has been set from a non-null
      // listener.
      this.value.onClick(arg0);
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
      // Assigns 0x4, which the 0x6 mask in executeBindings covers, so the listeners are
      // re-applied.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
