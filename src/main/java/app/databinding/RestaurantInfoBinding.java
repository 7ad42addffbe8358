/*
 * Two-way binding between three text inputs and a RestaurantVM: nameInput shows description,
 * phoneInput shows openingHours and addressInput shows website. Setting the view model marks bit
 * 0x8, a set on one of its three ObservableFields reaches onFieldChange and marks 0x1, 0x2 or 0x4,
 * and invalidateAll marks 0x10. executeBindings re-reads only the fields whose own bit, or the
 * view-model or invalidate bit, is set, re-registers each at local ids 0 to 2 and pushes the text
 * into the inputs. Edits flow back through the three InverseBindingListener fields, which are
 * attached as text watchers only on a pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class RestaurantInfoBinding extends RestaurantEditorBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Ids for views without binding expressions; slots 1 to 3, the three inputs, are found by
        // binding tags.
        viewIdMap.put(R.id.line1, 4);
        viewIdMap.put(R.id.line2, 5);
        viewIdMap.put(R.id.tvMsg, 6);
        viewIdMap.put(R.id.lblSchedule, 7);
        viewIdMap.put(R.id.lblAddress, 8);
    }

    public RestaurantInfoBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Nine slots: the root, the three inputs and the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private RestaurantInfoBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {

        // A local field count of 3 gives ids 0, 1 and 2, used for description, openingHours and
        // website.
        super(bindingComponent, root, 3,
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (MaterialTextView) bindings[6]);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass reads
        // all three fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Each local id matches an updateRegistration call in executeBindings: 0 is
                // description, 1 is openingHours and 2 is website; the handlers named mobileNo and
                // address serve ids 1 and 2.
                return description((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return mobileNo((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return address((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean description(ObservableField<String> description,
            int fieldId) {
        // Only whole-object changes (fieldId 0, which ObservableField.set reports) mark the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean mobileNo(ObservableField<String> mobileNo,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean address(ObservableField<String> address,
            int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives mid-pass sets a new bit and
            // causes another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null viewModel leaves all three fields null, so each registration is dropped and null
        // text is passed to the inputs.
        RestaurantVM viewModel = this.viewModel;
        ObservableField<String> description = null;
        ObservableField<String> openingHours = null;
        ObservableField<String> website = null;
        String descriptionGet = null;
        String openingHoursGet = null;
        String websiteGet = null;

        // 0x1f is the union of all five bits; each inner mask combines one field bit with 0x8 (a
        // new view model) and 0x10 (invalidate all).
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: 0x19 is 0x10 | 0x8 | 0x1, so description is re-read on its own change,
                // on a new view model or after invalidateAll, but not when only openingHours (0x2)
                // changed.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            description = viewModel.description;
                        }
                        // Re-registering on every read lets a replaced view model swap the
                        // observed field, and a null field drops the old listener.
                        updateRegistration(0, description);


                        if (description != null) {
                            // read viewModel.description.get()
                            descriptionGet = description.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.openingHours
                            openingHours = viewModel.openingHours;
                        }
                        updateRegistration(1, openingHours);


                        if (openingHours != null) {
                            // read viewModel.openingHours.get()
                            openingHoursGet = openingHours.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.website
                            website = viewModel.website;
                        }
                        updateRegistration(2, website);


                        if (website != null) {
                            // read viewModel.website.get()
                            websiteGet = website.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, descriptionGet);
        }
        // 0x10 is set only by invalidateAll, so the watchers are attached on the first pass and
        // after later full invalidations, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three null arguments leave the before, on and after text hooks unset; only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, mobileCallback);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, openingHoursGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, websiteGet);
        }
    }

    // Writes the edited text back into viewModel.description
    public InverseBindingListener nameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input text and writes it back only when both the view model and
            // its description field exist; otherwise the edit is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(RestaurantInfoBinding.this.nameInput);
            RestaurantVM viewModel = RestaurantInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> descriptionJavaLangString1 = viewModel.description;
                if (descriptionJavaLangString1 != null) {
                    // This set notifies the registration at id 0, which marks 0x1 and runs
                    // executeBindings again with the same text.
                    descriptionJavaLangString1.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back into viewModel.openingHours
    public InverseBindingListener mobileCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(RestaurantInfoBinding.this.phoneInput);
            RestaurantVM viewModel = RestaurantInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> openingHoursJavaLangString1 = viewModel.openingHours;
                if (openingHoursJavaLangString1 != null) {
                    openingHoursJavaLangString1.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back into viewModel.website
    public InverseBindingListener addressCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(RestaurantInfoBinding.this.addressInput);
            RestaurantVM viewModel = RestaurantInfoBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> websiteJavaLangString1 = viewModel.website;
                if (websiteJavaLangString1 != null) {
                    websiteJavaLangString1.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field initializer's -1, which has already run by the time the
                // constructor calls this.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 44 is the only variable; a value that is not a RestaurantVM throws
        // ClassCastException.
        if (44 == variableId) {
            this.viewModel = (RestaurantVM) variable;
            synchronized(this) {
                // 0x8 on its own forces all three fields to be re-read, because each inner mask
                // includes it.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
