/*
 * Binds a list screen to an observable loading flag and a click listener. The flag shows or hides
 * the progress bar, and the listener is attached to both the button and the back icon. The flag is
 * registered as observed field 0, so a change to its value reaches onFieldChange, which marks it
 * dirty and lets the base class request a rebind. Setters and field changes set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and updates only the
 * views tied to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class SpecialDishBinding extends ListScreenBinding {

  // Views without binding expressions, mapped to their index in the bindings array
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar, 4);
    VIEW_IDS.put(R.id.line1, 5);
    VIEW_IDS.put(R.id.line2, 6);
    VIEW_IDS.put(R.id.tv_title, 7);
    VIEW_IDS.put(R.id.tv_description, 8);
    VIEW_IDS.put(R.id.rv_special_dish, 9);
    VIEW_IDS.put(R.id.tv_data_not_available, 10);
  }


  /**
   * Bit 0x1 marks the loading flag, set on assignment or on a change of its value, 0x2 the click
   * listener, and 0x4 a full rebind.
   */
  public long mDirtyFlags = -1L;

  public SpecialDishBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
        null, VIEW_IDS
    ));
  }

  private SpecialDishBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 1 declares one observed field, the loading flag. Slot 0 is the SwipeRefreshLayout root,
    // slots 1 to 3 the button, back icon and progress bar, and slots 4 to 10 the views listed in
    // VIEW_IDS.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[9]
        , (SwipeRefreshLayout) bindings[0]
        , (DabbToolbar) bindings[4]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[7]

    );

    this.button.setTag(null);
    this.backIcon.setTag(null);
    this.progressBar.setTag(null);
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, final Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      final ObservableField<Boolean> loadingState = (ObservableField<Boolean>) variable;
      // Registering the new observable as field 0 makes its later changes call onFieldChange; the
      // cast is unchecked, so a field holding another type fails only when its value is read as a
      // Boolean.
      updateRegistration(0, loadingState);
      this.mLoadingState = loadingState;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    } else if (9 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, final Object object,
      final int fieldId) {
    // Only local field 0, the loading flag, is observed; returning true tells the base class a
    // rebind is needed.
    if (localFieldId != 0) {
      return false;
    }
    final ObservableField<Boolean> loadingState = (ObservableField<Boolean>) object;
    // Field id 0 means any property of the observable changed
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ObservableField<Boolean> mloadingStateLoadingState = mLoadingState;
    final View.OnClickListener mclickListenerClickListener = mClickListener;
    OnClickListenerImpl clickListenerImpl = null;
    int progressVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x5L) != 0) {
      // A null observable or a null value both count as not loading. For example, set(true) marks
      // 0x1, which passes the 0x5 mask, so the bar turns VISIBLE; set(false) or null turns it
      // GONE.
      final Boolean loadingStateValue = mloadingStateLoadingState != null ?
          mloadingStateLoadingState.get() : null;
      final boolean loadingStateViewVISIBLEViewGONE = loadingStateValue != null ? loadingStateValue
          : false;

      if (loadingStateViewVISIBLEViewGONE) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
      if (!loadingStateViewVISIBLEViewGONE) {
        progressVisibility = View.GONE;
      }
    }


    // Mask 0x6 covers a new listener or a full rebind; a null listener leaves the wrapper null and
    // clears both click listeners.
    if ((dirtyFlags & 0x6L) != 0 && mclickListenerClickListener != null) {
      clickListenerImpl = mClickListenerClickListener;
      if (clickListenerImpl == null) {
        clickListenerImpl = new OnClickListenerImpl();
        mClickListenerClickListener = clickListenerImpl;
      }
      clickListenerImpl.mValue = mclickListenerClickListener;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.button.setOnClickListener(clickListenerImpl);
      this.backIcon.setOnClickListener(clickListenerImpl);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.progressBar.setVisibility(progressVisibility);
    }
  }

  // Forwards clicks to the currently bound listener
  public static class OnClickListenerImpl implements View.OnClickListener {
    public View.OnClickListener mValue;

    @Override
    public void onClick(View arg0) {
      // Runs only where mValue was non-null when the wrapper was installed.
      this.mValue.onClick(arg0);
    }
  }

  /**
   * Wrapper cached across rebinds, so only its target changes when a new listener is set.
   */
  public OnClickListenerImpl mClickListenerClickListener;
}
