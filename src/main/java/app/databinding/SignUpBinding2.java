/*
 * Keeps a sign-up form in two-way sync with SignUpVM and shows a progress bar driven by a separate
 * loading-state observable. Setting the view model or the loading state through setVariable marks
 * dirty bits. executeBindings then reads the view model's observable fields, registers each one so
 * its changes come back through onFieldChange, and writes their values into the inputs and
 * checkbox. Edits flow the other way through four InverseBindingListener fields, which copy view
 * state into the matching ObservableField. A click on the submit button ends in
 * _internalCallbackOnClick, which starts SignUpCoroutine in the view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.presentation.main.entrymodule.model.SignUpVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.base.vm.BaseViewModel;
import com.lorlavex.generated.callback.OnClickListener;
import app.entrymodule.coroutines.SignUpCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class SignUpBinding2 extends SignUpBinding
  implements OnClickListener.Listener
{

  /**
   * Maps five id-only views (the back icon, title, terms text and two guidelines) to slots 7
   * through 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Copies confirmInput's current text into viewModel.email whenever the input changes. If the
   * view model or its email field is null, the edit is dropped.
   */
  public InverseBindingListener confirmInputtextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.email
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmInput);
      // viewModel.email
      ObservableField<java.lang.String> viewModelEmail = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      SignUpVM viewModel = SignUpBinding2.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelEmail = viewModel.email;
        if ((viewModelEmail) != (null)) {
          viewModelEmail.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies emailInput's text into viewModel.password, the same field whose value executeBindings
   * writes back into emailInput.
   */
  public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
      // viewModel.password
      ObservableField<java.lang.String> viewModelPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      SignUpVM viewModel = SignUpBinding2.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPassword = viewModel.password;
        if ((viewModelPassword) != (null)) {
          viewModelPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Copies passwordInput's text into viewModel.name, the field that executeBindings also feeds
   * into passwordInput.
   */
  public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.name
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
      // viewModel.name
      ObservableField<java.lang.String> viewModelName = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      SignUpVM viewModel = SignUpBinding2.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelName = viewModel.name;
        if ((viewModelName) != (null)) {
          viewModelName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Writes the checkbox's checked state into viewModel.termsAccepted, autoboxed to a Boolean.
   */
  public InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.termsAccepted
      boolean callbackArg_0 = termsCheckBox.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      SignUpVM viewModel = SignUpBinding2.this.viewModel;
      // viewModel.termsAccepted
      ObservableField<java.lang.Boolean> viewModelTermsAccepted = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelTermsAccepted = viewModel.termsAccepted;
        if ((viewModelTermsAccepted) != (null)) {
          viewModelTermsAccepted.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Bits: 0x1 password, 0x2 termsAccepted, 0x4 email, 0x8 loading state, 0x10 name, 0x20 view
   * model, 0x40 full invalidation. It starts with all bits set and is reset to 0x40 by the
   * constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  /**
   * Created once in the constructor with callback id 1 and this binding, which implements
   * OnClickListener.Listener.
   */
  public final View.OnClickListener submitButtonandroidViewViewOnClickListener;

  static {
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_terms_condition, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.line2, 11);
  }

  public SignUpBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 gives the five observable slots, 0 to 4, that updateRegistration and onFieldChange
    // use.
    super(bindingComponent, root, 5
        , (MaterialButton) bindings[5], (MaterialCheckBox) bindings[4], (TextInputEditText) bindings[3], (TextInputEditText) bindings[1],
        (TextInputEditText) bindings[2], (AppCompatImageView) bindings[7], (Guideline) bindings[10], (Guideline) bindings[11],
        (LinearProgressIndicator) bindings[6], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8]);
    submitButton.setTag(null);
    termsCheckBox.setTag(null);
    emailInput.setTag(null);
    passwordInput.setTag(null);
    confirmInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Assigned once here; the 0x40 pass of executeBindings attaches it to the submit button.
    submitButtonandroidViewViewOnClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (0 != dirtyFlags) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is bit 0x40, which every mask in executeBindings includes, so the next pass re-reads
      // all values and reattaches the listeners.
      dirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A new view model only sets bit 0x20. Its observable fields are registered later, in
    // executeBindings, so changes to them are not observed until that pass runs.
    if (44 == variableId) {
      this.viewModel = (SignUpVM) variable;
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    }
    else if (35 == variableId) {
      // The loading-state observable is registered in slot 3 right away, replacing any earlier
      // one, so its changes reach onChangeLoadingState.
      ObservableField<Boolean> LoadingState = (ObservableField<Boolean>) variable;
      updateRegistration(3, LoadingState);
      this.loadingState = LoadingState;
      synchronized (this) {
        dirtyFlags |= 0x8L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration, and each case turns a change
    // notification into its own dirty bit. An id outside 0 to 4 returns false, meaning no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPassword(((ObservableField) object), fieldId);
      case 1 :
        return onChangeViewModelTermsAccepted(((ObservableField) object), fieldId);
      case 2 :
        return onChangeViewModelEmail(((ObservableField) object), fieldId);
      case 3 :
        return onChangeLoadingState(((ObservableField) object), fieldId);
      case 4 :
        return onChangeViewModelName(((ObservableField) object), fieldId);
    }
    return false;
  }
  // Field id 0 means every property of the observable changed
  private boolean onChangeViewModelPassword(ObservableField ViewModelPassword, int fieldId) {
    // Returning true tells ViewDataBinding that a rebind is needed; other field ids leave the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTermsAccepted(ObservableField ViewModelTermsAccepted, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(ObservableField ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Shares bit 0x8 with setVariable(35), so replacing the observable and a change in its value
   * take the same path through executeBindings.
   */
  private boolean onChangeLoadingState(ObservableField LoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(ObservableField ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ObservableField<java.lang.String> viewModelPasswordGet = null;
    java.lang.String viewModelPasswordGetJavaLangObjectNull = null;
    ObservableField<java.lang.String> viewModelEmailGet = null;
    ObservableField<java.lang.Boolean> viewModelTermsAcceptedGet = null;
    java.lang.Boolean viewModelTermsAcceptedGetJavaLangObjectNull = null;
    boolean viewModelTermsAcceptedGetDynamicUtilGetBooleanFromBox = false;
    java.lang.String viewModelEmailGetJavaLangObjectNull = null;
    java.lang.Boolean loadingStateGet = null;
    int loadingStateViewVISIBLEViewGONE = 0;
    ObservableField<java.lang.String> viewModelNameGet = null;
    java.lang.String viewModelNameGetJavaLangObjectNull = null;
    boolean loadingStateGetDynamicUtilBoxBoolean = false;
    SignUpVM viewModel = this.viewModel;
    ObservableField<java.lang.Boolean> loadingState = this.loadingState;
    // 0x77 is the union of the four per-field masks below. Each mask pairs one field bit with the
    // view-model bit 0x20 and the invalidation bit 0x40. For example, setting a new view model
    // leaves 0x20, which matches 0x61, 0x62, 0x64 and 0x70 but not 0x48. So all four fields are
    // re-read and re-registered while the progress bar is left alone.
    if (((dirtyFlags & 0x77L) != 0)) {
      if (((dirtyFlags & 0x61L) != 0)) {
        if (viewModel != null) {
          viewModelPasswordGet = viewModel.password;
        }
        // Called even when the field is null, which drops the slot 0 registration left by a
        // previous view model.
        updateRegistration(0, viewModelPasswordGet);
        if (viewModelPasswordGet != null) {
          viewModelPasswordGetJavaLangObjectNull = viewModelPasswordGet.get();
        }
      }
      if (((dirtyFlags & 0x62L) != 0)) {
        if (viewModel != null) {
          viewModelTermsAcceptedGet = viewModel.termsAccepted;
        }
        updateRegistration(1, viewModelTermsAcceptedGet);
        if (viewModelTermsAcceptedGet != null) {
          viewModelTermsAcceptedGetJavaLangObjectNull = viewModelTermsAcceptedGet.get();
        }
        // safeUnbox turns a missing value into false, so setChecked receives a primitive boolean.
        viewModelTermsAcceptedGetDynamicUtilGetBooleanFromBox = ViewDataBinding.safeUnbox(viewModelTermsAcceptedGetJavaLangObjectNull);
      }
      if (((dirtyFlags & 0x64L) != 0)) {
        if (viewModel != null) {
          viewModelEmailGet = viewModel.email;
        }
        updateRegistration(2, viewModelEmailGet);
        if (viewModelEmailGet != null) {
          viewModelEmailGetJavaLangObjectNull = viewModelEmailGet.get();
        }
      }
      if (((dirtyFlags & 0x70L) != 0)) {
        if (viewModel != null) {
          viewModelNameGet = viewModel.name;
        }
        updateRegistration(4, viewModelNameGet);
        if (viewModelNameGet != null) {
          viewModelNameGetJavaLangObjectNull = viewModelNameGet.get();
        }
      }
    }
    // 0x48 pairs the loading-state bit with the invalidation bit. The view-model bit is absent
    // because this observable comes from setVariable(35), not from SignUpVM.
    if (((dirtyFlags & 0x48L) != 0)) {
      if (loadingState != null) {
        loadingStateGet = loadingState.get();
      }
      // A null observable and a null value both count as not loading.
      loadingStateGetDynamicUtilBoxBoolean = (loadingStateGet != null ? loadingStateGet : false);
      if (((dirtyFlags & 0x48L) != 0)) {
        if (loadingStateGetDynamicUtilBoxBoolean) {
          // These bits only mark the chosen branch in the local copy of the flags; the instance
          // flags were already cleared above.
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      // Progress bar is visible while loading, gone otherwise
      loadingStateViewVISIBLEViewGONE = loadingStateGetDynamicUtilBoxBoolean ? 0 : 8;
    }

    // The listeners depend on no variable, so they are attached only on a full invalidation, which
    // the constructor triggers.
    if (((dirtyFlags & 0x40L) != 0)) {
      submitButton.setOnClickListener(this.submitButtonandroidViewViewOnClickListener);
      // No plain checked-change listener is passed, only the inverse listener that pushes the
      // state into the view model.
      CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.termsCheckBoxandroidCheckedAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, this.confirmInputtextAttrChanged);
    }
    if (((dirtyFlags & 0x62L) != 0)) {
      CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelTermsAcceptedGetDynamicUtilGetBooleanFromBox);
    }
    if (((dirtyFlags & 0x61L) != 0)) {
      // emailInput shows viewModel.password, matching emailInputandroidTextAttrChanged, so updates
      // and edits use the same field.
      TextViewBindingAdapter.setText(this.emailInput, (java.lang.CharSequence) viewModelPasswordGetJavaLangObjectNull);
    }
    if (((dirtyFlags & 0x70L) != 0)) {
      // passwordInput shows viewModel.name, the field its inverse listener writes.
      TextViewBindingAdapter.setText(this.passwordInput, (java.lang.CharSequence) viewModelNameGetJavaLangObjectNull);
    }
    if (((dirtyFlags & 0x64L) != 0)) {
      // confirmInput shows viewModel.email, the field its inverse listener writes.
      TextViewBindingAdapter.setText(this.confirmInput, (java.lang.CharSequence) viewModelEmailGetJavaLangObjectNull);
    }
    if (((dirtyFlags & 0x48L) != 0)) {
      // With no loading observable set, the bar stays hidden after the first pass.
      this.progressBar.setVisibility(loadingStateViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int i, View view) {
    SignUpVM viewModel = this.viewModel;
    if ((viewModel) != (null)) {
      BaseViewModel.asyncScoped(viewModel, null, (Function2) (scope, continuation) -> new SignUpCoroutine(viewModel).invoke((Continuation) continuation), 1, null);
    }
  }
}
