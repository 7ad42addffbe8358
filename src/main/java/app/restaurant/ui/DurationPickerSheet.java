/*
 * Bottom sheet listing eight fixed preparation times, from "15 Minutes" to "120 Minutes" in
 * 15-minute steps. The constructor inflates a themed layout, binds it, and attaches a list adapter
 * with a row click handler. showSheet then sets the bound root as content and shows the sheet. A
 * tap on a row's clMain view hands that row's string to the registered DurationSelectionListener
 * and dismisses the sheet, so callers register the listener before showing it, as
 * AddSpecialDishFrag does.
 */
package app.restaurant.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ShapeableImageListBinding;
import adapter.BindingListAdapter;
import app.ui.click.ClickDispatcher;
import com.lorlavex.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DurationPickerSheet extends BottomSheetDialog {

    public static final int DEFAULT_STYLE = 0;

    public ShapeableImageListBinding binding;
    public DurationSelectionListener selectionListener;

    /**
     * Shows the sheet with the inflated duration list.
     */
    public final void showSheet() {
        // Depends on the binding made in the constructor; if DataBindingUtil.bind returned null,
        // checkNotNull throws here.
        ShapeableImageListBinding localBinding = this.binding;
        Intrinsics.checkNotNull(localBinding);

        setContentView(localBinding.getRoot());
        show();
    }

    public DurationPickerSheet(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Cloning the inflater with a ContextThemeWrapper makes the inflated views use
        // R.style.BsdTheme rather than the caller's theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(context, R.style.BsdTheme));

        View view = inflater.inflate(R.layout.view_add_menu_duration, null, false);
        ShapeableImageListBinding localBinding = (ShapeableImageListBinding) DataBindingUtil.bind(view);
        this.binding = localBinding;

        // The click listener and the adapter are attached only when binding succeeded.
        if (localBinding != null) {
            localBinding.imageView.setOnClickListener(new ClickDispatcher(this));

            // List click: selects duration + dismiss
            Function3 onClick = DurationItemClickHandler();

            BindingListAdapter<String> adapter = new BindingListAdapter<>(
                    R.layout.row_duration,
                    CollectionsKt.mutableListOf(new String[]{
                            "15 Minutes", "30 Minutes", "45 Minutes", "60 Minutes",
                            "75 Minutes", "90 Minutes", "105 Minutes", "120 Minutes"
                    }),
                    null,
                    null,
                    null,
                    10,
                    null,
                    onClick,
                    null,
                    348
            );

            localBinding.recyclerList.setAdapter(adapter);
        }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public final void setSelectionListener(DurationSelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Row clicks arrive as view, item and position, and only a click on the clMain view counts:
     * tapping the "45 Minutes" row sends "45 Minutes" to the listener and closes the sheet, and
     * with no listener the sheet still closes.
     */
    private Function3 DurationItemClickHandler() {
        return (viewArg, itemArg, position) -> {
            View view = (View) viewArg;
            String clicked = (String) itemArg;
            ((Number) position).intValue();
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(clicked, "item");

            int id = view.getId();
            if (id == R.id.clMain) {
                DurationSelectionListener listener = DurationPickerSheet.this.selectionListener;
                if (listener != null) {
                    listener.onDurationSelected(clicked);
                }
                DurationPickerSheet.this.dismiss();
            }
            return Unit.INSTANCE;
        };
    }

    public interface DurationSelectionListener {
        void onDurationSelected(String selectedDuration);
    }
}
