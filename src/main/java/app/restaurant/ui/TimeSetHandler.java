/*
 * Receives the time chosen in the system picker and stores it as "hour:minute" in the start or end
 * slot of TimePickerDialog2. It also updates the matching text field. Nothing is stored when the
 * dialog has no binding.
 */
package app.restaurant.ui;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import app.databinding.ViewRestaurantTimepickerBinding;

import java.util.Calendar;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final TimePickerDialog2 dialog;
    public final boolean isStart;

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        TimePickerDialog2 dialog = this.dialog;
        boolean isStart = this.isStart;
        ViewRestaurantTimepickerBinding binding = dialog.binding;
        if (binding != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            String time;
            EditText field;
            // isStart picks both the slot to store into and the field to show, so the start and
            // end values never cross.
            if (isStart) {
                // The numbers are joined without padding in 24-hour form, so 9:05 pm is stored as
                // "21:5". Submit joins this string into the range.
                time = hourOfDay + ":" + minute;
                dialog.startTime = time;
                field = binding.confirmPasswordEdit;
            } else {
                time = hourOfDay + ":" + minute;
                dialog.endTime = time;
                field = binding.passwordEdit;
            }
            field.setText(time);
        }
    }

    public TimeSetHandler(TimePickerDialog2 dialog, boolean isStart) {
        this.dialog = dialog;
        this.isStart = isStart;
    }
}
