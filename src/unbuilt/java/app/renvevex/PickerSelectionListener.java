package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

/**
 * Handles a date pick. Mode 0 takes the order-until date and opens the order-until time picker;
 * any other mode takes the pickup date and opens the pickup time picker.
 */
public final class PickerSelectionListener implements com.google.android.material.datepicker.u_2 {
    public final PrepMealAvailabilityFragment fragment;
    public final int switching_field;

    public PickerSelectionListener(PrepMealAvailabilityFragment prepMealAvailabilityFragment, int i) {
        this.switching_field = i;
        this.fragment = prepMealAvailabilityFragment;
    }

    @Override
    public final void a(Object obj) {
        int i = 1;
        switch (this.switching_field) {
            case 0:
                PrepMealAvailabilityFragment prepMealAvailabilityFragment = this.fragment;
                Long l = (Long) obj;
                int requestCode = PrepMealAvailabilityFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(prepMealAvailabilityFragment, "this$0");
                // The chosen date is stored first and then handed on to the pickup date
                // constraints.
                prepMealAvailabilityFragment.getViewModel().selectedDateMillis.set(l);
                com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = prepMealAvailabilityFragment.pickupConstraintsBuilder;
                Intrinsics.checkNotNullExpressionValue(l, "it");
                constraintsBuilder.d = new com.google.android.material.datepicker.i_2(l.longValue());
                Integer num = prepMealAvailabilityFragment.getViewModel().selectedHour.d;
                Integer minute;
                MaterialTimePicker dialogFragment;
                // The time picker is preset only when both an hour and a minute were chosen
                // earlier.
                if (num != null && (minute = prepMealAvailabilityFragment.getViewModel().selectedMinute.d) != null) {
                    int hour = num.intValue();
                    TimeModel timeModel = new TimeModel(0, 0, 10, 1);
                    timeModel.y = 0;
                    timeModel.N1 = 0;
                    timeModel.x = 0;
                    // 1 marks afternoon: hour 15 gives 1, hour 11 gives 0.
                    timeModel.N1 = hour >= 12 ? 1 : 0;
                    timeModel.x = hour;
                    // Minute modulo 60 keeps it in 0..59; for example, 75 becomes 15.
                    timeModel.y = minute.intValue() % 60;
                    dialogFragment = new MaterialTimePicker();
                    Bundle bundle = new Bundle();
                    // These argument keys are the ones MaterialTimePicker reads; the zero values
                    // go with every key except the time model.
                    bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
                    bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
                    bundle.putInt("TIME_PICKER_TITLE_RES", 0);
                    bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                    bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                    bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                    dialogFragment.setArguments(bundle);
                } else {
                    dialogFragment = null;
                }
                prepMealAvailabilityFragment.orderUntilTimePicker = dialogFragment;
                Intrinsics.checkNotNull(dialogFragment);
                dialogFragment.X1.add(new TimePickerListener(prepMealAvailabilityFragment, 1));
                DialogFragment picker = prepMealAvailabilityFragment.orderUntilTimePicker;
                Intrinsics.checkNotNull(picker);
                picker.show(prepMealAvailabilityFragment.getChildFragmentManager(), null);
                // The pickup time is reset after a new order-until date, so the pickup picker
                // later opens at 00:00.
                prepMealAvailabilityFragment.getViewModel().timeMillis.set(0L);
                prepMealAvailabilityFragment.getViewModel().startHour.set(0);
                prepMealAvailabilityFragment.getViewModel().startMinute.set(0);
                return;
            default:
                PrepMealAvailabilityFragment prepMealAvailabilityFragment2 = this.fragment;
                Long l2 = (Long) obj;
                int requestCode2 = PrepMealAvailabilityFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(prepMealAvailabilityFragment2, "this$0");
                prepMealAvailabilityFragment2.getViewModel().timeMillis.set(l2);
                TimeModel timeModel2 = new TimeModel(0, 0, 10, 1);
                timeModel2.y = 0;
                timeModel2.N1 = 0;
                timeModel2.x = 0;
                // Start hour and minute must already be set, either by the reset in mode 0 or by
                // an earlier pickup choice.
                Integer startHour = prepMealAvailabilityFragment2.getViewModel().startHour.d;
                Intrinsics.checkNotNull(startHour);
                int hour2 = startHour.intValue();
                // Hours 12 and above are flagged 1 (afternoon), below 12 flagged 0.
                timeModel2.N1 = hour2 < 12 ? 0 : i;
                timeModel2.x = hour2;
                Integer num2 = prepMealAvailabilityFragment2.getViewModel().startMinute.d;
                Intrinsics.checkNotNull(num2);
                timeModel2.y = num2.intValue() % 60;
                MaterialTimePicker dialogFragment2 = new MaterialTimePicker();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("TIME_PICKER_TIME_MODEL", timeModel2);
                bundle2.putInt("TIME_PICKER_INPUT_MODE", 0);
                bundle2.putInt("TIME_PICKER_TITLE_RES", 0);
                bundle2.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                bundle2.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                bundle2.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                dialogFragment2.setArguments(bundle2);
                prepMealAvailabilityFragment2.pickupTimePicker = dialogFragment2;
                // Listener mode 0 writes the pick back into startHour and startMinute.
                dialogFragment2.X1.add(new TimePickerListener(prepMealAvailabilityFragment2, 0));
                DialogFragment picker2 = prepMealAvailabilityFragment2.pickupTimePicker;
                Intrinsics.checkNotNull(picker2);
                picker2.show(prepMealAvailabilityFragment2.getChildFragmentManager(), null);
                return;
        }
    }
}
