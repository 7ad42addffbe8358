/*
 * Binds a menu view model, a click listener and a loading flag to a form with a text input, a
 * submit button, a left image and a progress bar. Setters and change callbacks mark bits in
 * mDirtyFlags and request a rebind; executeBindings clears the bits under the lock and updates
 * only views whose inputs changed. The input is two-way: viewModel.itemName is observed in slot 1
 * and written into the field, and a text watcher installed on full rebind writes edits back to
 * itemName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RestaurantMenuBinding extends MenuBaseBinding2 {

  /**
   * Slots 5 to 7 of the 8-slot bindings array hold the guideline and the two static labels, which
   * are found by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public OnClickListenerImpl onClickListenerImpl;

  // Writes text typed into inputField back into viewModel.itemName
  public InverseBindingListener inputFieldAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the field text as a string; when viewModel or its itemName field is null, the typed
      // text is dropped.
      String callbackArg0 = TextViewBindingAdapter.getTextString(inputField);
      // localize variables for thread safety
      MenuVM viewModel = RestaurantMenuBinding.this.viewModel;
      boolean viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
        ObservableField<String> viewModelItemName = viewModel.itemName;
        boolean viewModelItemNameNotNull = (viewModelItemName) != (null);
        if (viewModelItemNameNotNull) {
          // Setting itemName notifies observers, which marks bit 1 and schedules a rebind; setText
          // then sees the same text and leaves the field and its cursor alone, which stops a loop.
          viewModelItemName.set(callbackArg0);
        }
      }
    }
  };

  // bit 0: isLoading, 1: viewModel.itemName, 2: viewModel, 3: clickListener, 4: full rebind
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.line1, 5);
    sViewsWithIds.put(R.id.lblTitle, 6);
    sViewsWithIds.put(R.id.lblDesc, 7);
  }

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public ObservableField<Boolean> isLoading;
    public final AppCompatImageView leftImage;
    public final LinearProgressIndicator progressIndicator;
    public MenuVM viewModel;

  public RestaurantMenuBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 8 slots in all: 0 to 4 from binding tags and 5 to 7 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private RestaurantMenuBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 2 observed-field slots: 0 for isLoading and 1 for viewModel.itemName.
    super(bindingComponent, root, 2
        , (MaterialButton) bindings[4]
        , (TextInputEditText) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        , (Guideline) bindings[5]
        , (LinearProgressIndicator) bindings[2]);
        // The same view objects as in the parent's slots 1 and 2 are kept under these names.
        this.leftImage = (AppCompatImageView) bindings[1];
        this.progressIndicator = (LinearProgressIndicator) bindings[2];
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    this.leftImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressIndicator.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets later lookups from the root
    // return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 4 is set; each input mask in executeBindings (0x11, 0x16, 0x18, 0x10) includes
      // it, so every branch runs.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots 0 and 1 match the updateRegistration calls in setVariable and executeBindings; other
    // slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeIsLoading((ObservableField) object, fieldId);
      case 1:
        return onChangeVmItemName((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsLoading(final ObservableField isLoading, final int fieldId) {
    boolean changed = false;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  private boolean onChangeVmItemName(final ObservableField vmItemName, final int fieldId) {
    boolean changed = false;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    if (35 == variableId) {
      ObservableField isLoadingField = (ObservableField) variable;
      // Using slot 0 again stops observing any previous isLoading field.
      updateRegistration(0, isLoadingField);
      this.isLoading = isLoadingField;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    } else if (44 == variableId) {
      // The itemName field of the new model is registered in slot 1 only during executeBindings.
      this.viewModel = (MenuVM) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    } else {
      if (9 != variableId) {
        return false;
      }
      this.clickListener = (View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the flags under the lock lets changes made during this pass schedule
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ObservableField<Boolean> isLoading = this.isLoading;
    MenuVM viewModel = this.viewModel;
    View.OnClickListener clickListener = this.clickListener;
    // 0x11 is isLoading or full rebind; a null field or null value counts as not loading.
    long loadingFlags = dirtyFlags & 0x11L;
    int progressVisibility = 0;
    if (loadingFlags != 0L) {
      Boolean loadingValue;
      if (isLoading != null) {
        loadingValue = isLoading.get();
      } else {
        loadingValue = null;
      }
      boolean loading;
      if (loadingValue != null) {
        loading = loadingValue;
      } else {
        loading = false;
      }
      if (loadingFlags != 0L) {
        dirtyFlags |= loading ? 64L : 32L;
      }
      // Not loading makes the bar INVISIBLE (4); loading keeps the default VISIBLE (0).
      if (!loading) {
        progressVisibility = 4;
      }
    }
    // 0x16 is itemName, view model or full rebind.
    long itemNameFlags = 0x16L & dirtyFlags;
    String vmItemNameGet;
    if (itemNameFlags != 0L) {
      ObservableField<String> vmItemName;
      if (viewModel != null) {
        vmItemName = viewModel.itemName;
      } else {
        vmItemName = null;
      }
      // Slot 1 follows the itemName field of the current view model; a null model drops the
      // registration and clears the field.
      updateRegistration(1, vmItemName);
      if (vmItemName != null) {
        vmItemNameGet = vmItemName.get();
      } else {
        vmItemNameGet = null;
      }
    } else {
      vmItemNameGet = null;
    }
    // 0x18 is click listener or full rebind.
    long listenerFlags = 0x18L & dirtyFlags;
    OnClickListenerImpl listenerImpl;
    if (listenerFlags != 0L && clickListener != null) {
      listenerImpl = this.onClickListenerImpl;
      if (listenerImpl == null) {
        listenerImpl = new OnClickListenerImpl();
        this.onClickListenerImpl = listenerImpl;
      }
      listenerImpl.value = clickListener;
    } else {
      listenerImpl = null;
    }
    if (listenerFlags != 0L) {
      // A null wrapper here removes the click handlers from both views.
      this.submitButton.setOnClickListener(listenerImpl);
      this.leftImage.setOnClickListener(listenerImpl);
    }
    if (itemNameFlags != 0L) {
      TextViewBindingAdapter.setText(this.inputField, vmItemNameGet);
    }
    // The watcher is attached only on a full rebind, so it is not added again on each text change.
    if ((0x10L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldAttrChanged);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      this.progressIndicator.setVisibility(progressVisibility);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener {
    public View.OnClickListener value;

    @Override
    public void onClick(View view) {
      this.value.onClick(view);
    }
  }
}
