/*
 * Bottom-sheet dialog for choosing an opening time range as a "start - end" string. The
 * constructor inflates a themed layout, wires four TimePickerClickListener codes to its controls,
 * and pre-fills both fields from an existing range. Tapping a field opens a system time picker,
 * whose TimeSetHandler writes the choice back into startTime or endTime. Submission goes through
 * TimePickerClickListener, and errors are shown through showError2.
 */
package app.restaurant.ui;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.DismissCallback;
import app.databinding.ViewRestaurantTimepickerBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TimePickerDialog2 extends BottomSheetDialog {
    public TimeSelectedListener listener;
    /**
     * Empty means not yet chosen. The submit check tests the lengths of these two fields.
     */
    public String startTime = "";
    public String endTime = "";
    public ViewRestaurantTimepickerBinding binding;

    /**
     * Shows the message in a red top snackbar anchored on the binding root, or on null when no
     * binding was inflated.
     */
    public static void showError2(TimePickerDialog2 timePickerDialog2, String string, Function1 callback, int num) {
        ViewDataBinding dialogBinding = timePickerDialog2.binding;
        View root;
        if (dialogBinding == null) {
            root = null;
        } else {
            root = dialogBinding.getRoot();
        }
        TopSnackbar.Companion companion = TopSnackbar.Companion;
        TopSnackbar snackbar = companion.make(root, string, 0);
        snackbar.view.setBackgroundColor(Color.parseColor("#f42020"));
        snackbar.callback = new DismissCallback(null);
        snackbar.show();
    }

    public TimePickerDialog2(Context context, String time) {
        super(context);
        ViewRestaurantTimepickerBinding inflated = (ViewRestaurantTimepickerBinding) DataBindingUtil.bind(
                LayoutInflater.from(context)
                        .cloneInContext(new ContextThemeWrapper(context, R.style.BsdTheme))
                        .inflate(R.layout.view_restaurant_timepicker, null, false));
        binding = inflated;
        if (inflated != null) {
            // Codes 0 to 3 map to close, submit, pick start and pick end. confirmPasswordEdit is
            // the start-time field and passwordEdit is the end-time field.
            inflated.avatarView.setOnClickListener(
                new TimePickerClickListener(this, 0)
            );
            inflated.submitButton.setOnClickListener(
                new TimePickerClickListener(this, 1)
            );
            inflated.confirmPasswordEdit.setOnClickListener(
                new TimePickerClickListener(this, 2)
            );
            inflated.passwordEdit.setOnClickListener(
                new TimePickerClickListener(this, 3)
            );

            // An empty string leaves both times empty. Otherwise time must contain " - ". For
            // example, "9:30 - 17:0" gives a start of "9:30" and an end of "17:0".
            if (time.length() > 0) {
                startTime = StringsKt.split(
                    time,
                    new String[]{" - "},
                    false,
                    0).get(0);
                endTime = StringsKt.split(
                    time,
                    new String[]{" - "},
                    false,
                    0).get(1);

                inflated.confirmPasswordEdit.setText(startTime);
                inflated.passwordEdit.setText(endTime);
            }
        }

        // Sets the sheet's behavior state during construction, so it holds from the first show.
        getBehavior().setState(3);
    }

    @SuppressLint("SetTextI18n")
    public final void pickTime(boolean isStart) {
        // The picker opens at the current hour and minute. The final false argument asks for a
        // 12-hour clock view.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        cal = Calendar.getInstance();
        int minute = cal.get(Calendar.MINUTE);

        // The new TimeSetHandler carries isStart so that the chosen time lands in the matching
        // field.
        TimePickerDialog timePicker = new TimePickerDialog(
            getContext(),
            R.style.TimePickerDialogTheme,
            new TimeSetHandler(this, isStart),
            hour,
            minute,
            false
        );
        timePicker.show();
    }

    public interface TimeSelectedListener {
        void onTimeSelected(String time);
    }
}
