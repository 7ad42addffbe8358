/*
 * Handles the two buttons of DayPickerDialog. One closes the sheet. The other gathers the ticked
 * days and rejects an empty choice with a red top snackbar. Otherwise it closes the sheet and
 * passes a comma-terminated day string to the dialog's listener. It reads the dialog's lazy day
 * list and writes the result back into the dialog's selectedDays field.
 */
package app.restaurant.ui;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindingadapters.DismissCallback;

import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar;

import java.util.ArrayList;
import java.util.List;

public final class DayPickerClickListener implements View.OnClickListener {
    public final int action;
    public final DayPickerDialog dayPicker;

    @Override
    public final void onClick(View view) {
        // Action 0 is the close control. Any other value is treated as submit, and the dialog
        // wires 1 for that.
        switch (action) {
            case 0:
                {
                    dayPicker.dismiss();
                    return;
                }
            default:
                {
                    DayPickerDialog dialog = this.dayPicker;
                    // Cleared first so that the string is rebuilt only from the days ticked now.
                    dialog.selectedDays = "";
                    List<CuisineResModel> days = (List<CuisineResModel>) dialog.days.getValue();
                    ArrayList<CuisineResModel> selected = new ArrayList<>();
                    for (CuisineResModel day : days) {
                        if (day.isSelected()) {
                            selected.add(day);
                        }
                    }
                    // With no day ticked the sheet stays open. The snackbar attaches to the
                    // binding root, or to null when no binding was inflated.
                    if (selected.isEmpty()) {
                        ViewDataBinding binding = dialog.binding;
                        View root;
                        if (binding == null) {
                            root = null;
                        } else {
                            root = binding.getRoot();
                        }
                        TopSnackbar.Companion companion = TopSnackbar.Companion;
                        TopSnackbar snackbar = companion.make(root, "Please select at lease one day.", 0);
                        snackbar.view.setBackgroundColor(Color.parseColor("#f42020"));
                        snackbar.callback = new DismissCallback(null);
                        snackbar.show();
                    } else {
                        dialog.dismiss();
                        // Each ticked day adds its getFirstCaps() text plus a comma, in week
                        // order. So two ticked days A and B give "A,B," with a trailing comma.
                        for (CuisineResModel day : selected) {
                            dialog.selectedDays = dialog.selectedDays + day.getFirstCaps() + ",";
                        }
                        DayPickerDialog.DaySelectedListener listener = dialog.listener;
                        // Skipped when no listener was set. The dialog is already dismissed by
                        // this point.
                        if (listener != null) {
                            listener.onDaySelected(dialog.selectedDays);
                        }
                    }
                    return;
                }
        }
    }

    public DayPickerClickListener(DayPickerDialog dayPicker, int action) {
        this.action = action;
        this.dayPicker = dayPicker;
    }
}
