/*
 * Binds a review-entry form to a ReviewVM and a click listener. The text of reviewInput is kept
 * two-way with reviewVM.searchQuery: edits are written into it through an InverseBindingListener,
 * and changes to it come back through updateRegistration and onFieldChange. The submit button
 * routes through an id-1 callback that starts the view model's add-comment work in
 * BaseViewModel.asyncScoped, and the comment button forwards to the bound listener. The dirty bits
 * are 0x1 for the data slot, 0x2 for a searchQuery change, 0x4 for reviewVM, 0x8 for the listener
 * and 0x10 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.base.vm.BaseViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lorlavex.generated.callback.OnClickListener;
import app.homemodule.coroutines.ReviewVMAddComment;

public class WriteReviewBinding extends ReviewItemBinding2 implements OnClickListener.Listener {

    /**
     * tv_rating_n_review and iv_comment take slots 4 and 5, and the root and three tagged views
     * fill slots 0 to 3, so 6 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rating_n_review, 4);
        sViewsWithIds.put(R.id.iv_comment, 5);
    }
    /**
     * A lazily created forwarding wrapper for the comment button. Later binds only swap its
     * delegate.
     */
    public ReviewClickListener clickListenerHolder;
    /**
     * A click callback with id 1 that calls back into _internalCallbackOnClick on this binding. It
     * is attached to the submit button on a full bind.
     */
    public final View.OnClickListener mCallback1;
    // Writes the edited text back into reviewVM.searchQuery
    public InverseBindingListener reviewInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and writes it into searchQuery. If reviewVM or its
            // searchQuery is null the edit is not stored anywhere.
            java.lang.String reviewInputJavaLangObjectNull = TextViewBindingAdapter.getTextString(reviewInput);
            // reviewVM
            ReviewVM reviewVM = WriteReviewBinding.this.reviewVM;

            if (reviewVM != null) {
                // reviewVM.searchQuery
                ObservableField<java.lang.String> reviewVMSearchQuery = reviewVM.searchQuery;
                if (reviewVMSearchQuery != null) {
                    reviewVMSearchQuery.set(reviewInputJavaLangObjectNull);
                }
            }
        }
    };

    // Views and variables this class uses under these names.
    public View.OnClickListener clickListener;
    public final AppCompatImageView commentButton;
    public final TextInputEditText reviewInput;
    public ReviewVM reviewVM;
    public final MaterialButton submitButton;
    public WriteReviewBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WriteReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the number of observable slots. It matches localFieldId 0
        // (data) and 1 (searchQuery) in onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[3]
            , (TextInputEditText) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (MaterialTextView) bindings[4]
            );
        this.commentButton = (AppCompatImageView) bindings[1];
        this.reviewInput = (TextInputEditText) bindings[2];
        this.submitButton = (MaterialButton) bindings[3];
        this.submitButton.setTag(null);
        this.reviewInput.setTag(null);
        this.commentButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after the views are captured and before invalidateAll, so it exists by the time
        // executeBindings attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the masks 0x16, 0x18 and 0x10, so the first bind reads the
                // query, installs both click listeners and adds the text watcher.
                mDirtyFlags = 0x10L;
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
    public boolean  setVariable(int variableId, Object variable)  {
        // Id 35 is cast and then discarded: no bit is set and the method returns true. A value of
        // the wrong type raises ClassCastException at the cast.
        if (35 == variableId) {
            // the data variable is accepted but bound to no view
            ObservableField<?> data = (ObservableField<?>) variable;
        }
        else if (44 == variableId) {
            // Id 44 is the view model and id 9 is the listener. Each sets its own bit and requests
            // a rebind, and unknown ids return false.
            this.reviewVM = (ReviewVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for a change of the whole observable
        switch (localFieldId) {
            // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2. Returning true tells the caller that a
            // rebind is needed, and returning false ignores the notification.
            case 0 : {
                ObservableField<?> data = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ObservableField<?> reviewVMSearchQuery = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int callbackArg_0, View callbackArg_1) {
        // reviewVM
        ReviewVM reviewVM = WriteReviewBinding.this.reviewVM;

        // With no reviewVM the submit click does nothing. Otherwise it launches a
        // ReviewVMAddComment for this view model inside the scope created by asyncScoped.
        if (reviewVM != null) {
            BaseViewModel.asyncScoped(reviewVM, null, (Function2) (scope, continuation) -> new ReviewVMAddComment(reviewVM).run((Continuation) continuation), 1, null);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so an observable change that arrives
            // during binding marks a new pass.
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> reviewVMSearchQuery = null;
        ReviewVM reviewVM = this.reviewVM;
        java.lang.String reviewVMSearchQueryValue = null;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x16 combines a searchQuery change 0x2, a new reviewVM 0x4 and the invalidate bit
        // 0x10.
        if ((dirtyFlags & 0x16L) != 0) {

                if (reviewVM != null) {
                    // read reviewVM.searchQuery
                    reviewVMSearchQuery = reviewVM.searchQuery;
                }
            // Moves the slot-1 observation to the current searchQuery field, or drops it when that
            // field is null, so later set() calls on it reach onFieldChange case 1.
            this.updateRegistration(1, reviewVMSearchQuery);

                if (reviewVMSearchQuery != null) {
                    // read reviewVM.searchQuery value
                    reviewVMSearchQueryValue = reviewVMSearchQuery.get();
                }
        }
        View.OnClickListener androidViewViewOnClickListenerCommentButtonAndroidViewViewOnClickListenerNull = null;
        if (((dirtyFlags & 0x18L) != 0) && (clickListener != null)) {
            // read clickListener::onClick
            if (clickListenerHolder == null) {
                clickListenerHolder = new ReviewClickListener();
            }
            clickListenerHolder.delegate = clickListener;
            androidViewViewOnClickListenerCommentButtonAndroidViewViewOnClickListenerNull = clickListenerHolder;
        }

        // Happens only on a full invalidate, so the submit callback and the inverse text listener
        // are each installed a single time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.reviewInput, null
                , null
                , null
                , reviewInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText leaves unchanged text alone, so a value echoed back
            // from the inverse listener does not reset the input.
            TextViewBindingAdapter.setText(this.reviewInput, reviewVMSearchQueryValue);
        }
        // Mask 0x18 is the listener bit 0x8 with the invalidate bit 0x10. A null listener clears
        // the comment button's click listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.commentButton.setOnClickListener(androidViewViewOnClickListenerCommentButtonAndroidViewViewOnClickListenerNull);
        }
    }
    // Forwards clicks to the bound click listener
    public static class ReviewClickListener implements View.OnClickListener{
        public View.OnClickListener delegate;

        @Override
        public void onClick(View arg0) {
            // Forwards to the delegate as it is now. The wrapper is only attached after a non-null
            // delegate has been assigned.
            this.delegate.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
