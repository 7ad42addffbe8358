/*
 * Concrete binding for a web page layout with a toolbar, web view, status text and progress
 * indicator. setVariable(35, ...) stores an ObservableField<Boolean> and registers it as local
 * field 0, so later set() calls on that field reach onFieldChange. onFieldChange marks bit 0x1 and
 * returns true, which makes data binding schedule a rebind. executeBindings() reads the field's
 * current value, treating a null value or a missing field as false. It shows the indicator when
 * the value is true and makes it INVISIBLE, keeping its space, when false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;

/**
 * Binds one observable loading flag to the progress indicator's visibility. Bit 0x1 marks a change
 * of that flag and bit 0x2 a full rebind; executeBindings() acts when either is set.
 */
public class WebPageBinding extends WebContentBinding {

  /**
   * Gives slots 2 to 4 to the toolbar, web view and status text by view id; mapBindings fills the
   * root and the indicator itself.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(com.lorlavex.R.id.toolbar, 2);
    viewIdMap.put(com.lorlavex.R.id.webview, 3);
    viewIdMap.put(com.lorlavex.R.id.tvStatus, 4);
  }
  public WebPageBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: root 0, indicator 1, toolbar 2, web view 3, status 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }
  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, matching the single registration slot 0 used in setVariable.
    super(bindingComponent, root, 1
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
        , (com.lorlavex.presentation.helper.custom.view.DabbToolbar) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.webkit.WebView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The indicator's tag is cleared once mapBindings has used it to find the view.
    this.progressIndicator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1; the 0x3 mask in executeBindings() covers both bits
        // anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 35 is the id for isLoading; any other id returns false.
    if (35 == variableId) {
      ObservableField<Boolean> isLoading = (ObservableField<Boolean>) variable;
      // updateRegistration swaps the observer from any earlier field to this one, so only the
      // latest field drives the indicator; a null field just drops the old registration.
      updateRegistration(0, isLoading);
      this.isLoading = isLoading;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so any other id returns false.
    switch (localFieldId) {
      case 0 : {
        ObservableField<Boolean> isLoading = (ObservableField<Boolean>) object;
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock keeps a change arriving mid-bind for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLoadingGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> isLoading = this.isLoading;
    int progressIndicatorVISIBLEProgressIndicatorINVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
          // Reading get() here is what makes the latest value show; a missing field reads as null.
          isLoadingGet = (isLoading != null) ? isLoading.get() : null;

        // Example: a missing field, a null value or false gives false and View.INVISIBLE; true
        // gives View.VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet = (isLoadingGet != null) ? isLoadingGet : false;
        if((dirtyFlags & 0x3L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        progressIndicatorVISIBLEProgressIndicatorINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet) ? View.VISIBLE : View.INVISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs for a variable change, a field change or a full rebind, since 0x3 covers both bits
      // 0x1 and 0x2.
      this.progressIndicator.setVisibility(progressIndicatorVISIBLEProgressIndicatorINVISIBLE);
    }
  }
}
