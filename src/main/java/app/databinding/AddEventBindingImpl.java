/*
 * Binds the add-event layout to an AddEventVM. It copies the view model's desc, title and image
 * observables into the two text inputs and the event image, writes user edits back into desc and
 * title through two inverse listeners, drives the progress button from the loading observable, and
 * routes taps. Every change, whether from setVariable or from an observed field, only ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under
 * the object lock and refreshes just the views whose bits are set. A tap on the progress button
 * launches AddEventCoroutine on the view model, while the date input and both images forward taps
 * to the caller's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.generated.callback.OnClickListener;
import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.settingsmodule.model.AddEventVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import app.bindingadapters.ImageLoader;
import app.base.vm.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.content.res.AppCompatResources;

import settings.coroutines.AddEventCoroutine;

public class AddEventBindingImpl extends AddEventBinding implements OnClickListener.Listener {

    /**
     * Binding slots 7 to 12 are views found by resource id; slots 0 to 6 are the views mapBindings
     * finds without an entry here, and the constructor casts each slot to its view type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.cv_image, 10);
        sViewsWithIds.put(R.id.tv_name_count, 11);
        sViewsWithIds.put(R.id.tv_desc_count, 12);
    }

    /**
     * Created once, the first time a non-null clickListener is bound, and then reused;
     * executeBindings only swaps the listener it forwards to.
     */
    public AddEventClickListener clickListenerImpl;

    // Writes the description input back into viewModel.desc
    public InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        // Runs on each text change of etDesc once executeBindings attaches it; with no view model
        // or a null desc field the edit is dropped. For example, typing "Gala" sets viewModel.desc
        // to "Gala", which in turn sets bit 0x1 through onChangeViewModelDesc and schedules a
        // rebind.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddEventBindingImpl.this.etDesc);
            AddEventVM viewModel = AddEventBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> desc = viewModel.desc;
                if (desc != null) {
                    desc.set(text);
                }
            }
        }
    };

    // Writes the title input back into viewModel.title
    public InverseBindingListener titleWatcher = new InverseBindingListener() {
        // Same as descriptionWatcher but for etTitle and viewModel.title, whose change sets bit
        // 0x8.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AddEventBindingImpl.this.etTitle);
            AddEventVM viewModel = AddEventBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> title = viewModel.title;
                if (title != null) {
                    title.set(text);
                }
            }
        }
    };

    // dirty flags: 0x1 viewModel.desc, 0x2 viewModel.image, 0x4 loading, 0x8 viewModel.title,
    // 0x10 viewModel, 0x20 clickListener, 0x40 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Built with this object as its listener and source id 1, and attached to the progress button
     * only on a full rebind (bit 0x40).
     */
    public final View.OnClickListener submitCallback;

    public AddEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 13 binding slots, 0 to 12, from the inflated view tree, using sViewsWithIds for the
        // slots found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AddEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives the registration slots used with updateRegistration: 0 desc, 1
        // image, 2 loading, 3 title. In the bindings array, slot 0 is the root ConstraintLayout, 1
        // and 2 the two images, 3 to 5 the title, date and description inputs, and 6 the progress
        // button.
        super(bindingComponent, root, 4
            , (ProgressButton) bindings[6]
            , (CardView) bindings[10]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find slots 0 to 6, then stores this binding under
        // R.id.dataBinding on the root so it can be retrieved from that view.
        this.progressButton.setTag(null);
        this.etClickable.setTag(null);
        this.etDesc.setTag(null);
        this.etTitle.setTag(null);
        this.ivAdd.setTag(null);
        this.ivImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.submitCallback = new OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the submit callback and both text
        // watchers.
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (44 == variableId) {
            this.viewModel = (AddEventVM) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else if (35 == variableId) {
            ObservableField<Boolean> loading = (ObservableField<Boolean>) variable;
            // Only loading is registered here; the view model's own observables are registered in
            // executeBindings, because they must be re-read from whichever view model is current
            // at bind time.
            updateRegistration(2, loading);
            this.loading = loading;
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            if (9 != variableId) {
                return false;
            }
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddEventVM viewModel = this.viewModel;
        if (viewModel != null) {
            BaseViewModel.launchScoped(viewModel, null, (Function2) (scope, continuation) -> new AddEventCoroutine(viewModel).invoke((Continuation) continuation), 1, null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and resets them under the same lock the setters use, so a change
        // arriving during the bind sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddEventVM viewModel = this.viewModel;
        ObservableField<Boolean> loading = this.loading;
        View.OnClickListener clickListener = this.clickListener;
        String viewModelDesc;
        String viewModelTitle;
        String viewModelImage;
        // 0x5b is the union of the desc (0x1), image (0x2), title (0x8), view model (0x10) and
        // full (0x40) bits; each inner test narrows to its own field plus 0x10 and 0x40. For
        // example, after setVariable with a new view model the flags are 0x10, so all three fields
        // are re-read and re-registered against the new view model's observables, while loading
        // and the listeners are left alone.
        if ((dirtyFlags & 0x5bL) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                ObservableField<String> desc;
                if (viewModel != null) {
                    desc = viewModel.desc;
                } else {
                    desc = null;
                }
                // Moves registration slot 0 to the current view model's desc field, even when that
                // field is null.
                updateRegistration(0, desc);
                if (desc != null) {
                    viewModelDesc = desc.get();
                } else {
                    viewModelDesc = null;
                }
            } else {
                viewModelDesc = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                ObservableField<String> image;
                if (viewModel != null) {
                    image = viewModel.image;
                } else {
                    image = null;
                }
                updateRegistration(1, image);
                if (image != null) {
                    viewModelImage = image.get();
                } else {
                    viewModelImage = null;
                }
            } else {
                viewModelImage = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateRegistration(3, title);
                if (title != null) {
                    viewModelTitle = title.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
        } else {
            viewModelTitle = null;
            viewModelDesc = null;
            viewModelImage = null;
        }
        // 0x44 is loading (0x4) or a full bind (0x40); a missing loading field or a null value
        // counts as false.
        long loadingFlags = dirtyFlags & 0x44L;
        boolean loadingValue;
        if (loadingFlags != 0L) {
            Boolean value;
            if (loading != null) {
                value = loading.get();
            } else {
                value = null;
            }
            if (value != null) {
                loadingValue = value;
            } else {
                loadingValue = false;
            }
        } else {
            loadingValue = false;
        }
        // 0x60 is clickListener (0x20) or a full bind; a null listener leaves listenerImpl null,
        // so the three views below lose their click listener rather than getting a wrapper with
        // nothing to forward to.
        long listenerFlags = dirtyFlags & 0x60L;
        AddEventClickListener listenerImpl;
        if (listenerFlags != 0L && clickListener != null) {
            listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new AddEventClickListener();
                this.clickListenerImpl = listenerImpl;
            }
            listenerImpl.value = clickListener;
        } else {
            listenerImpl = null;
        }
        // Bit 0x40 is set only by invalidateAll, so the submit callback and both text watchers are
        // attached once per full rebind, not on every change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.progressButton.setOnClickListener(submitCallback);
            TextViewBindingAdapter.setTextWatcher(this.etDesc, null, null, null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, titleWatcher);
        }
        if (loadingFlags != 0L) {
            this.progressButton.setLoading(loadingValue);
        }
        if (listenerFlags != 0L) {
            this.etClickable.setOnClickListener(listenerImpl);
            this.ivAdd.setOnClickListener(listenerImpl);
            this.ivImage.setOnClickListener(listenerImpl);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.etDesc, viewModelDesc);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            TextViewBindingAdapter.setText(this.etTitle, viewModelTitle);
        }
        // A null image, from a missing view model or field, is still passed on, together with the
        // rect_gray drawable taken from the image view's context.
        if ((dirtyFlags & 0x52L) != 0L) {
            ImageView imageView = this.ivImage;
            ImageLoader.load(imageView, viewModelImage, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.rect_gray), false, false, false, false);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesc(ObservableField<String> viewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> viewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Lets one listener object stay attached to the views while the forwarded listener changes;
     * executeBindings sets value only when it is non-null and detaches this wrapper otherwise.
     */
    public static class AddEventClickListener implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
