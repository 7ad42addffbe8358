/*
 * Receives the string picked in TimePickerDialog2, writes it into RestaurantFragment's
 * addressInput, and only then dismisses the dialog. It is wired up by StepActionClickListener's
 * kind 0 branch.
 */
package app.restaurant.ui;

import app.databinding.RestaurantEditorBinding;

public final class IngredientDialogListener implements TimePickerDialog2.TimeSelectedListener {
   public final RestaurantFragment fragment;
   public final TimePickerDialog2 dialog;

   public IngredientDialogListener(RestaurantFragment fragment, TimePickerDialog2 dialog) {

      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public void onTimeSelected(String time) {
      RestaurantFragment owner = this.fragment;
      int index = RestaurantFragment.INITIAL_INDEX;
      ((RestaurantEditorBinding)owner.getBinding()).addressInput.setText(time);
      this.dialog.dismiss();
   }
}
