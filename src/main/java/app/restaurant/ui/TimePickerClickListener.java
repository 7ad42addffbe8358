/*
 * Click handler for TimePickerDialog2, chosen by an action code. Code 0 closes the sheet, 1
 * validates and submits, 2 opens the start-time picker, and any other code opens the end-time
 * picker.
 */
package app.restaurant.ui;

import android.view.View;

import com.lorlavex.R;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int action;
    public final TimePickerDialog2 dialog;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        boolean valid = false;
        switch (action) {
            case 0:
                {
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    TimePickerDialog2 dialog = this.dialog;
                    String message;
                    // Start is checked first, so when both times are empty only the start-time
                    // message shows. The sheet stays open on either error.
                    if (dialog.startTime.length() == 0) {
                        message = dialog.getContext().getString(R.string.start_time_required);
                        TimePickerDialog2.showError2(dialog, message, null, 2);
                    } else if (dialog.endTime.length() != 0) {
                        valid = true;
                    } else {
                        message = dialog.getContext().getString(R.string.end_time_required);
                        TimePickerDialog2.showError2(dialog, message, null, 2);
                    }
                    if (valid) {
                        TimePickerDialog2.TimeSelectedListener listener = dialog.listener;
                        if (listener != null) {
                            // The two times are joined with " - ", the same separator the dialog's
                            // constructor splits on, for example "9:30 - 17:0".
                            listener.onTimeSelected(dialog.startTime + " - " + dialog.endTime);
                        }
                        // Dismissed only on success, and only after the listener has been
                        // notified.
                        dialog.dismiss();
                    }
                    return;
                }
            case 2:
                {
                    dialog.pickTime(true);
                    return;
                }
            default:
                {
                    dialog.pickTime(false);
                    return;
                }
        }
    }

    public TimePickerClickListener(TimePickerDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
