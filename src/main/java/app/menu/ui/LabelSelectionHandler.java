/*
 * Handles a tap on a label item in the cart screen. When the tapped view is the label's main
 * container, it marks only that label selected and stores the label's name, read as a number and
 * formatted to two decimals, as the selected amount. It then recalculates the cart and redraws the
 * suggestions list. A tap on any other view changes nothing.
 */
package app.menu.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.FoodieLabelResModel;

import app.databinding.CartLayoutBinding;

import java.util.Arrays;
import java.util.List;

public final class LabelSelectionHandler extends Lambda implements Function3 {
   public final List<FoodieLabelResModel> labels;
   public final CartFragment host;

   @Override
   public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
      View view = (View)viewArg;
      FoodieLabelResModel item = (FoodieLabelResModel)itemArg;
      ((Number)positionArg).intValue();
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(item, "item");
      if(view.getId() == com.lorlavex.R.id.clMain) {
         // Only the tapped label stays selected.
         for(FoodieLabelResModel label : this.labels) {
            label.setSelected(Intrinsics.areEqual(item.getName(), label.getName()));
         }

         ObservableField<String> selectedAmount = this.host.getViewModel().selectedAmount;
         // The label name must be numeric text, or parseDouble throws. For example, "5" becomes
         // "5.00". The default locale is used, so the decimal separator may be a comma.
         String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(item.getName()))}, 1));
         Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
         selectedAmount.set(formatted);
         // Recalculates only after the amount is set, so the totals use the new value.
         this.host.getViewModel().recalculate(null);
         RecyclerView.Adapter adapter = ((CartLayoutBinding)this.host.getBinding()).rvSuggestions.getAdapter();
         if(adapter != null) {
            // Redraws every row, so each label shows its updated selected flag.
            adapter.notifyDataSetChanged();
         }
      }

      return Unit.INSTANCE;
   }

   public LabelSelectionHandler(List<FoodieLabelResModel> labels, CartFragment host) {
      super(3);
      this.labels = labels;
      this.host = host;
   }
}
