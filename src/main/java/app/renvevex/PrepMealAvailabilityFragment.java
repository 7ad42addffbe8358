/*
 * Drives the meal availability form from onClick. The order-until and pickup date pickers report
 * through PickerSelectionListener instances, a bottom sheet offers quantities, and a confirmation
 * dialog clears the pickup location; Next and the other ids move on through the host RenveVexAct.
 * The values that Next checks are read from a RenveVexVM created lazily by createViewModelLazy
 * with ActivityStoreProvider and ActivityProvider, and a stored 0 means unset throughout. The
 * pickup picker uses whatever validator updateCalendarConstraints last put on
 * pickupConstraintsBuilder, so that method has to run after the order-until date changes for the
 * pickup range to follow it.
 */
package app.renvevex;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseViewModel;
import app.bindingadapters.MiscUtilKt;
import app.chef.coroutines.OrderUntilDateTimeRequiredEmitter;
import app.chef.coroutines.PickupDateTimeRequiredEmitter;
import app.chef.coroutines.PickupLocationRequiredEmitter;
import app.databinding.RecyclerBinding;
import ui.recycler.RecyclerViewUtil;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import state.ApiRenderState;
import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Form step for the order-until date, the pickup date and time, the quantity and the pickup
 * location. All entered values live in RenveVexVM, not in this fragment.
 */
public final class PrepMealAvailabilityFragment extends BaseHiltFragmentD {
    /**
     * Fixed at 0 by the static initializer at the end of the class.
     */
    public static final int initialValue;
    public static final int REQUEST_CODE = 0;
    /**
     * The last-built order-until and pickup date pickers are kept here and in pickupDatePicker;
     * each click builds and stores a fresh one.
     */
    public MaterialDatePicker<Long> orderUntilDatePicker;
    public MaterialTimePicker orderUntilTimePicker;
    public MaterialDatePicker<Long> pickupDatePicker;
    public MaterialTimePicker pickupTimePicker;
    /**
     * Emptied in onDestroyView, so nothing in it outlives the fragment's view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Built once in the constructor with a validator from today onward, and turned into fresh
     * CalendarConstraints on each order-until click.
     */
    public final CalendarConstraints.Builder orderUntilConstraintsBuilder;
    /**
     * The extras producer calls requireActivity(), so the first use needs the fragment to be
     * attached.
     */
    public final Lazy viewModel;
    /**
     * Starts with no validator. updateCalendarConstraints sets one, and each pickup click builds
     * from the builder's current state.
     */
    public CalendarConstraints.Builder pickupConstraintsBuilder;

    public PrepMealAvailabilityFragment() {
        super(R.layout.frag_prep_meal_availability);
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setValidator(DateValidatorPointForward.now());
        orderUntilConstraintsBuilder = builder;
        // Arguments follow the createViewModelLazy order of store producer, creation-extras
        // producer and factory producer. Nothing runs until the first getViewModel call.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RenveVexVM.class), new ActivityStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityProvider(this));
        pickupConstraintsBuilder = new CalendarConstraints.Builder();
    }

