/*
 * Copies a date chosen in a Material date picker into one of three screens. The constructor used
 * fixes kind and target, and onPositiveButtonClick switches on kind to cast target back to its
 * type. The selection arrives as epoch milliseconds in a Long. Kinds 0 and 1 format it twice, once
 * for a text field and once for the view model, while kind 2 stores the raw value.
 */
package app.ui.rating;

import app.bindingadapters.MiscUtilKt;
import app.databinding.AddEventBinding;
import app.databinding.SignUpFormBinding;
import app.renvevex.DishAvailabilityFragment;

import com.lorlavex.presentation.main.qualero.view.SearchRestaurantFrag;
import com.lorlavex.presentation.main.settingsmodule.view.AddEventAct;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * Its runtime type must match kind, or the cast in onPositiveButtonClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onPositiveButtonClick(Object selection) {
        switch (kind) {
            case 0: {
                SearchRestaurantFrag frag = (SearchRestaurantFrag) target;
                Long millis = (Long) selection;
                // Kotlin null checks that throw if the fragment or the selected milliseconds are
                // null.
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullExpressionValue(millis, "it");
                ((SignUpFormBinding) frag.getBinding()).etEmail.setText(MiscUtilKt.formatDate(new Date(millis.longValue()), "MMM dd yyyy"));
                frag.getViewModel().getFormattedDate().setValue(MiscUtilKt.formatDate(new Date(millis.longValue()), "dd-MM-yyyy"));
                // Going through Date and back yields the same millisecond value, so selectedDate
                // equals the picker selection.
                frag.selectedDate = new Date(millis.longValue()).getTime();
                break;
            }
            case 1: {
                AddEventAct addEventAct = (AddEventAct) target;
                Long millis = (Long) selection;
                Intrinsics.checkNotNullParameter(addEventAct, "this$0");
                Intrinsics.checkNotNullExpressionValue(millis, "it");
                ((AddEventBinding) addEventAct.getBinding()).nameInput.setText(MiscUtilKt.formatDate(new Date(millis.longValue()), "dd MMM yyyy"));
                // The year-month-day form goes to the view model, and the day, month-name, year
                // text above is only for display.
                String dateStr = MiscUtilKt.formatDate(new Date(millis.longValue()), "yyyy-MM-dd");
                addEventAct.getViewModel().getEventDate().setValue(dateStr);
                break;
            }
            case 2: {
                DishAvailabilityFragment dishFragment = (DishAvailabilityFragment) target;
                Long dateInMillis = (Long) selection;
                Intrinsics.checkNotNullParameter(dishFragment, "this$0");
                // Stores the milliseconds unformatted, with no null check on the selection.
                dishFragment.getViewModel().getSelectedDate().set(dateInMillis);
            }
            default: {
            }
        }
    }

    public DatePickerListener(SearchRestaurantFrag searchRestaurantFrag) {
        this.kind = 0;
        this.target = searchRestaurantFrag;
    }

    public DatePickerListener(AddEventAct addEventAct) {
        this.kind = 1;
        this.target = addEventAct;
    }

    public DatePickerListener(DishAvailabilityFragment dishAvailabilityFragment) {
        this.kind = 2;
        this.target = dishAvailabilityFragment;
    }
}
