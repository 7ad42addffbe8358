// Binding of layout frag_let_us_know_you_step2 (sign-up step 2): title, subtitle, the two step
// rows and the next button, all found by id; the view model (id 44) is held, the button (the
// date of birth the picker writes on) is bound both ways to its dob, and the Male and Female rows
// set its isMale (the chosen row shows selected).
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragLetUsKnowYouStep2Binding extends LetsUsKnowYouBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.llStepOne, 5);
        sViewsWithIds.put(R.id.llStepTwo, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    public long mDirtyFlags = -1L;

    public FragLetUsKnowYouStep2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragLetUsKnowYouStep2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[7]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (44 == variableId) {
            this.mLetsUsKnowYouVM = (LetsUsKnowYouVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(44);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private void setMale(boolean male) {
        if (mLetsUsKnowYouVM != null) {
            mLetsUsKnowYouVM.isMale().set(male);
        }
    }

    // Writes the date on the date-of-birth button (dateText) back into the view model's dob.
    public final androidx.databinding.InverseBindingListener dobWatcher = () -> {
        LetsUsKnowYouVM viewModel = mLetsUsKnowYouVM;
        if (viewModel != null) {
            viewModel.getDob().set(TextViewBindingAdapter.getTextString(dateText));
        }
    };

    /**
     * The date of birth, both ways: a dob the view model already holds (editing the profile) is
     * shown on the button, and the date the picker writes on the button goes back to dob. The rows
     * set isMale, whose value marks the chosen row. 0x1 the view model changed, 0x2 full rebind
     * (attaches the watcher and the rows' listeners), 0x4 isMale changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LetsUsKnowYouVM viewModel = mLetsUsKnowYouVM;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            String dob = viewModel.getDob().get();
            if (dob != null && !dob.isEmpty()) {
                TextViewBindingAdapter.setText(dateText, dob);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<Boolean> isMale = viewModel != null ? viewModel.isMale() : null;
            updateRegistration(0, isMale);
            boolean male = isMale != null && Boolean.TRUE.equals(isMale.get());
            stepOneLayout.setSelected(isMale != null && male);
            stepTwoLayout.setSelected(isMale != null && !male);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(dateText, null, null, null, dobWatcher);
            stepOneLayout.setOnClickListener(v -> setMale(true));
            stepTwoLayout.setOnClickListener(v -> setMale(false));
        }
    }
}
