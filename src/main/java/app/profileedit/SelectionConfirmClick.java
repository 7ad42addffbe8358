/*
 * Click handler for the confirm button of LabelSelectionSheet. It writes the selected flags of the
 * edited copies back onto the original lists by index, then joins the names of the selected items
 * into one string with ", " after each. It then either hands that string to the listener and
 * closes the sheet, or, in single-select mode without exactly one name, shows a toast and keeps
 * the sheet open.
 */
package app.profileedit;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.core.domain.FoodieLabelResModel;

import java.util.ArrayList;
import java.util.List;

public final class SelectionConfirmClick implements View.OnClickListener {
    public final LabelSelectionSheet sheet;
    public final LabelSelectionSheet.OnSelectionListener listener;
    public final boolean withHash;

    public SelectionConfirmClick(LabelSelectionSheet labelSelectionSheet, LabelSelectionSheet.OnSelectionListener onSelectionListener, boolean withHash) {
        this.sheet = labelSelectionSheet;
        this.listener = onSelectionListener;
        this.withHash = withHash;
    }

    @Override
    public final void onClick(View view) {
        LabelSelectionSheet this$0 = this.sheet;
        LabelSelectionSheet.OnSelectionListener onSelectionListener = this.listener;
        boolean withHash = this.withHash;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(onSelectionListener, "$listener");
        String string = "";
        // firstLoad true means setLabels never ran, so the cuisine lists are used.
        if (this$0.firstLoad) {
            // Copy the edited selection back onto the original options by position
            List<CuisineResModel> list = this$0.cuisineOptions;
            if (list != null) {
                int index = 0;
                for (CuisineResModel next : list) {
                    int nextIndex = index + 1;
                    // Guards the index against int overflow, as Kotlin's indexed loops do.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List<CuisineResModel> list2 = this$0.cuisines;
                    CuisineResModel source;
                    // cuisines must hold at least as many entries as cuisineOptions, since
                    // get(index) throws otherwise; a null cuisines list unselects every option.
                    next.setSelected(list2 != null && (source = list2.get(index)) != null && source.isSelected());
                    index = nextIndex;
                }
            }
            List<CuisineResModel> list3 = this$0.cuisines;
            ArrayList<CuisineResModel> selected = null;
            if (list3 != null) {
                selected = new ArrayList<>();
                for (CuisineResModel next3 : list3) {
                    if (next3.isSelected()) {
                        selected.add(next3);
                    }
                }
            }
            if (selected != null) {
                for (CuisineResModel cuisine : selected) {
                    // Example: selected Thai and Sushi give "Thai, Sushi, ".
                    string = new StringBuilder(string).append(cuisine.getCuisine()).append(", ").toString();
                }
            }
        } else {
            List<FoodieLabelResModel> list4 = this$0.labels;
            if (list4 != null) {
                int index = 0;
                for (FoodieLabelResModel next4 : list4) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List<FoodieLabelResModel> list5 = this$0.selectedLabels;
                    FoodieLabelResModel source;
                    // Same rule for labels: selectedLabels, built by setLabels, has the same size
                    // as labels, so each original takes its copy's flag.
                    next4.setSelected(list5 != null && (source = list5.get(index)) != null && source.isSelected());
                    index = nextIndex;
                }
            }
            List<FoodieLabelResModel> list6 = this$0.selectedLabels;
            ArrayList<FoodieLabelResModel> selected = null;
            if (list6 != null) {
                selected = new ArrayList<>();
                for (FoodieLabelResModel next6 : list6) {
                    if (next6.isSelected()) {
                        selected.add(next6);
                    }
                }
            }
            if (selected != null) {
                for (FoodieLabelResModel label : selected) {
                    // Example: Spicy and Vegan give "#Spicy, #Vegan, " with withHash, otherwise
                    // "Spicy, Vegan, ".
                    string = Intrinsics.stringPlus(string,
                            withHash ? new StringBuilder().append('#').append(label.getName()).append(", ").toString()
                            : Intrinsics.stringPlus(label.getName(), ", "));
                }
            }
        }
        // A single selection "x, " splits into exactly two parts
        if (this$0.singleSelect && StringsKt.split(string, new String[]{", "}, false, 0).size() != 2) {
            // Duration 0 is Toast.LENGTH_SHORT; the sheet stays open for another choice.
            Toast.makeText(this$0.getContext(), "Please select only one label", 0).show();
        } else {
            // Multi-select sheets always report here, even with an empty string.
            onSelectionListener.onSelected(string);
            this$0.dismiss();
        }
    }
}
