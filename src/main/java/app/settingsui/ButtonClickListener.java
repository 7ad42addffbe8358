/*
 * Handles clicks on the transactions screen, choosing its action from the kind fixed at
 * construction. Kind 0 and 1 open a date picker seeded from the view model's start or end date.
 * Each picker gets a DateSetListener of the same kind, which writes the picked date back. Each
 * picker is also bounded by the other date, so the start can never be picked after the end. Any
 * other kind launches the export coroutine in the view model's scope.
 */
package app.settingsui;

import android.app.DatePickerDialog;
import kotlin.coroutines.Continuation;
import android.view.View;

import app.base.vm.BaseViewModel;

import com.lorlavex.presentation.main.settingsmodule.model.TransactionVM;
import com.lorlavex.presentation.main.settingsmodule.view.RestaurantTransactionsAct;

import java.util.Calendar;

import settings.coroutines.ExportTransactionsFlowKt;

/**
 * Click handler of the transactions screen: kind 0 and 1 pick the start and end date,
 * any other kind starts the export.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final RestaurantTransactionsAct activity;

    /**
     * Selects the branch in onClick: 0 edits the start date, 1 edits the end date, and every other
     * value exports.
     */
    public final int kind;

    public ButtonClickListener(final RestaurantTransactionsAct activity, int kind){
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view){
        switch (kind){

            case 0 : {
                RestaurantTransactionsAct activity = (RestaurantTransactionsAct)this.activity;
                // Assumes startDate already holds a Calendar, since getValue() is dereferenced
                // directly; Calendar.MONTH is zero-based, which is also what DatePickerDialog
                // expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                        new DateSetListener(activity,0),
                        activity.getViewModel().startDate.getValue().get(Calendar.YEAR),
                        activity.getViewModel().startDate.getValue().get(Calendar.MONTH),
                        activity.getViewModel().startDate.getValue().get(Calendar.DAY_OF_MONTH));

                // Capping the start picker at the current end date's millis keeps the chosen start
                // on or before the end.
                datePickerDialog.getDatePicker().setMaxDate(activity.getViewModel().endDate.getValue().getTimeInMillis());
                datePickerDialog.show();
                break;
            }
            case 1 : {
                RestaurantTransactionsAct activity = (RestaurantTransactionsAct)this.activity;
                // Mirrors kind 0 for the end date, and likewise needs endDate to be non-null.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                        new DateSetListener(activity,1),
                        activity.getViewModel().endDate.getValue().get(Calendar.YEAR),
                        activity.getViewModel().endDate.getValue().get(Calendar.MONTH),
                        activity.getViewModel().endDate.getValue().get(Calendar.DAY_OF_MONTH));

                // The end picker's floor is the start date, so an end earlier than the start
                // cannot be chosen.
                datePickerDialog.getDatePicker().setMinDate(activity.getViewModel().startDate.getValue().getTimeInMillis());
                datePickerDialog.show();
                break;
            }
            //any other kind starts the export
            default : {
                RestaurantTransactionsAct activity = (RestaurantTransactionsAct)this.activity;
                TransactionVM vm =  activity.getViewModel();
                // The lambda ignores the scope and hands the coroutine's continuation to
                // exportTransactionsFlow, which works on the same view model captured here.
                BaseViewModel.asyncScoped(vm,null,  (scope, c) -> ExportTransactionsFlowKt.exportTransactionsFlow(vm, (Continuation) c),1,null);
                break;
            }

        }

    }
}
