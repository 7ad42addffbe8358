/*
 * Writes a date chosen in a DatePickerDialog back to its owner, with the kind selecting the
 * action. For the transactions screen, kind 0 or 1 edits the start or end Calendar in place and
 * re-posts it so observers see the change. The fragment constructor always sets kind 2, which
 * turns the date into display text instead. The target is stored as Object and cast per branch, so
 * the kind must match the owner's type.
 */
package app.settingsui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.base.vm.BaseFragment;
import app.bindingadapters.MiscUtilKt;
import app.databinding.LetsUsKnowYouBinding;
import app.entry.LetUsKnowYouStep2Fragment;

import com.lorlavex.presentation.main.settingsmodule.view.RestaurantTransactionsAct;

import java.util.Calendar;

/**
 * Applies a picked date: kind 0 and 1 update the start and end date of the
 * transactions range, any other kind fills the date field of the fragment.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final Object target;

    /**
     * Callers pass 0 or 1 here, since any other kind would send this activity to the fragment
     * branch's cast.
     */
    public DateSetListener(final RestaurantTransactionsAct target, int kind){
        this.kind = kind;
        this.target = target;
    }
    public DateSetListener(final LetUsKnowYouStep2Fragment target){
        this.kind = 2;
        this.target = target;
    }
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch(kind){
            case 0 : {
                RestaurantTransactionsAct activity = (RestaurantTransactionsAct)target;
                Calendar cal = activity.getViewModel().startDate.getValue();
                // With no start date set, nothing is edited and the null value is simply posted
                // back.
                if (cal != null) {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                }

                // The Calendar was changed in place, so re-posting the same object is what
                // notifies observers; postValue delivers it on the main thread later.
                activity.getViewModel().startDate.postValue( activity.getViewModel().startDate.getValue());
                break;
            }
            case 1 : {
                RestaurantTransactionsAct activity = (RestaurantTransactionsAct)target;
                Calendar cal = activity.getViewModel().endDate.getValue();
                if (cal != null) {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                }
                activity.getViewModel().endDate.postValue( activity.getViewModel().endDate.getValue());
            break;
            }
            default : {
                BaseFragment fragment = (LetUsKnowYouStep2Fragment) target;
                // The picker's month is zero-based, hence the +1: month 2 and day 5 give a string
                // ending in /3/5, which the yyyy/MM/dd pattern still parses.
                String date = year + "/" + (month + 1) + "/" + day;
                // Reshapes the yyyy/MM/dd string just built into the MMMM dd yyyy layout before it
                // is shown.
                date = MiscUtilKt.convertDateFormat(date, "yyyy/MM/dd", "MMMM dd yyyy");
                ((LetsUsKnowYouBinding)fragment.getBinding()).dateText.setText(date);
                break;
            }


        }
    }
}
