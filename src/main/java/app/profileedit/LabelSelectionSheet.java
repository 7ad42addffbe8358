/*
 * Bottom sheet that lists foodie labels in a flex layout and lets the user pick them. setLabels
 * keeps the given list in labels and builds an independent copy in selectedLabels. Clicks only
 * change that copy, and the confirm handler set by setConfirmListener copies the selection back
 * onto labels and reports it as a string. The expected order is construct, setLabels,
 * setConfirmListener, then showSheet. firstLoad stays true until setLabels runs, and while it is
 * true the confirm handler works on the cuisine fields instead.
 */
package app.profileedit;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.bindingadapters.DecodeJsonConfig;
import app.bindingadapters.EncodeJsonConfig;
import app.databinding.BsdListviewBinding;
import ui.recycler.RecyclerViewUtil;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class LabelSelectionSheet extends BottomSheetDialog {
    /**
     * Edited cuisine copies read by the confirm handler when firstLoad is true; cuisineOptions
     * receives their selected flags by index.
     */
    public List<CuisineResModel> cuisines;
    public List<FoodieLabelResModel> selectedLabels;
    public List<FoodieLabelResModel> labels;
    public List<CuisineResModel> cuisineOptions;
    public final boolean singleSelect;
    public boolean firstLoad;
    public BsdListviewBinding binding;

    public LabelSelectionSheet(Context context, boolean singleSelect, int mask) {
        super(context);
        // Bit 2 of the mask selects the default value of singleSelect
        if ((mask & 2) != 0) {
            // Example: mask 2 forces false even when true was passed; mask 0 keeps the argument.
            singleSelect = false;
        }
        this.singleSelect = singleSelect;
        firstLoad = true;
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView view = null;
        // The sheet's view is inflated once here without a parent; showSheet later makes its root
        // the dialog content.
        BsdListviewBinding binding = (BsdListviewBinding) DataBindingUtil.bind(inflater.inflate(R.layout.bsd_listview, null, false));
        this.binding = binding;
        // In single-select mode the title view, which setConfirmListener turns into the confirm
        // button, shows the done string.
        if (singleSelect) {
            if (binding != null) {
                view = binding.tvTitle;
            }
            if (view != null) {
                view.setText(context.getString(R.string.done));
            }
        }
    }

    public final void setLabels(List<FoodieLabelResModel> list, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        labels = list;
        // Deep copy through JSON so that edits stay apart from the original list until confirmed
        Json encoder = JsonKt.Json(Json.Default, EncodeJsonConfig.INSTANCE);
        SerializersModule module = encoder.getSerializersModule();
        KTypeProjection projections = KTypeProjection.Companion.invariant(Reflection.typeOf(FoodieLabelResModel.class));
        String json = encoder.encodeToString(SerializersKt.serializer(module, Reflection.typeOf(List.class, projections)), list)
                .toString();
        Json decoder = JsonKt.Json(Json.Default, DecodeJsonConfig.INSTANCE);
        selectedLabels = (List) decoder.decodeFromString(SerializersKt.serializer(decoder.getSerializersModule(),
                Reflection.typeOf(List.class, projections)), json);
        // Marks the sheet as a label sheet, switching the confirm handler to the label branch.
        firstLoad = false;
        setupLayoutManager();
        BsdListviewBinding binding = this.binding;
        if (binding != null) {
            binding.tvHeading.setText(title);
            RecyclerView rvList = binding.rvList;
            Intrinsics.checkNotNullExpressionValue(rvList, "it.rvList");
            List<FoodieLabelResModel> shown = selectedLabels;
            List items = shown == null ? new ArrayList<>() : shown;
            // It updates the objects shown in the adapter, which belong to the copy, not to
            // labels.
            final class LabelClickHandler extends Lambda implements Function3 {
                public LabelClickHandler() {
                    super(3);
                }

                @Override
                public Object invoke(Object clicked, Object label, Object index) {
                    View view = (View) clicked;
                    FoodieLabelResModel item = (FoodieLabelResModel) label;
                    int position = ((Number) index).intValue();
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(item, "item");
                    if (view.getId() == R.id.clMain) {
                        // Single select: clear every copy, select the tapped one and redraw all
                        // rows, since the previously selected row is not known.
                        if (LabelSelectionSheet.this.singleSelect) {
                            List<FoodieLabelResModel> dataList = LabelSelectionSheet.this.selectedLabels;
                            if (dataList != null) {
                                for (FoodieLabelResModel labelDetailResModel : dataList) {
                                    labelDetailResModel.setSelected(false);
                                }
                            }
                            item.setSelected(true);
                            RecyclerView.Adapter adapter = binding.rvList.getAdapter();
                            if (adapter != null) {
                                List<FoodieLabelResModel> all = list;
                                Intrinsics.checkNotNull(all);
                                // Uses the original list's size, equal to the copy's; a null list
                                // fails here.
                                adapter.notifyItemRangeChanged(0, all.size());
                            }
                        } else {
                            // Multi select: flip only the tapped item and redraw just its row.
                            item.setSelected(!item.isSelected());
                            RecyclerView.Adapter adapter2 = binding.rvList.getAdapter();
                            if (adapter2 != null) {
                                adapter2.notifyItemChanged(position);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            LabelClickHandler clickHandler = new LabelClickHandler();
            // Rows are bound from row_foodie_label over the copied items, with clicks routed to
            // the handler above.
            BindingListAdapter listAdapter = new BindingListAdapter<>(R.layout.row_foodie_label, items, null, null, null, 10, null,
                    clickHandler, null, 348);
            new RecyclerViewUtil(rvList, null, listAdapter, false, null, null, null, null, 242);
        }
    }

    public final void showSheet() {
        ViewDataBinding binding = this.binding;
        // Fails if the view was never bound; the inflated root becomes the dialog content before
        // show.
        Intrinsics.checkNotNull(binding);
        setContentView(binding.getRoot());
        show();
    }

    public final void setupLayoutManager() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Flexbox constants: direction 0 is ROW and justify-content 2 is CENTER, so labels flow in
        // centred rows.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(2);
        BsdListviewBinding binding = this.binding;
        if (binding != null) {
            binding.rvList.setLayoutManager(flexboxLayoutManager);
        }
    }

    public final void setConfirmListener(OnSelectionListener onSelectionListener, boolean withHash) {
        Intrinsics.checkNotNullParameter(onSelectionListener, "listener");
        BsdListviewBinding binding = this.binding;
        if (binding != null) {
            // The confirm action sits on tvTitle; withHash decides whether each reported name gets
            // a leading '#'.
            binding.tvTitle.setOnClickListener(new SelectionConfirmClick(this, onSelectionListener, withHash));
        }
    }

    public interface OnSelectionListener {
        /**
         * Receives the chosen names joined as "name, " pieces, trailing separator included, e.g.
         * "Spicy, Vegan, ".
         */
        void onSelected(String selection);
    }
}
