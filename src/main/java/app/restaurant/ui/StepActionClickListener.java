/*
 * One click listener class serves three RestaurantFragment actions, chosen by kind. Kind 0 opens
 * TimePickerDialog2 seeded with addressInput's text, and kind 1 opens DayPickerDialog seeded with
 * phoneInput's text. Any other value launches the Places autocomplete screen through the
 * fragment's activityLauncher. Each dialog gets its listener and content view before show is
 * called, so the first selection is already delivered.
 */
package app.restaurant.ui;


import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.RestaurantEditorBinding;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StepActionClickListener implements View.OnClickListener {
   public final int kind;
   public final RestaurantFragment fragment;

   public StepActionClickListener(RestaurantFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Any kind other than 0 or 1, for example 2 or -1, falls through to the Places branch.
      switch(this.kind) {
      case 0:
         RestaurantFragment addressOwner = this.fragment;
         int addressIndex = RestaurantFragment.INITIAL_INDEX;
         Intrinsics.checkNotNullParameter(addressOwner, "this$0");
         Context addressContext = addressOwner.requireContext();
         Intrinsics.checkNotNullExpressionValue(addressContext, "requireContext()");
         // String.valueOf turns a null Editable into the text "null", so the dialog always
         // receives a non-null string.
         String currentAddress = String.valueOf(((RestaurantEditorBinding)addressOwner.getBinding()).addressInput.getText());
         TimePickerDialog2 timeDialog = new TimePickerDialog2(addressContext, currentAddress);
         timeDialog.listener = new IngredientDialogListener(addressOwner, timeDialog);
         ViewDataBinding timeBinding = timeDialog.binding;
         // The dialog's binding must exist before setContentView; if it is null, a
         // NullPointerException is thrown here instead of an empty dialog being shown.
         Intrinsics.checkNotNull(timeBinding);
         timeDialog.setContentView(timeBinding.getRoot());
         timeDialog.show();
         return;
      case 1:
         RestaurantFragment phoneOwner = this.fragment;
         int phoneIndex = RestaurantFragment.INITIAL_INDEX;
         Intrinsics.checkNotNullParameter(phoneOwner, "this$0");
         Context phoneContext = phoneOwner.requireContext();
         Intrinsics.checkNotNullExpressionValue(phoneContext, "requireContext()");
         String currentPhone = String.valueOf(((RestaurantEditorBinding)phoneOwner.getBinding()).phoneInput.getText());
         DayPickerDialog dayDialog = new DayPickerDialog(phoneContext, currentPhone);
         dayDialog.listener = new TagSelectListener(phoneOwner, dayDialog);
         ViewDataBinding dayBinding = dayDialog.binding;
         Intrinsics.checkNotNull(dayBinding);
         dayDialog.setContentView(dayBinding.getRoot());
         dayDialog.show();
         break;
      default:
         RestaurantFragment placesOwner = this.fragment;
         int placesIndex = RestaurantFragment.INITIAL_INDEX;
         Intrinsics.checkNotNullParameter(placesOwner, "this$0");
         // Only these four fields are requested, so only id, name, address and coordinates are
         // filled in the returned Place.
         List list = CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG});
         AutocompleteActivityMode mode = AutocompleteActivityMode.FULLSCREEN;
         Intent intent = new Autocomplete.IntentBuilder(mode, list).build(placesOwner.requireContext());
         // The result is delivered to whatever callback the fragment registered for
         // activityLauncher.
         placesOwner.activityLauncher.launch(intent, null);
      }

   }
}
