/*
 * Binds a view model's eight observable fields and a click listener to a layout's views, using a
 * dirty-bit scheme. setVariable and the onChange handlers only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, reads the view model, and writes
 * only the views whose masks overlap the bits it took. The guest count box works both ways:
 * textCallback copies its text into guestCount, which marks bit 0x1 and schedules that text to be
 * written back. Every read and write of mDirtyFlags is synchronized on the binding, so a bit
 * marked during a pass is kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a virtual kitchen item to a RenveVexVM. Eight observable fields drive the date,
 * pickup, guest count and error views, and the guest count box writes its text back.
 */
public class RenveVexItemBinding extends FragPrepMealAvailabilityBinding  {

    /**
     * Maps the layout ids of views that carry no binding expressions to array slots 13 through 21,
     * so mapBindings can place them after the tagged views in slots 0 through 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vk, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_prep_meal, 17);
        sViewsWithIds.put(R.id.tv_order_until, 18);
        sViewsWithIds.put(R.id.tv_pickup, 19);
        sViewsWithIds.put(R.id.tv_pickup_location, 20);
        sViewsWithIds.put(R.id.tv_select_one, 21);
    }
    /**
     * Created on the first pass that has a non-null click listener and reused after that; only its
     * delegate changes when the listener is replaced.
     */
    public RenveVexClickForwarder clickForwarder;
    // Writes the edited guest count text back into the view model
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String z0 = TextViewBindingAdapter.getTextString(tvGuestCountBox);
            RenveVexVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelGuestCount = viewModel.guestCount;
                if (viewModelGuestCount != null) {
                    viewModelGuestCount.set(z0);
                }
            }
        }
    };
    /**
     * Assigned from bindings[10] in the constructor rather than handed to the superclass; it
     * displays the error message text.
     */
    public final MaterialTextView tvDescription;

    // Views and variables this class uses under these names.
    public final MaterialButton btnAdd;
    public final MaterialCardView cvDateMonth;
    public final MaterialCardView cvGuestCount;
    public final TextInputEditText etDate;
    public final TextInputEditText etPickup;
    public final AppCompatImageView ivDateTime;
    public final AppCompatImageView ivDown;
    public final AppCompatImageView ivLocation;
    public final AppCompatImageView ivMinusGuest;
    public View.OnClickListener mClickListener;
    public RenveVexVM mViewModel;
    public final TextInputEditText tvGuestCountBox;
    public final MaterialTextView tvOrderDetail;
    public RenveVexItemBinding(DataBindingComponent bindingComponent, View root) {

        // 22 is the length of the bindings array, slots 0 to 21, and null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private RenveVexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can watch, matching local ids 0 to
        // 7 in onFieldChange and updateRegistration. Each cast must match the view type at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 8
                , (MaterialButton) bindings[12], (MaterialCardView) bindings[9]
                , (MaterialCardView) bindings[8], (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6], (TextInputEditText) bindings[3]
                , (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[13], (Guideline) bindings[14]
                , (Guideline) bindings[15], (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[18], (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[20], (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[21], (MaterialTextView) bindings[16]
                );
        this.btnAdd = (MaterialButton) bindings[12];
        this.cvDateMonth = (MaterialCardView) bindings[9];
        this.cvGuestCount = (MaterialCardView) bindings[8];
        this.etDate = (TextInputEditText) bindings[4];
        this.etPickup = (TextInputEditText) bindings[6];
        this.ivDateTime = (AppCompatImageView) bindings[7];
        this.ivDown = (AppCompatImageView) bindings[1];
        this.ivLocation = (AppCompatImageView) bindings[11];
        this.ivMinusGuest = (AppCompatImageView) bindings[2];
        this.tvGuestCountBox = (TextInputEditText) bindings[3];
        this.tvOrderDetail = (MaterialTextView) bindings[5];
        // Clears the tags that mapBindings read to find the bound views.
        this.btnAdd.setTag(null);
        this.cvDateMonth.setTag(null);
        this.cvGuestCount.setTag(null);
        this.etDate.setTag(null);
        this.etPickup.setTag(null);
        this.tvGuestCountBox.setTag(null);
        this.ivDateTime.setTag(null);
        this.ivDown.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMinusGuest.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.tvDescription = (MaterialTextView) bindings[10];
        this.tvDescription.setTag(null);
        this.tvOrderDetail.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x400, which every mask in executeBindings includes, so the first pass
        // fills every view, wires the clicks and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, because 0x400 on its own already
                // selects every branch of executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a field change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44: viewModel
        if (44 == variableId) {
            // A new view model sets 0x100, which all five view-model masks include, so every field
            // is read again and updateRegistration moves the listeners from the old fields to the
            // new ones.
            this.mViewModel = (RenveVexVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        // 9: clickListener
        else if (9 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 guestCount, 1
        // errorMessage, 2 selectedHour, 3 selectedDateMillis, 4 timeMillis, 5 selectedMinute, 6
        // startMinute, 7 startHour. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuestCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedHour((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedDateMillis((ObservableField<Long>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeMillis((ObservableField<Long>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedMinute((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStartMinute((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStartHour((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all in the handlers below
    private boolean onChangeViewModelGuestCount(ObservableField<String> ViewModelGuestCount, int fieldId) {
        // Only a whole-object change marks the field dirty; a change reported under any other
        // property id returns false, and the views stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedHour(ObservableField<Integer> ViewModelSelectedHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateMillis(ObservableField<Long> ViewModelSelectedDateMillis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeMillis(ObservableField<Long> ViewModelTimeMillis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMinute(ObservableField<Integer> ViewModelSelectedMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartMinute(ObservableField<Integer> ViewModelStartMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartHour(ObservableField<Integer> ViewModelStartHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives all eight clickable views one listener object whose delegate can be swapped without
     * calling setOnClickListener again.
     */
    public static class RenveVexClickForwarder implements View.OnClickListener{
        public View.OnClickListener delegate;

        @Override
        public void onClick(View arg0) {
            // Passes each click, with the view that was clicked, on to the current listener.
            this.delegate.onClick(arg0); 
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a bit set while views are being
            // written stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenveVexVM viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        String viewModelGuestCountGet = null;
        String viewModelErrorMessageGet = null;
        int viewModelErrorMessageGetIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelErrorMessageGetIsEmptyViewGONEViewVISIBLE = 0;
        String selectedDateText = null;
        String orderAcceptedUntil = null;
        String startDateText = null;
        int selectedDateMillisZeroViewGONEViewVISIBLE = 0;

        // 0x5ff is 0x400 plus 0x100 plus all eight field bits, so any change that needs the view
        // model enters here; a change to the click listener alone (0x200) skips this block.
        if ((dirtyFlags & 0x5ffL) != 0) {
                // 0x501 is the guestCount bit, a new view model, or invalidate all.
                if ((dirtyFlags & 0x501L) != 0) {
                        ObservableField<String> viewModelGuestCount = null;
                        if (viewModel != null) {
                            viewModelGuestCount = viewModel.guestCount;
                        }
                        // Registration happens even when the field is null, so the listener on the
                        // previous view model's field is removed.
                        updateRegistration(0, viewModelGuestCount);
                        if (viewModelGuestCount != null) {
                            viewModelGuestCountGet = viewModelGuestCount.get();
                        }
                }
                if ((dirtyFlags & 0x502L) != 0) {
                        ObservableField<String> viewModelErrorMessage = null;
                        if (viewModel != null) {
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        updateRegistration(1, viewModelErrorMessage);
                        if (viewModelErrorMessage != null) {
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
                        // A null message counts as not empty. With errorMessage "" the guest count
                        // card shows and cvDateMonth and ivLocation hide; with null or any
                        // non-empty text the reverse happens.
                        boolean viewModelErrorMessageGetIsEmpty = (viewModelErrorMessageGet != null) ? viewModelErrorMessageGet.isEmpty() : false;
                    if((dirtyFlags & 0x502L) != 0) {
                        if(viewModelErrorMessageGetIsEmpty) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        viewModelErrorMessageGetIsEmptyViewVISIBLEViewGONE = (viewModelErrorMessageGetIsEmpty) ? (View.VISIBLE) : (View.GONE);
                        viewModelErrorMessageGetIsEmptyViewGONEViewVISIBLE = (viewModelErrorMessageGetIsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // 0x52c joins selectedHour 0x4, selectedDateMillis 0x8 and selectedMinute 0x20
                // with 0x100 and 0x400, so a change to any of the three rebuilds the date text.
                if ((dirtyFlags & 0x52cL) != 0) {
                        ObservableField<Integer> viewModelSelectedHour = null;
                        ObservableField<Long> viewModelSelectedDateMillis = null;
                        ObservableField<Integer> viewModelSelectedMinute = null;
                        if (viewModel != null) {
                            viewModelSelectedHour = viewModel.selectedHour;
                            viewModelSelectedDateMillis = viewModel.selectedDateMillis;
                            viewModelSelectedMinute = viewModel.selectedMinute;
                        }
                        updateRegistration(2, viewModelSelectedHour);
                        updateRegistration(3, viewModelSelectedDateMillis);
                        updateRegistration(5, viewModelSelectedMinute);
                        if ((dirtyFlags & 0x508L) != 0) {
                                // safeUnbox turns a missing value into 0, so a null date and a
                                // zero date both count as no date. A selectedDateMillis of 0 hides
                                // tvOrderDetail; any other value shows it.
                                boolean selectedDateMillisZero = ViewDataBinding.safeUnbox(viewModelSelectedDateMillis != null ? viewModelSelectedDateMillis.get() : null) == 0L;
                            if ((dirtyFlags & 0x508L) != 0) {
                                if (selectedDateMillisZero) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }
                                selectedDateMillisZeroViewGONEViewVISIBLE = (selectedDateMillisZero) ? (View.GONE) : (View.VISIBLE);
                        }
                        if (viewModel != null) {
                            // Without a view model, selectedDateText stays null and etDate is
                            // cleared. The pattern formats the date as weekday, day, month and
                            // year.
                            selectedDateText = viewModel.formatDateTime(viewModelSelectedDateMillis, viewModelSelectedHour, viewModelSelectedMinute, "EEE,  dd MMM yyyy");
                        }
                        // The formatted date fills the order_accepted_until string resource, so
                        // tvOrderDetail's text is rebuilt each time the date text is.
                        orderAcceptedUntil = tvOrderDetail.getResources().getString(R.string.order_accepted_until, selectedDateText);
                }
                // 0x5d0 covers timeMillis 0x10, startMinute 0x40 and startHour 0x80 plus 0x100 and
                // 0x400; the formatted result goes to etPickup with a day, month and year pattern.
                if ((dirtyFlags & 0x5d0L) != 0) {
                        ObservableField<Long> viewModelTimeMillis = null;
                        ObservableField<Integer> viewModelStartMinute = null;
                        ObservableField<Integer> viewModelStartHour = null;
                        if (viewModel != null) {
                            viewModelTimeMillis = viewModel.timeMillis;
                            viewModelStartMinute = viewModel.startMinute;
                            viewModelStartHour = viewModel.startHour;
                        }
                        updateRegistration(4, viewModelTimeMillis);
                        updateRegistration(6, viewModelStartMinute);
                        updateRegistration(7, viewModelStartHour);
                        if (viewModel != null) {
                            startDateText = viewModel.formatDateTime(viewModelTimeMillis, viewModelStartHour, viewModelStartMinute, "dd MMM yyyy");
                        }
                }
        }
        RenveVexClickForwarder clickForwarder = null;
        // 0x600 is a listener change or invalidate all. With a null listener no forwarder is
        // created, and the eight views below receive a null listener.
        if ((dirtyFlags & 0x600L) != 0 && clickListener != null) {
                clickForwarder = this.clickForwarder;
                if (clickForwarder == null) {
                    clickForwarder = new RenveVexClickForwarder();
                    this.clickForwarder = clickForwarder;
                }
                clickForwarder.delegate = clickListener;
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.btnAdd.setOnClickListener(clickForwarder);
            this.etDate.setOnClickListener(clickForwarder);
            this.etPickup.setOnClickListener(clickForwarder);
            this.tvGuestCountBox.setOnClickListener(clickForwarder);
            this.ivDateTime.setOnClickListener(clickForwarder);
            this.ivDown.setOnClickListener(clickForwarder);
            this.ivLocation.setOnClickListener(clickForwarder);
            this.ivMinusGuest.setOnClickListener(clickForwarder);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // cvDateMonth and ivLocation always take the opposite visibility of cvGuestCount,
            // because both values come from the same emptiness test.
            this.cvDateMonth.setVisibility(viewModelErrorMessageGetIsEmptyViewGONEViewVISIBLE);
            this.cvGuestCount.setVisibility(viewModelErrorMessageGetIsEmptyViewVISIBLEViewGONE);
            this.ivLocation.setVisibility(viewModelErrorMessageGetIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDescription, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x52cL) != 0) {
            TextViewBindingAdapter.setText(this.etDate, selectedDateText);
            TextViewBindingAdapter.setText(this.tvOrderDetail, orderAcceptedUntil);
        }
        if ((dirtyFlags & 0x5d0L) != 0) {
            TextViewBindingAdapter.setText(this.etPickup, startDateText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // TextViewBindingAdapter.setText leaves the box alone when the text is unchanged,
            // which keeps the textCallback round trip from repeating.
            TextViewBindingAdapter.setText(this.tvGuestCountBox, viewModelGuestCountGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on invalidate all, so the watcher is installed once for each full rebind
            // rather than on every guest count change.
            TextViewBindingAdapter.setTextWatcher(this.tvGuestCountBox, null, null, null, textCallback);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // Uses the zero-date test from above; the 0x508 mask matches only selectedDateMillis,
            // a new view model, or invalidate all.
            this.tvOrderDetail.setVisibility(selectedDateMillisZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1..0x80 observed view model fields, 0x100 viewModel, 0x200 clickListener, 0x400 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
