package app.menu.ui;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.FoodieLabelResModel;

import app.databinding.CartLayoutBinding;

import java.util.Arrays;
import java.util.List;

public final class LabelSelectionHandler extends di.m_2 implements ci.q_2 {
   public final List<FoodieLabelResModel> labels;
   public final CartFragment host;

   @Override
   public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
      View view = (View)viewArg;
      FoodieLabelResModel item = (FoodieLabelResModel)itemArg;
      ((Number)positionArg).intValue();
      c0.p0_2.f(view, "view");
      c0.p0_2.f(item, "item");
      // Taps on any other view are ignored. The position argument is never used.
      if(view.getId() == com.lorlavex.R.id.clMain) {
         // Only the tapped label stays selected.
         for(FoodieLabelResModel label : this.labels) {
            label.setSelected(c0.p0_2.a(item.getName(), label.getName()));
         }

         ObservableField<String> selectedAmount = this.host.getViewModel().selectedAmount;
         // The label name must parse as a number, or this throws. The default locale is used, so
         // "5" becomes "5.00" or "5,00".
         String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(item.getName()))}, 1));
         c0.p0_2.e(formatted, "format(format, *args)");
         selectedAmount.set(formatted);
         this.host.getViewModel().recalculate(null);
         RecyclerView.Adapter adapter = ((CartLayoutBinding)this.host.getBinding()).rvSuggestions.getAdapter();
         if(adapter != null) {
            // A full rebind refreshes the selected state of every label, not just the tapped one.
            adapter.notifyDataSetChanged();
         }
      }

      return sh.x_2.a;
   }

   public LabelSelectionHandler(List<FoodieLabelResModel> labels, CartFragment host) {
      super(3);
      this.labels = labels;
      this.host = host;
   }
}
