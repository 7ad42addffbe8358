/*
 * Binds an add-review screen to a RateAndEarnVM, a Boolean ObservableField and a click listener,
 * with two-way binding on the feedback input. The view model's feedback and selectedRestaurantName
 * LiveData and the flag field are watched in slots 0, 1 and 2, whose changes set bits 0x1, 0x2 and
 * 0x4. setVariable sets 0x8, 0x4 or 0x10, and invalidateAll sets 0x20. executeBindings takes those
 * bits and updates only the views tied to them. Text typed into feedbackInput goes back through
 * feedbackInputAndroidTextAttrChanged into feedback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import app.bindingadapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RateAndEarnBinding4 extends FragAddReviewBinding  {

    /**
     * Ids map to slots 7 and 8 of the 9-slot array; slot 0 is the root and slots 1-6 are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_add_review, 7);
        sViewsWithIds.put(R.id.iv_comment, 8);
    }
    /**
     * Kept across passes so one wrapper object stays attached; it is created on the first pass
     * with a non-null clickListener.
     */
    public OnClickListenerImpl mClickHandler;
    /**
     * Runs from the text watcher that is installed on a full refresh. It copies the input's
     * current text into viewModel.feedback; with a null view model or null feedback, the text is
     * not stored anywhere.
     */
    public InverseBindingListener feedbackInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.getValue()
            //         is viewModel.feedback.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackInput);
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;
            // viewModel.feedback
            MutableLiveData<String> viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RateAndEarnVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.feedback;

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    // setValue must run on the main thread, and the text watcher callback runs
                    // there.
                    viewModelFeedback.setValue(callbackArg_0);
                }
            }
        }
    };

    // Views and variables this class uses under these names.
    public final CardView cardView;
    /**
     * Same view as slot 1 handed to the superclass; both the forward binding and the inverse
     * listener read it.
     */
    public final TextInputEditText feedbackInput;
    public View.OnClickListener mClickListener;
    /**
     * Watched through slot 2; its Boolean value decides whether container is shown.
     */
    public ObservableField mObservableFlag;
    /**
     * Read by executeBindings and by the inverse listener; it changes only through setVariable
     * with id 44.
     */
    public RateAndEarnVM mViewModel;

    public RateAndEarnBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RateAndEarnBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up matches the three registration slots, 0-2, used below.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[5]
            , (CardView) bindings[2]
            , (TextInputEditText) bindings[1]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (DabbToolbar) bindings[7]
            );
        this.cardView = (CardView) bindings[2];
        this.feedbackInput = (TextInputEditText) bindings[1];
        // Views fetched by position have their tags cleared once they are held in fields.
        this.submitButton.setTag(null);
        this.cardView.setTag(null);
        this.feedbackInput.setTag(null);
        this.container.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones field initializer with the single bit 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and reset together under the lock, so a change arriving mid-pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateAndEarnVM viewModel = mViewModel;
        ObservableField observableFlag = mObservableFlag;
        View.OnClickListener clickListener = mClickListener;
        int observableFlagViewVISIBLEViewGONE = 0;
        String viewModelFeedbackGetValue = null;
        String viewModelSelectedRestaurantNameGetValue = null;
        int viewModelSelectedRestaurantNameViewVISIBLEViewGONE = 0;
        int viewModelSelectedRestaurantNameViewGONEViewVISIBLE = 0;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x2b joins two groups. Feedback uses 0x29 (feedback 0x1, view model 0x8, full refresh
        // 0x20), and the name uses 0x2a (name 0x2, view model, full refresh). A change to one
        // LiveData therefore skips the other's reads.
        if ((dirtyFlags & 0x2bL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                LiveData viewModelFeedback = null;

                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.feedback;
                }
                // Moves slot 0 to the current feedback LiveData. With a null view model the slot
                // is emptied and the input receives null.
                updateLiveDataRegistration(0, viewModelFeedback);

                if (viewModelFeedback != null) {
                    // read viewModel.feedback.getValue()
                    viewModelFeedbackGetValue = (String) viewModelFeedback.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData viewModelSelectedRestaurantName = null;

                if (viewModel != null) {
                    // read viewModel.selectedRestaurantName
                    viewModelSelectedRestaurantName = viewModel.selectedRestaurantName;
                }
                // Slot 1 follows the current selectedRestaurantName; a null LiveData and a null
                // value both count as no name.
                updateLiveDataRegistration(1, viewModelSelectedRestaurantName);

                if (viewModelSelectedRestaurantName != null) {
                    // read viewModel.selectedRestaurantName.getValue()
                    viewModelSelectedRestaurantNameGetValue = (String) viewModelSelectedRestaurantName.getValue();
                }

                // read viewModel.selectedRestaurantName.getValue() == null
                boolean viewModelSelectedRestaurantNameJavaLangObjectNull = (viewModelSelectedRestaurantNameGetValue) == (null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelSelectedRestaurantNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.selectedRestaurantName.getValue() == null ? View.GONE : View.VISIBLE
                viewModelSelectedRestaurantNameViewGONEViewVISIBLE = viewModelSelectedRestaurantNameJavaLangObjectNull ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewModel.selectedRestaurantName.getValue() == null ? View.VISIBLE : View.GONE
                viewModelSelectedRestaurantNameViewVISIBLEViewGONE = viewModelSelectedRestaurantNameJavaLangObjectNull ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // 0x24 is the flag bit or a full refresh. A null field or null value reads as false, so
        // container is GONE, taking no space, unless the value is true.
        if ((dirtyFlags & 0x24L) != 0) {
            Boolean observableFlagGet = null;

            if (observableFlag != null) {
                // read observableFlag.get()
                observableFlagGet = (Boolean) observableFlag.get();
            }

            boolean observableFlagBoolean = false;
            if (observableFlagGet != null) {
                observableFlagBoolean = observableFlagGet;
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(observableFlagBoolean) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read observableFlag.get() ? View.VISIBLE : View.GONE
            observableFlagViewVISIBLEViewGONE = observableFlagBoolean ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x30 is the listener bit or a full refresh. With a null clickListener, clickListenerImpl
        // stays null.
        if ((dirtyFlags & 0x30L) != 0 && clickListener != null) {
            // reuse the cached wrapper around clickListener
            clickListenerImpl = mClickHandler;
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
                mClickHandler = clickListenerImpl;
            }
            clickListenerImpl.value = clickListener;
        }

        // Submit button and card share one wrapper; passing null clears both click handlers.
        if ((dirtyFlags & 0x30L) != 0) {
            this.submitButton.setOnClickListener(clickListenerImpl);
            this.cardView.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs only for 0x29, so a name or flag change leaves typed text alone. The text
            // adapter skips the write when the text already matches, so echoing back what the user
            // typed does not reset the field.
            TextViewBindingAdapter.setText(this.feedbackInput, viewModelFeedbackGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full refresh sets 0x20, so the watcher is installed once per invalidateAll
            // rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, null, null, null, feedbackInputAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.container.setVisibility(observableFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: a null name shows leftImage and hides rightImage. A non-null name does the
            // reverse, and rightImage gets that name as the loadImage argument, with null and
            // false for the rest.
            this.leftImage.setVisibility(viewModelSelectedRestaurantNameViewVISIBLEViewGONE);
            this.rightImage.setVisibility(viewModelSelectedRestaurantNameViewGONEViewVISIBLE);
            ImageBindingAdapter.loadImage(this.rightImage, viewModelSelectedRestaurantNameGetValue, null, null, false, false, false, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every group test includes 0x20, so this one bit
                // refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are feedback, the restaurant name and the flag field, matching the
        // registration calls; any other id returns false.
        switch(localFieldId) {
        case 0 :
            return onChangeViewModelFeedback((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeViewModelSelectedRestaurantName((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeObservableFlag((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(MutableLiveData<String> ViewModelFeedback, int fieldId) {
        // Only fieldId 0 marks feedback dirty; other ids return false and leave the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRestaurantName(MutableLiveData<String> ViewModelSelectedRestaurantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableFlag(ObservableField ObservableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 44 stores the view model. Bit 0x8 rereads both LiveData values and re-points
            // slots 0 and 1 on the next pass.
            if (44 == variableId) {
                this.mViewModel = (RateAndEarnVM) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(44);
                requestRebind();
            }
            else if (35 == variableId) {
                ObservableField ObservableFlag = (ObservableField) variable;
                // Slot 2 is moved to the new field before it is stored. 0x4 is also the bit a
                // value change sets, so either path refreshes only container.
                updateRegistration(2, ObservableFlag);
                this.mObservableFlag = ObservableFlag;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(35);
                requestRebind();
            }
            else if (9 == variableId) {
                // Sets only 0x10; the wrapper picks up the new listener during the next pass.
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(9);
                requestRebind();
            }
            else {
                // Unknown ids leave all state untouched and report false.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Forwards clicks to value; it is attached only on passes where value was just set from a
     * non-null clickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedback
        flag 1 (0x2L): viewModel.selectedRestaurantName
        flag 2 (0x4L): observableFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
