/*
 * Collects three things for a dish into the RenveVexVM: the amount, a valid-until date and a
 * location note. btnNext checks them in that order, emits a coroutine message for the first one
 * missing, and opens GroupOfferFragment only when all three are present. The amount comes from a
 * bottom sheet list of fixed numbers, and the date comes from a MaterialDatePicker limited to
 * today onward whose confirmation goes to DatePickerListener. Other icons open the add-location
 * and info screens, go back, or clear the stored location after a confirm dialog.
 */
package app.renvevex;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import adapter.BindingListAdapter;
import state.ApiRenderState;
import app.base.vm.BaseViewModel;
import app.bindingadapters.MiscUtilKt;
import app.chef.coroutines.AmountOfDishRequiredEmitter;
import app.chef.coroutines.DateRequiredEmitter;
import app.chef.coroutines.NoteRequiredEmitter;
import app.databinding.RecyclerBinding;
import app.databinding.RenveVexBinding8;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import app.ui.rating.DatePickerListener;
import dagger.hilt.internal.Preconditions;
import ui.recycler.RecyclerViewUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class DishAvailabilityFragment extends BaseHiltFragmentE {
    public static final int DEFAULT_INDEX = 0;
    /**
     * isBottomNavVisible returns this value, so this screen reports true where the other screens
     * of this flow return false.
     */
    public final boolean hasBackButton = true;
    /**
     * Cleared by clearViews when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public DishAvailabilityFragment() {
        // This layout id is passed to the base class, which inflates it; the amount callback later
        // casts getBinding() to RenveVexBinding8.
        super(R.layout.frag_signature_dish_availability);
    }

    // Only dates from today onwards can be picked
    public final CalendarConstraints.Builder constraintsBuilder =
            new CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now());
    /**
     * Stays null until et_valid_until is tapped. Each tap builds and stores a new picker.
     */
    public MaterialDatePicker<Long> datePicker;

    /**
     * Resolved on the first getValue() call, not at construction. Every screen of this flow
     * requests the same RenveVexVM type and reads the amount, date and offers stored by
     * earlier screens.
     */
    @NonNull
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(RenveVexVM.class),
            new Function0<ViewModelStore>() {
                @Override
                public ViewModelStore invoke() {
                    // Evaluated only on the first getValue(). The sibling lambda needs
                    // requireActivity(), so the fragment must be attached by the time the view
                    // model is first read.
                    return FragmentViewModelStores.getViewModelStore(DishAvailabilityFragment.this, "requireActivity()", "requireActivity().viewModelStore");
                }
            },
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    // The factory matters only when no RenveVexVM is stored yet; an existing one
                    // is reused.
                    return FragmentViewModelFactories.getDefaultViewModelFactory(DishAvailabilityFragment.this, "requireActivity()");
                }
            }
    );

    /**
     * No setup is needed; every input is read when onClick runs.
     */
    @Override
    public void setupViews() {
    }

    @NonNull
    @Override
    public RenveVexVM getViewModel() {
        // The cast is sound because the lazy was built for the RenveVexVM class.
        return (RenveVexVM) this.viewModel.getValue();
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public void onClick(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Each case ends in return, so no case falls through into the next.
        switch (v.getId()) {
            case R.id.btnNext: {
                RenveVexVM vm = getViewModel();
                // This flag becomes true only after the amount, date and note checks have all
                // passed.
                boolean dishAvailable = false;
                CharSequence amount = vm.amount.get();
                // A null or empty amount stops the checks here. The nesting below means the date
                // and note are checked only once the amount is present.
                if (amount == null || amount.length() == 0) {
                    BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new AmountOfDishRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                } else {
                    Long selectedDate = vm.getSelectedDate().get();
                    // Only a stored value of exactly 0 counts as "no date" and emits DateRequired.
                    // Any other value, including null, goes on to the note check.
                    if (selectedDate == null || selectedDate != 0L) {
                        // Despite its local name, this reads vm.note. The ivDelete confirm action
                        // sets that field to "", so after a delete this check fails again and
                        // NoteRequired is emitted.
                        CharSequence address = vm.note.get();
                        if (address != null && address.length() != 0) {
                            dishAvailable = true;
                        } else {
                            BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new NoteRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                        }
                    } else {
                        BaseViewModel.launch$default(vm, null, (Function2) (scope, continuation) -> new DateRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                    }
                }
                if (dishAvailable) {
                    // The bitmask 4 lets replaceFragment$default use its default for the null
                    // argument.
                    RenveVexAct.replaceFragment$default((RenveVexAct) requireActivity(), new GroupOfferFragment(), true, null, 4);
                }
                return;
            }
            case R.id.et_amount: {
                // 1, then 5 to 50 in steps of 5
                List amounts = CollectionsKt.mutableListOf(1);
                // IntRange(5, 50) includes both ends, so the list is [1, 5, 10, …, 50], which is
                // 11 entries.
                amounts.addAll(CollectionsKt.toList(RangesKt.step(new IntRange(5, 50), 5)));

                // A fresh dialog and binding are built on every tap, so the sheet holds no state
                // from an earlier open.
                BottomSheetDialog dialog = new BottomSheetDialog(requireContext());

                RecyclerBinding bsdBinding =
                        RecyclerBinding.inflate(LayoutInflater.from(requireContext()));
                RecyclerView recyclerView = bsdBinding.recyclerView;
                // Only a null check is done here; the string is just the label used in the error
                // message.
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bsdBinding.rvAmountOfDish");

                // Only taps on a row's tvName react. They dismiss the sheet and write the chosen
                // number, such as "15", into the binding's searchInput.
                Function3 callback = new Function3() {
                    @Override
                    public Object invoke(Object viewArg, Object amountArg, Object positionArg) {
                        View view = (View) viewArg;
                        int amount = ((Number) amountArg).intValue();
                        Intrinsics.checkNotNullParameter(view, "view");
                        if (view.getId() == R.id.tvName) {
                            dialog.dismiss();
                            ((RenveVexBinding8) getBinding()).searchInput.setText(String.valueOf(amount));
                        }
                        return Unit.INSTANCE;
                    }
                };

                BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_amount_of_dish, amounts,
                        null, null, null, 10, null,
                        callback, null, 348);
                // This hands the adapter to the recycler view it wraps, which fills the sheet with
                // the amount rows.
                new RecyclerViewUtil(recyclerView, null, adapter, false, null, null, null, null);
                dialog.setContentView(bsdBinding.getRoot());
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height
                // rather than at its peek height.
                dialog.getBehavior().setState(3);
                dialog.show();

                return;
            }
            case R.id.et_valid_until: {
                MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setTitleText(this.getResources().getString(R.string.valid_until));

                Long selectedDate = this.getViewModel().getSelectedDate().get();
                // A stored 0 falls back to today's date in UTC milliseconds. Any other stored
                // value, null included, is passed to setSelection unchanged.
                pickerBuilder.setSelection(selectedDate == null || selectedDate != 0L
                        ? this.getViewModel().getSelectedDate().get()
                        : Long.valueOf(MaterialDatePicker.todayInUtcMilliseconds()));

                // A new CalendarConstraints is built from the shared builder each time, so the
                // forward-only validator applies to every picker.
                pickerBuilder.setCalendarConstraints(this.constraintsBuilder.build());
                this.datePicker = pickerBuilder.build();
                DatePickerListener listener = new DatePickerListener(this);
                // What happens on confirm is decided by DatePickerListener, which receives this
                // fragment.
                datePicker.addOnPositiveButtonClickListener(listener);

                MaterialDatePicker<Long> picker = this.datePicker;
                Intrinsics.checkNotNull(picker);
                // The picker is shown through the child fragment manager with an empty tag.
                picker.show(this.getChildFragmentManager(), "");
                return;
            }
            case R.id.ivAdd:
                // The bitmask 4 again leaves the third optional argument of
                // replaceFragment$default at its default.
                RenveVexAct.replaceFragment$default((RenveVexAct) this.requireActivity(), new AddLocationFragment(), true, null, 4);
                return;
            case R.id.ivBack:
                ((RenveVexAct) requireActivity()).onBackPressed();
                return;
            case R.id.ivDelete: {
                Context ctx = requireContext();
                // The current note is substituted into the confirm text, so the dialog names the
                // location that would be cleared.
                String message = getString(R.string.e_delete_location, getViewModel().note.get());
                String yes = getString(R.string.yes);
                String no = getString(R.string.no);
                // Cancelling does nothing and leaves both the location and the note as they are.
                final Function0<Unit> cancelAction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                };

                // On confirm this clears both the delivery location and the note, which sends
                // btnNext back to NoteRequired until a new location is added.
                final class DeleteLocationAction extends Lambda<Unit> implements Function0<Unit> {

                    @NonNull
                    @Override
                    public Unit invoke() {
                        DishAvailabilityFragment.this.getViewModel().setDeliveryLocation(null);
                        DishAvailabilityFragment.this.getViewModel().note.set("");
                        return Unit.INSTANCE;
                    }

                    DeleteLocationAction() {
                        // The arity 0 passed to Lambda matches Function0.
                        super(0);
                    }
                }

                // The delete action is passed as the positive callback and the no-op as the
                // negative one.
                MiscUtilKt.showDialog(ctx, null, message, yes, no, false, new DeleteLocationAction(), cancelAction, null);
                return;
            }
            case R.id.iv_info:
                // The info screen is shown through the same replaceFragment call as the other
                // screens, not as a separate dialog.
                RenveVexAct.replaceFragment$default((RenveVexAct) this.requireActivity(), new SignatureInfoDialog(), true, null, 4);
                return;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared only after the base class has handled view destruction.
        this.clearViews();
    }

    @Override
    public boolean isBottomNavVisible() {
        return this.hasBackButton;
    }

    @Override
    public void renderState(@NotNull ApiRenderState apiRenderState) {
        // Only the null check runs; API states leave this screen unchanged.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }
}
