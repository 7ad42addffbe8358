/*
 * Two-way binds a restaurant edit form: the view model's name, phone and address ObservableFields
 * fill three text inputs, and a text watcher on each input writes edits back into the matching
 * field. Field changes and view-model swaps set bits in mDirtyFlags and request a rebind;
 * executeBindings() takes and clears the mask, re-reads and re-registers only the fields whose
 * group bits are set, then pushes the new text. Each input has its own bit, so editing one field
 * refreshes only that input.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class RestaurantEditBindingImpl extends RestaurantBaseBinding  {

    /**
     * Guidelines and text labels are found by id at slots 4 to 8; the three inputs at slots 1 to 3
     * come from their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.line1, 4);
        viewsWithIds.put(R.id.line2, 5);
        viewsWithIds.put(R.id.tvMsg, 6);
        viewsWithIds.put(R.id.tvNameCount, 7);
        viewsWithIds.put(R.id.tvDescCount, 8);
    }
    /**
     * Runs on each text change in addressInput and copies the current text into viewModel.address.
     * That set raises bit 0x2 and a rebind whose setText sees the same text and leaves the input
     * alone, so the cursor is kept and the loop stops.
     */
    public InverseBindingListener addressInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.d
            //         is viewModel.address.e ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            // viewModel
            RestaurantVM viewModel = mRestaurantVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null address field, the edit stays only in the input.
            if (viewModelJavaLangObjectNull) {

                // read viewModel.address
                viewModelAddress = viewModel.address;

                // read viewModel.address != null
                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    // read viewModel.address.e((java.lang.String) callbackArg_0)
                    viewModelAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as for the address, for phoneInput into viewModel.phone and bit 0x1.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.d
            //         is viewModel.phone.e ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            RestaurantVM viewModel = mRestaurantVM;

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.phone
                viewModelPhone = viewModel.phone;

                // read viewModel.phone != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // read viewModel.phone.e((java.lang.String) callbackArg_0)
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for nameInput into viewModel.name and bit 0x4.
     */
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.d
            //         is viewModel.name.e ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            RestaurantVM viewModel = mRestaurantVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.name
                viewModelName = viewModel.name;

                // read viewModel.name != null
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // read viewModel.name.e((java.lang.String) callbackArg_0)
                    viewModelName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty bits: 0x1 viewModel.phone, 0x2 viewModel.address, 0x4 viewModel.name, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final TextInputEditText addressInput;
    /**
     * The only variable; setVariable() takes it under id 44.
     */
    public RestaurantVM mRestaurantVM;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public RestaurantEditBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 9 slots: 0 is the root NestedScrollView, 1 to 3 the inputs, 4 to 8 the views in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }
    private RestaurantEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 phone, 1 address, 2 name, matching the updateRegistration() calls
        // and onFieldChange(). The base takes the inputs in the order address, name, phone.
        super(bindingComponent, root, 3
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            );
        this.addressInput = (TextInputEditText) bindings[2];
        // Slot 3 is the base's etName (the name, counted against 50) and slot 1 its etPhone.
        this.nameInput = (TextInputEditText) bindings[3];
        this.phoneInput = (TextInputEditText) bindings[1];
        this.addressInput.setTag(null);
        this.phoneInput.setTag(null);
        this.nameInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask under one lock means changes during the pass set fresh bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RestaurantVM viewModel = mRestaurantVM;
        // viewModel.address
        ObservableField<java.lang.String> viewModelAddress = null;
        // viewModel.address.d
        java.lang.String viewModelAddressGetValue = null;
        // viewModel.phone.d
        java.lang.String viewModelPhoneGetValue = null;
        // viewModel.name.d
        java.lang.String viewModelNameGetValue = null;
        // viewModel.phone
        ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.name
        ObservableField<java.lang.String> viewModelName = null;

        // 0x1f is any of the five bits; each group below then tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is phone (0x1), viewModel (0x8) or full rebind (0x10). Example: a phone
                // edit alone gives 0x1, so only this group and the phone setText run.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }

                    // Moves slot 0's observation to the current phone field, or drops it when
                    // there is none, so an old view model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.d
                        viewModelPhoneGetValue = (java.lang.String) viewModelPhone.get();
                    }
                }
                // 0x1a is address (0x2), viewModel or full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }

                    updateRegistration(1, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.d
                        viewModelAddressGetValue = (java.lang.String) viewModelAddress.get();
                    }
                }
                // 0x1c is name (0x4), viewModel or full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }

                    updateRegistration(2, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.d
                        viewModelNameGetValue = (java.lang.String) viewModelName.get();
                    }
                }
        }
        // A null value, from a missing view model or field or an unset field, empties the input.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelAddressGetValue);
        }
        // Only invalidateAll() sets 0x10, so the watchers are attached on a full rebind and not on
        // every field change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
        }
        // Phone and name text are set after the watchers are attached, so on a full rebind that
        // text also passes through their write-back listeners into the view model.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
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
            // 0x10 is in every mask of executeBindings() (0x1f, 0x19, 0x1a, 0x1c, 0x10), so one
            // pass refreshes all inputs and attaches the watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 marks 0x8, which every field group tests, so all three fields are re-read and
        // re-registered against the new view model. A wrong type throws ClassCastException; null
        // is accepted and empties the inputs.
        if (44 == variableId) {
            this.mRestaurantVM = (RestaurantVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else {
            // Any other id is refused by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations: 0 phone, 1 address, 2 name; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeRestaurantVMPhone((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRestaurantVMAddress((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRestaurantVMName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestaurantVMPhone(ObservableField<java.lang.String> RestaurantVMPhone, int fieldId) {
        // Only fieldId 0, a whole-value change as ObservableField.set() reports, marks the bit;
        // true makes the base request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurantVMAddress(ObservableField<java.lang.String> RestaurantVMAddress, int fieldId) {
        // Address changes mark 0x2, feeding the 0x1a group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestaurantVMName(ObservableField<java.lang.String> RestaurantVMName, int fieldId) {
        // Name changes mark 0x4, feeding the 0x1c group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
