/*
 * Binds a RenveVexVM handler to the four texts of a special-dish card. Each text is taken from one
 * of two string resources chosen by the handler's isDateValid field: the signature-dish set when
 * true, the prep-meal set when false, or when the handler is null. setVariable stores the handler
 * under id 44, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * re-reads isDateValid only when one of these bits is set, so a later change to the field shows
 * only after the handler is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpecialDishBinding2 extends RenveVexItemBinding2 {

  /**
   * Ids of the close icon and the two cards, which carry no expressions, mapped to slots 5 to 7.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 5);
    sViewsWithIds.put(R.id.cv_special_dish, 6);
    sViewsWithIds.put(R.id.cv_recommend, 7);
  }
  public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public RenveVexVM mHandler;
    public final MaterialTextView mealAmount;
    public final MaterialTextView mealDate;
    public final MaterialTextView mealName;
    public final MaterialTextView mealStatus;

  public SpecialDishBinding2(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root and four texts by tag plus the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SpecialDishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 go to the base class and also to the fields below, so this class can write
    // their text.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[7], (MaterialCardView) bindings[6], (ShapeableImageView) bindings[5],
        (MaterialTextView) bindings[2], (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        this.mealAmount = (MaterialTextView) bindings[2];
        this.mealDate = (MaterialTextView) bindings[4];
        this.mealName = (MaterialTextView) bindings[3];
        this.mealStatus = (MaterialTextView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    this.mealAmount.setTag(null);
    this.mealDate.setTag(null);
    this.mealName.setTag(null);
    this.mealStatus.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (44 == variableId) {
      // Any other type fails this cast; null selects the prep-meal strings on the next bind.
      this.mHandler = (RenveVexVM) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(44);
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
      // Copy and clear under one lock so a handler set during the bind is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean handlerIsDateValid = false;
    java.lang.String handlerIsDateValidStringSignatureRecommendStringPrepMealRecommend = null;
    java.lang.String stringExampleMealDateMessage = null;
    java.lang.String handlerIsDateValidStringPrepMealStringSignatureDish = null;
    java.lang.String handlerIsDateValidStringPrepMealAvailableStringAvailableWithin = null;
    com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM handler = mHandler;
    java.lang.String handlerIsDateValidStringSignatureDishMessageStringPrepMealDishMessage = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // The field is read directly; with no handler it stays false.
        if (handler != null) {
          handlerIsDateValid = handler.isDateValid;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(handlerIsDateValid) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
      }

        // mealStatus gets signature_dish when the date is valid and prep_meal otherwise; each
        // resource is resolved through the target view's own resources.
        handlerIsDateValidStringPrepMealStringSignatureDish = handlerIsDateValid ? mealStatus.getResources().getString(R.string.signature_dish) : mealStatus.getResources().getString(R.string.prep_meal);
        handlerIsDateValidStringSignatureDishMessageStringPrepMealDishMessage = handlerIsDateValid ? mealDate.getResources().getString(R.string.signature_dish_message) : mealDate.getResources().getString(R.string.prep_meal_dish_message);
        // mealName gets available_within for a valid date and prep_meal_available otherwise.
        handlerIsDateValidStringPrepMealAvailableStringAvailableWithin = handlerIsDateValid ? mealName.getResources().getString(R.string.available_within) : mealName.getResources().getString(R.string.prep_meal_available);
        // mealAmount gets signature_recommend for a valid date and prep_meal_recommend otherwise.
        handlerIsDateValidStringSignatureRecommendStringPrepMealRecommend = handlerIsDateValid ? mealAmount.getResources().getString(R.string.signature_recommend) : mealAmount.getResources().getString(R.string.prep_meal_recommend);

        // Example: with a valid date, mealDate shows the example string, one space, then
        // signature_dish_message; otherwise the prep_meal_dish_message text follows the space.
        stringExampleMealDateMessage = mealDate.getResources().getString(R.string.example) + " " + handlerIsDateValidStringSignatureDishMessageStringPrepMealDishMessage;
    }
    // All four texts are written together, since every one depends on the same isDateValid value.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mealName, handlerIsDateValidStringPrepMealAvailableStringAvailableWithin);
      TextViewBindingAdapter.setText(this.mealDate, stringExampleMealDateMessage);
      TextViewBindingAdapter.setText(this.mealAmount, handlerIsDateValidStringSignatureRecommendStringPrepMealRecommend);
      TextViewBindingAdapter.setText(this.mealStatus, handlerIsDateValidStringPrepMealStringSignatureDish);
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
      // Assigns 0x2, which the 0x3 mask covers, so the strings are chosen again from the current
      // handler.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
