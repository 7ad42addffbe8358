/*
 * Positive-button listener for the date pickers of PrepMealAvailabilityFragment, where
 * switching_field picks the branch. Mode 0 stores the chosen day as selectedDateMillis and limits
 * the shared pickup constraints to that day onward. It then opens the 24-hour order-until time
 * picker, preset when an earlier time exists, and resets the pickup time fields. Any other mode
 * stores the day as timeMillis and opens the pickup time picker preset to the stored start time.
 * Each opened time picker gets a TimePickerListener whose mode reads that same picker back.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class PickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final PrepMealAvailabilityFragment fragment;
    /**
     * 0 handles the selected date and order-until time; any other value handles the pickup date
     * and time.
     */
    public final int switching_field;

    public PickerSelectionListener(PrepMealAvailabilityFragment prepMealAvailabilityFragment, int i) {
        this.switching_field = i;
        this.fragment = prepMealAvailabilityFragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        int i = 1;
        switch (this.switching_field) {
            case 0:
                PrepMealAvailabilityFragment prepMealAvailabilityFragment = this.fragment;
                // The date picker's selection arrives as a Long of epoch milliseconds; any other
                // selection type fails this cast.
                Long l = (Long) obj;
                int requestCode = PrepMealAvailabilityFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(prepMealAvailabilityFragment, "this$0");
                prepMealAvailabilityFragment.getViewModel().selectedDateMillis.set(l);
                CalendarConstraints.Builder constraintsBuilder = prepMealAvailabilityFragment.pickupConstraintsBuilder;
                Intrinsics.checkNotNullExpressionValue(l, "it");
                // Pickup dates chosen later must fall on or after this day, because
                // DateValidatorPointForward rejects earlier days.
                constraintsBuilder.setValidator(DateValidatorPointForward.from(l.longValue()));
                Integer num = prepMealAvailabilityFragment.getViewModel().selectedHour.get();
                Integer minute;
                MaterialTimePicker dialogFragment;
                // Both hour and minute must be set to preset the picker; if either is missing, it
                // opens at its default time.
                if (num != null && (minute = prepMealAvailabilityFragment.getViewModel().selectedMinute.get()) != null) {
                    int hour = num.intValue();
                    // A 24-hour clock (TimeFormat.CLOCK_24H) preset to the chosen hour.
                    MaterialTimePicker.Builder timeBuilder = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).setHour(hour);
                    // The minute is reduced modulo 60 to stay in 0 to 59; a stored 75 becomes 15.
                    dialogFragment = timeBuilder.setMinute(minute.intValue() % 60).build();
                } else {
                    dialogFragment = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).build();
                }
                // Stored on the fragment because TimePickerListener mode 1 reads the hour and
                // minute back from this field.
                prepMealAvailabilityFragment.orderUntilTimePicker = dialogFragment;
                Intrinsics.checkNotNull(dialogFragment);
                // Mode 1 writes the chosen time into selectedHour and selectedMinute.
                dialogFragment.addOnPositiveButtonClickListener(new TimePickerListener(prepMealAvailabilityFragment, 1));
                DialogFragment picker = prepMealAvailabilityFragment.orderUntilTimePicker;
                Intrinsics.checkNotNull(picker);
                // Shown with no tag on the child fragment manager, so it belongs to the fragment
                // and not the activity.
                picker.show(prepMealAvailabilityFragment.getChildFragmentManager(), null);
                // A new order-until date clears any pickup time already chosen. The zeros also
                // make the next pickup time picker open at 00:00.
                prepMealAvailabilityFragment.getViewModel().timeMillis.set(0L);
                prepMealAvailabilityFragment.getViewModel().startHour.set(0);
                prepMealAvailabilityFragment.getViewModel().startMinute.set(0);
                return;
            default:
                PrepMealAvailabilityFragment prepMealAvailabilityFragment2 = this.fragment;
                Long l2 = (Long) obj;
                int requestCode2 = PrepMealAvailabilityFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(prepMealAvailabilityFragment2, "this$0");
                // The pickup day is stored before its time picker opens.
                prepMealAvailabilityFragment2.getViewModel().timeMillis.set(l2);
                // Start hour and minute come from the reset in mode 0 or an earlier pickup choice;
                // unset ones (a pickup without a time) start the picker at 00:00.
                Integer startHour = prepMealAvailabilityFragment2.getViewModel().startHour.get();
                int hour2 = startHour == null ? 0 : startHour.intValue();
                Integer num2 = prepMealAvailabilityFragment2.getViewModel().startMinute.get();
                // The stored minute is again reduced modulo 60; for example, 60 presets 0.
                MaterialTimePicker dialogFragment2 = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).setHour(hour2).setMinute(num2 == null ? 0 : num2.intValue() % 60).build();
                // Stored so that TimePickerListener mode 0 can read the chosen hour and minute
                // back.
                prepMealAvailabilityFragment2.pickupTimePicker = dialogFragment2;
                dialogFragment2.addOnPositiveButtonClickListener(new TimePickerListener(prepMealAvailabilityFragment2, 0));
                DialogFragment picker2 = prepMealAvailabilityFragment2.pickupTimePicker;
                Intrinsics.checkNotNull(picker2);
                picker2.show(prepMealAvailabilityFragment2.getChildFragmentManager(), null);
                return;
        }
    }
}
