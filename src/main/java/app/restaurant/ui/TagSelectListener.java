/*
 * Receives the days chosen in a DayPickerDialog for RestaurantFragment, writes them into
 * phoneInput without the trailing separator, then dismisses the dialog.
 */
package app.restaurant.ui;

import app.databinding.RestaurantEditorBinding;

import kotlin.text.StringsKt;

public final class TagSelectListener implements DayPickerDialog.DaySelectedListener {
   public final DayPickerDialog dialog;
   public final RestaurantFragment owner;

   public TagSelectListener(RestaurantFragment owner, DayPickerDialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void onDaySelected(String values) {
      // A null selection clears the field; for example, "Mon, Tue, " becomes "Mon, Tue".
      String text = values == null ? null : StringsKt.removeSuffix(values, ", ");
      ((RestaurantEditorBinding)this.owner.getBinding()).phoneInput.setText(text);
      this.dialog.dismiss();
   }
}
