/*
 * Binds one cuisine chip. Its text view shows the cuisine name in first-caps form and switches its
 * background drawable and text color on the selected flag, and the root view forwards clicks to a
 * supplied listener. Setting a variable records a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the instance lock and updates only the views whose inputs
 * changed. Bit 0x1 is the cuisine, 0x2 the listener and 0x4 a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CuisineItemBinding extends CuisineItemBinding2 {

  /**
   * Cached forwarding listener, reused across rebinds so the root keeps one listener object while
   * the wrapped listener changes.
   */
  public ClickDelegate mClickListenerOnClickAndroidViewViewOnClickListener;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the first binding
   * pass.
   */
  public long mDirtyFlags = -1L;
  public final MaterialTextView mboundView01;

    // Views and variables this class uses under these names.
    public View.OnClickListener mClickListener;
    public CuisineResModel mCuisine;

  public CuisineItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private CuisineItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
    );
    this.root.setTag(null);
    this.mboundView01 = (MaterialTextView) bindings[1];
    this.mboundView01.setTag(null);

    // Storing this binding on the root lets it be looked up from the view later.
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
      // 0x4 overlaps both the 0x5 text mask and the 0x6 click mask, so one full refresh redoes
      // both groups.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids fall through to false. A value of the wrong type fails with a ClassCastException
    // at the cast.
    if (10 == variableId) {
      this.mCuisine = (CuisineResModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (9 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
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
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during this pass sets
      // a fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CuisineResModel cuisine = mCuisine;
    View.OnClickListener clickListener = mClickListener;
    ClickDelegate clickDelegate = null;
    String cuisineFirstCaps = null;
    boolean cuisineIsSelected = false;
    Drawable background = null;
    int textColor = 0;

    // Example: after only setVariable(10, model), dirtyFlags is 0x1. That hits 0x5 but not 0x6, so
    // the text, background and color update and the click listener is left alone. A null cuisine
    // gives null text, the unselected drawable and the eggplant_60 color.
    if ((dirtyFlags & 0x5L) != 0) {
      if(cuisine != null) {
        cuisineFirstCaps = cuisine.getFirstCaps();
        cuisineIsSelected = cuisine.isSelected();
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(cuisineIsSelected) {
            dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }
      background = AppCompatResources.getDrawable(this.mboundView01.getContext(),
          cuisineIsSelected ? R.drawable.bg_round_circle_voilet_2dp : R.drawable.bg_round_circle_2dp);
      textColor = ((cuisineIsSelected) ? (getColorFromResource(mboundView01, R.color.violet)) : (getColorFromResource(mboundView01, R.color.eggplant_60)));
    }
    // With a null listener the delegate stays null, so the root then gets a null click listener
    // and clicks stop being forwarded.
    if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
      clickDelegate = mClickListenerOnClickAndroidViewViewOnClickListener;
      if (clickDelegate == null) {
        clickDelegate = new ClickDelegate();
        mClickListenerOnClickAndroidViewViewOnClickListener = clickDelegate;
      }
      clickDelegate.value = clickListener;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.root.setOnClickListener(clickDelegate);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView01.setBackground(background);
      TextViewBindingAdapter.setText(this.mboundView01, cuisineFirstCaps);
      this.mboundView01.setTextColor(textColor);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Forwards clicks to value. It is installed on the root only after value has been set to a
   * non-null listener.
   */
  public static class ClickDelegate implements View.OnClickListener {
    public View.OnClickListener value;

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
}
