/*
 * Shows or hides a ProgressBar, next to a fragment container, from an observable Boolean.
 * setVariable (id 35) stores the ObservableField and registers it as local field 0. When the
 * field's value changes, onFieldChange sets dirty bit 0x1 and the framework rebinds.
 * executeBindings reads the current value, treats null as false, and sets the bar VISIBLE for true
 * and GONE otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lorlavex.R;

public class RenveVexBinding5 extends RatingBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the fragment container is mapped by id, at slot 2; the progress bar at slot 1 has no
    // entry in this map.
    sViewsWithIds.put(R.id.container_virtual_kitchen, 2);
  }

  // bit 0x1: observed value, bit 0x2: initial bind
  public long mDirtyFlags = -1L;
  // The observed loading field (variable 35).
  public Object mTertiaryView;

  public RenveVexBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RenveVexBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local observable slot, which setVariable fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1, (androidx.fragment.app.FragmentContainerView) bindings[2], (android.widget.ProgressBar) bindings[1]
        );
    final android.widget.FrameLayout bindingHolder = (android.widget.FrameLayout) bindings[0];
    bindingHolder.setTag(null);
    ((ProgressBar) secondaryView).setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int index) {
    // Only local field 0, the registered ObservableField, can mark this binding dirty.
    if (localFieldId != 0) {
      return false;
    }
    ObservableField changedField = (ObservableField) object;
    // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other ids return
    // false and leave the flags alone.
    if (index == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and changes nothing.
    if (35 == variableId) {
      ObservableField tertiaryView = (ObservableField) variable;
      // Registering before storing moves observation to the new field, so changes in a previously
      // set field no longer mark this binding dirty.
      updateRegistration(0, tertiaryView);
      this.mTertiaryView = tertiaryView;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;

    }
    ObservableField tertiaryView = (ObservableField) mTertiaryView;
    java.lang.Boolean tertiaryViewGet = null;
    boolean tertiaryViewGetValueOf = false;
    int tertiaryViewGetValueOfAndroidVisibilityGone = 0;


        // Mask 0x3 covers the value bit and the initial bit, so the first pass also applies
        // visibility. For example, with no field set, get() is skipped, the value stays null, it
        // counts as false and the bar is GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(tertiaryView!= null) {
                // read the current value of tertiaryView
                tertiaryViewGet = (java.lang.Boolean) tertiaryView.get();
            }


            // a missing value counts as false
            tertiaryViewGetValueOf = tertiaryViewGet != null ? tertiaryViewGet : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(tertiaryViewGetValueOf) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // tertiaryView value ? View.VISIBLE : View.GONE
                tertiaryViewGetValueOfAndroidVisibilityGone = ((tertiaryViewGetValueOf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    if ((dirtyFlags & 0x3L) != 0) {
            ((ProgressBar) this.secondaryView).setVisibility(tertiaryViewGetValueOfAndroidVisibilityGone);
    }
  }
}
