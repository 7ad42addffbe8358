/*
 * Positive-button listener for the two time pickers of PrepMealAvailabilityFragment; it copies the
 * picked time from the picker stored on the fragment into the shared view model. Mode 0 reads
 * pickupTimePicker into startHour and startMinute. Any other mode reads orderUntilTimePicker into
 * selectedHour and selectedMinute. PickerSelectionListener stores the picker on the fragment
 * before attaching this listener, so the field is set by the time the button is clicked.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.android.material.timepicker.MaterialTimePicker;

public final class TimePickerListener implements View.OnClickListener {
    public final PrepMealAvailabilityFragment fragment;
    /**
     * 0 selects the pickup time fields; any other value selects the order-until fields.
     */
    public final int switching_field;

    public TimePickerListener(PrepMealAvailabilityFragment prepMealAvailabilityFragment, int i) {
        this.switching_field = i;
        this.fragment = prepMealAvailabilityFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                PrepMealAvailabilityFragment prepMealAvailabilityFragment = this.fragment;
                int requestCode = PrepMealAvailabilityFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(prepMealAvailabilityFragment, "this$0");
                ObservableField<Integer> startHour = prepMealAvailabilityFragment.getViewModel().startHour;
                MaterialTimePicker hourPicker = prepMealAvailabilityFragment.pickupTimePicker;
                Intrinsics.checkNotNull(hourPicker);
                // The hour is reduced modulo 24 to stay in 0 to 23; an hour of 24 would become 0.
                startHour.set(Integer.valueOf(hourPicker.getHour() % 24));
                ObservableField<Integer> startMinute = prepMealAvailabilityFragment.getViewModel().startMinute;
                MaterialTimePicker minutePicker = prepMealAvailabilityFragment.pickupTimePicker;
                Intrinsics.checkNotNull(minutePicker);
                // The minute is stored as the picker reports it, with no reduction.
                startMinute.set(Integer.valueOf(minutePicker.getMinute()));
                break;
            default:
                PrepMealAvailabilityFragment prepMealAvailabilityFragment2 = this.fragment;
                int requestCode2 = PrepMealAvailabilityFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(prepMealAvailabilityFragment2, "this$0");
                ObservableField<Integer> selectedHour = prepMealAvailabilityFragment2.getViewModel().selectedHour;
                MaterialTimePicker hourPicker2 = prepMealAvailabilityFragment2.orderUntilTimePicker;
                Intrinsics.checkNotNull(hourPicker2);
                // Same modulo-24 reduction as the pickup branch, so the stored hour is always in 0
                // to 23.
                selectedHour.set(Integer.valueOf(hourPicker2.getHour() % 24));
                ObservableField<Integer> selectedMinute = prepMealAvailabilityFragment2.getViewModel().selectedMinute;
                MaterialTimePicker minutePicker2 = prepMealAvailabilityFragment2.orderUntilTimePicker;
                Intrinsics.checkNotNull(minutePicker2);
                // PickerSelectionListener presets the next order-until picker from these stored
                // values.
                selectedMinute.set(Integer.valueOf(minutePicker2.getMinute()));
                break;
        }
    }
}
