/*
 * Binds a screen's views to a view model, a loading flag, an image source string and a click
 * listener, and sends the typed email to a login coroutine. Setters and field-change callbacks
 * only record what changed as bits in dirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the object lock and pushes only the affected values into the views.
 * The input field is two-way: emailCallback copies typed text into the view model's text field,
 * and a change of that field sets a bit that writes it back to the input on the next rebind. A tap
 * on the login button is routed through _internalCallbackOnClick, which starts the login.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.base.vm.BaseViewModel;
import com.lorlavex.generated.callback.OnClickListener;
import app.entrymodule.coroutines.LoginCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.lorlavex.R;
import com.lorlavex.presentation.main.entrymodule.model.MainActVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public class MainActBinding extends MainEntryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding tag to slots 7 to 10 of the bindings array, filled
     * in the static block below; slots 0 to 6 hold the tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Built once in the constructor with callback id 1, so its clicks reach
     * _internalCallbackOnClick; executeBindings attaches it to btnLogin only on a full rebind.
     */
    public final View.OnClickListener sendEmailListener;
    // Writes the edited text back into the view model
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            MainActVM viewModel = mViewModel;
            // If no view model or no text field is set yet, the typed text is dropped; otherwise
            // setting the field fires onFieldChange with local id 1, which marks bit 0x2 for a
            // later rebind.
            if (null != viewModel) {
                ObservableField<String> text = viewModel.text;
                if (null != text) {
                    text.set(value);
                }
            }
        }
    };
    /**
     * One wrapper reused across rebinds; executeBindings only swaps its target when the click
     * listener changes.
     */
    public OnClickListenerImpl clickListenerHolder;
    /**
     * Starts with every bit set, so the binding counts as pending before the first
     * executeBindings. Bits: 0x1 loading state, 0x2 view model text changed, 0x4 view model
     * replaced, 0x8 subtitle, 0x10 click listener, 0x20 full rebind.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.cb, 8);
        viewIdMap.put(R.id.rb, 9);
        viewIdMap.put(R.id.frame, 10);
    }


    // Views and variables this class uses under these names.
    public android.view.View.OnClickListener mClickListener;
    public MainActBinding(DataBindingComponent bindingComponent, View root) {

        // 11 is the size of the bindings array, one slot per view, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }

    // The views are looked up once and handed to the base class
    private MainActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding tracks, local ids 0 and 1, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialCheckBox) bindings[8]
                , (EditText) bindings[2]
                , (FragmentContainerView) bindings[10]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[5]
                , (MaterialRadioButton) bindings[9]
                , (MaterialTextView) bindings[1]
                , (View) bindings[7]
        );
        // Clears the tags that were used to locate these views during mapping.
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.etInput.setTag(null);
        this.ivIcon.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // again from the root.
        root.setTag(R.id.dataBinding, this);
        sendEmailListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone falls inside every mask in executeBindings
                // (0x26, 0x21, 0x30, 0x20, 0x28), so all views are rewritten.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still unconsumed; executeBindings resets the field to
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Stays true for the four ids this layout declares; any other id returns false, so a
        // caller can tell that the variable was not taken.
        boolean variableSet = true;
        if (44 == variableId) {
            // view model
            MainActVM viewModel = (MainActVM) variable;
                // The view model itself is not observed; bit 0x4 makes executeBindings re-read its
                // text field and register on it again.
                this.mViewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        } else if (35 == variableId) {
            // loading state
            ObservableField<Boolean> isLoading = (ObservableField<Boolean>) variable;
            // Registers the observable under local id 0, so its later changes arrive at
            // onFieldChange case 0.
            updateRegistration(0, isLoading);
            this.mIsLoading = isLoading;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (42 == variableId) {
            // Delegated so that a direct setSubtitle call and a setVariable call mark the same
            // bit.
            setSubtitle((java.lang.String) variable);
        } else if (9 == variableId) {
            // click listener
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // The string becomes the image source of ivIcon on the next rebind, through bit 0x8.
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    // localFieldId 0 is the loading state, 1 the view model text; fieldId 0 means every property changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableField<?> isLoading = (ObservableField<?>) object;
                // Returning true makes the base class schedule a rebind; any other fieldId is
                // ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField<?> viewModelText = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainActVM viewModel = mViewModel;
        ObservableField<Boolean> isLoading = mIsLoading;
        java.lang.String subtitle = this.subtitle;
        int viewModelTextInt0 = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelTextPrimitiveValue = null;
        ObservableField<String> viewModelText = null;
        java.lang.Boolean isLoadingBooleanObject = null;
        boolean isLoadingBoolean = false;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

        // 0x26 covers a full rebind, a new view model and a changed text field. Registering local
        // id 1 again follows the text field of whichever view model is current; a null view model
        // leaves the text null.
        if ((dirtyFlags & 0x26L) != 0) {
                viewModelText = ((viewModel) != null) ? viewModel.text : null;
                updateRegistration(1, viewModelText);

                viewModelTextPrimitiveValue = (viewModelText != null) ? viewModelText.get() : null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
                isLoadingBooleanObject = (isLoading != null) ? isLoading.get() : null;

                // A null field or a null value counts as not loading.
                isLoadingBoolean = (isLoadingBooleanObject != null) ? isLoadingBooleanObject : false;
            // These bits are set only on the local copy, so they never reach the stored
            // dirtyFlags.
            if((dirtyFlags & 0x21L) != 0) {
                    if(isLoadingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            }

        if ((dirtyFlags & 0x21L) != 0) {
                // 0 is View.VISIBLE and 8 is View.GONE: a loading value of true shows the progress
                // bar, while false or null hides it.
                viewModelTextInt0 = ((isLoadingBoolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null listener the wrapper stays null, so the sign-up button and the title
                // lose their click handler below.
                if (clickListener != null) {
                    clickListenerAndroidViewViewOnClickListener = clickListenerHolder;
                    if (clickListenerAndroidViewViewOnClickListener == null) {
                        clickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        clickListenerHolder = clickListenerAndroidViewViewOnClickListener;
                    }
                    // The views keep the same wrapper object; only its target changes.
                    clickListenerAndroidViewViewOnClickListener.value = clickListener;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Done only on a full rebind, since neither the login listener nor the text watcher
            // depends on any variable.
            this.btnLogin.setOnClickListener(this.sendEmailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, emailCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnSignUp.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Uses the same 0x26 bits that caused viewModelTextPrimitiveValue to be re-read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelTextPrimitiveValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The subtitle string is the image source for ivIcon, with the placeholder drawable
            // passed along; this runs only on a full rebind or a new subtitle.
            app.bindingadapters.ImageBindingAdapter.loadImage(this.ivIcon, subtitle, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.ic_placeholder), true, false, false, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.progressBar.setVisibility(viewModelTextInt0);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        MainActVM viewModel_1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
        if (viewModelJavaLangObjectNull_1) {
            ObservableField<String> viewModelText_1 = viewModel_1.text;
            if (viewModelText_1 != null) {
                String email = viewModelText_1.get();
                // Throws when the field holds null, so the coroutine only ever starts with a
                // non-null email.
                Intrinsics.checkNotNullParameter(email, "email");
                // Starts LoginCoroutine in the view model's scope with the current email and the
                // view model. The callback id is not checked, because only sendEmailListener uses
                // id 1. Clicks do nothing while no view model or text field is set.
                BaseViewModel.launchScoped(viewModel_1, null, (Function2) (scope, continuation) -> new LoginCoroutine(email, viewModel_1, email).invoke((Continuation) continuation), 1, null);
            }
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the listener stored by the last rebind.
            this.value.onClick(arg0);
        }
    }
}