    @Override
    public RenveVexVM getViewModel() {
        return (RenveVexVM) viewModel.getValue();
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    /**
     * Keeps pickup dates from falling before the chosen order-until date. With 1,700,000,000,000
     * stored, the pickup picker accepts only dates at or after that millisecond value; with 0
     * stored, only dates from now on.
     */
    @Override
    public void updateCalendarConstraints() {
        CalendarConstraints.Builder builder = this.pickupConstraintsBuilder;
        Long orderUntil = getViewModel().selectedDateMillis.get();
        DateValidatorPointForward validator;
        if (orderUntil == null || orderUntil.longValue() != 0L) {
            Object value = getViewModel().selectedDateMillis.get();
            Intrinsics.checkNotNull(value);
            long longValue = ((Number) value).longValue();
            validator = DateValidatorPointForward.from(longValue);
        } else {
            validator = DateValidatorPointForward.now();
        }
        // Only the builder changes; a picker already shown keeps the constraints it was built
        // with.
        builder.setValidator(validator);
    }

    @Override
    public void onRenderState(ApiRenderState apiRenderState) {
        // Render states are ignored on this step; only the null check runs.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.btnNext: {
                // The checks run in the order order-until date, pickup time, address, and they
                // stop at the first missing value, so one click sends at most one error. For
                // example, with both dates at 0, only the order-until error is sent.
                RenveVexVM vm = this.getViewModel();
                // Each missing value emits its own error; only a complete form moves on.
                boolean valid = false;
                Long orderUntil = vm.selectedDateMillis.get();
                if (orderUntil == null || orderUntil.longValue() != 0L) {
                    Long pickup = vm.timeMillis.get();
                    if (pickup == null || pickup.longValue() != 0L) {
                        CharSequence address = vm.prepMealAddress.get();
                        // An address counts as present when it is non-null and non-empty, so
                        // whitespace alone such as "  " passes.
                        if (address != null && address.length() != 0) {
                            valid = true;
                        } else {
                            // The emitter is started through the view model's asyncScoped helper.
                            // valid stays false, so no navigation follows.
                            BaseViewModel.asyncScoped$default(vm, null, (Function2) (scope, continuation) -> new PickupLocationRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                        }
                    } else {
                        BaseViewModel.asyncScoped$default(vm, null, (Function2) (scope, continuation) -> new PickupDateTimeRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                    }
                } else {
                    BaseViewModel.asyncScoped$default(vm, null, (Function2) (scope, continuation) -> new OrderUntilDateTimeRequiredEmitter(vm).invoke((Continuation) continuation), 1, null);
                }

                if (valid) {
                    // Assumes the host is RenveVexAct; any other activity throws
                    // ClassCastException.
                    RenveVexAct act = (RenveVexAct) this.requireActivity();
                    GroupOfferFragment fragment = new GroupOfferFragment();
                    // GroupOfferFragment replaces this one through the host activity's
                    // replaceFragment helper.
                    RenveVexAct.replaceFragment$default(act, fragment, true, null, 4);
                }
                break;
            }

            // Each click builds a new picker, so the preselected date comes from the view model
            // rather than from an earlier dialog.
            case R.id.et_order_until: {
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText(this.getResources().getString(R.string.order_until));
                Long orderUntil = this.getViewModel().selectedDateMillis.get();
                // Reopening shows the chosen date; with none chosen (0), today (UTC) is
                // used.
                builder.setSelection(orderUntil == null || orderUntil.longValue() != 0L ? this.getViewModel().selectedDateMillis.get()
                        : Long.valueOf(MaterialDatePicker.todayInUtcMilliseconds()));
                builder.setCalendarConstraints(this.orderUntilConstraintsBuilder.build());
                MaterialDatePicker picker = this.orderUntilDatePicker = builder.build();
                // The second argument, 0 here and 1 for the pickup picker, is all that tells the
                // two listeners apart.
                PickerSelectionListener listener = new PickerSelectionListener(this, 0);
                picker.addOnPositiveButtonClickListener(listener);
                DialogFragment dialog = this.orderUntilDatePicker;
                Intrinsics.checkNotNull(dialog);
                // Shown through the child fragment manager, so the dialog belongs to this fragment
                // rather than to the activity.
                dialog.show(this.getChildFragmentManager(), null);
                return;
            }

            case R.id.et_pickup: {
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText(this.getResources().getString(R.string.pickup_date_n_time));
                Long pickup = this.getViewModel().timeMillis.get();
                Long selection;

                // The initial selection falls back in order: the chosen pickup time, then the
                // order-until date, then today (UTC). A value of 0 counts as unset at each stage.
                if (pickup == null || pickup.longValue() != 0L) {
                    selection = this.getViewModel().timeMillis.get();
                } else {
                    Long orderUntil = this.getViewModel().selectedDateMillis.get();
                    // A null order-until value takes the else branch and is passed straight to
                    // setSelection.
                    if (orderUntil != null && orderUntil.longValue() == 0L) {
                        selection = MaterialDatePicker.todayInUtcMilliseconds();
                    } else {
                        selection = this.getViewModel().selectedDateMillis.get();
                    }
                }

                builder.setSelection(selection);
                // Built from the builder's current validator, which reflects the last
                // updateCalendarConstraints call.
                builder.setCalendarConstraints(this.pickupConstraintsBuilder.build());
                MaterialDatePicker picker = this.pickupDatePicker = builder.build();
                PickerSelectionListener listener = new PickerSelectionListener(this, 1);
                picker.addOnPositiveButtonClickListener(listener);
                DialogFragment dialog = this.pickupDatePicker;
                Intrinsics.checkNotNull(dialog);
                dialog.show(this.getChildFragmentManager(), null);
                break;
            }

            case R.id.et_quantity: {
                // The options come out as [0, 1, 5, 10, ..., 50]: two fixed values plus ten steps
                // of 5 from the closed range 5..50, twelve entries in all.
                List amounts = CollectionsKt.mutableListOf(new Integer[]{0, 1});
                amounts.addAll(CollectionsKt.toList(RangesKt.step(new IntRange(5, 50), 5)));
                Context context = this.requireContext();
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                LayoutInflater inflater = LayoutInflater.from(this.requireContext());
                RecyclerBinding bsdBinding = RecyclerBinding.inflate(inflater);
                Intrinsics.checkNotNullExpressionValue(bsdBinding, "inflate(inflater)");
                RecyclerView list = bsdBinding.rvAmountOfDish;
                Intrinsics.checkNotNullExpressionValue(list, "bsdBinding.rvAmountOfDish");
                // The callback gets the dialog so that it can dismiss it after a pick.
                AmountPickedCallback callback = new AmountPickedCallback(dialog, this);
                // Each amount is bound into row_amount_of_dish, with the callback handed to the
                // adapter.
                BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_amount_of_dish, amounts, null, null, null, 10, null, callback, null, 348);
                new RecyclerViewUtil(list, null, adapter, false, null, null, null, null);
                dialog.setContentView(bsdBinding.getRoot());
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height
                // instead of peeking.
                dialog.getBehavior().setState(3);
                dialog.show();
                break;
            }

            // Back is delegated to the host activity's onBackPressed.
            case R.id.ivBack:
                ((RenveVexAct) this.requireActivity()).onBackPressed();
                break;

            // Asks before clearing. The message embeds the current address; Yes runs
            // ClearAddressAction and No runs the no-op EmptyAction.
            case R.id.ivDelete: {
                Context context = this.requireContext();
                String message = this.getString(R.string.e_delete_location, this.getViewModel().prepMealAddress.get());
                String yes = this.getString(R.string.yes);
                String no = this.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.e_del\u2026vm.prepMealAddress.get())");
                Intrinsics.checkNotNullExpressionValue(yes, "getString(Strings.yes)");

                // Local class that captures this fragment. It reads the view model when the
                // dialog's positive action fires, not when the dialog is built.
                final class ClearAddressAction extends Lambda implements Function0 {

                    public ClearAddressAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        PrepMealAvailabilityFragment.this.getViewModel().setPickupLocation(null);
                        // Setting the address to an empty string makes the Next check treat the
                        // location as missing again.
                        PrepMealAvailabilityFragment.this.getViewModel().prepMealAddress.set("");
                        return Unit.INSTANCE;
                    }
                }
                MiscUtilKt.showDialog(context, null, message, yes, no, false, new ClearAddressAction(), EmptyAction.INSTANCE, null);
                break;
            }

            case R.id.iv_add_location: {
                // Opens AddLocationFragment the same way Next opens GroupOfferFragment.
                RenveVexAct act = (RenveVexAct) this.requireActivity();
                AddLocationFragment fragment = new AddLocationFragment();
                RenveVexAct.replaceFragment$default(act, fragment, true, null, 4);
                break;
            }

            case R.id.iv_info: {
                RenveVexAct act = (RenveVexAct) this.requireActivity();
                SignatureInfoDialog dialog = new SignatureInfoDialog();
                RenveVexAct.replaceFragment$default(act, dialog, true, null, 4);
                break;
            }

            // Clicks from any other view are ignored.
            default:
                return;
        }

    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView, once the view is being torn down.
        this.clearViewCache();
    }

    static {
        initialValue = 0;
    }

}
