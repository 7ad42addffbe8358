/*
 * Bottom-sheet dialog that lists the seven weekdays as toggle chips in a flexbox recycler. The
 * days named in the string passed in start out ticked. The day list is built lazily from
 * selectedDays. DaySelectionToggleAction flips a day's flag on each tap, and
 * DayPickerClickListener turns the ticked days back into a string for DaySelectedListener. The
 * layout is inflated through an inflater cloned with the BsdTheme style.
 */
package app.restaurant.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import kotlin.collections.CollectionsKt;
import app.databinding.ButtonListBinding2;
import ui.recycler.RecyclerViewUtil;

import com.lorlavex.R;
import com.lorlavex.core.domain.CuisineResModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

public final class DayPickerDialog extends BottomSheetDialog {
    /**
     * Set by the caller after construction. It may stay null, and then the chosen days are kept
     * only in selectedDays.
     */
    public DaySelectedListener listener;
    public String selectedDays = "";
    /**
     * Lazy list of CuisineResModel days. The adapter shows this same list and submit reads it, so
     * the flags set by taps are exactly what submit sees.
     */
    public final Lazy days;
    public ButtonListBinding2 binding;

    public DayPickerDialog(Context context, String selectedDays) {
        super(context);
        // Builds the week list, marking the days already contained in selectedDays
        final class DaysFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                DayPickerDialog dialog = DayPickerDialog.this;
                // Lowercasing makes the match case-insensitive against the lowercase day names.
                // The lowered string is also stored back in the field.
                String lower = dialog.selectedDays.toLowerCase(Locale.ROOT);
                dialog.selectedDays = lower;
                // A day is ticked when its name occurs anywhere in the string. For example,
                // "Monday,Friday," ticks monday and friday. Ids run from 1 to 7 in week order.
                return CollectionsKt.listOf(new CuisineResModel[]{new CuisineResModel("1", "monday",
                        StringsKt.contains(DayPickerDialog.this.selectedDays, "monday", false)),
                        new CuisineResModel("2", "tuesday", StringsKt.contains(DayPickerDialog.this.selectedDays, "tuesday", false)),
                        new CuisineResModel("3", "wednesday", StringsKt.contains(DayPickerDialog.this.selectedDays, "wednesday", false)),
                        new CuisineResModel("4", "thursday", StringsKt.contains(DayPickerDialog.this.selectedDays, "thursday", false)),
                        new CuisineResModel("5", "friday", StringsKt.contains(DayPickerDialog.this.selectedDays, "friday", false)),
                        new CuisineResModel("6", "saturday", StringsKt.contains(DayPickerDialog.this.selectedDays, "saturday", false)),
                        new CuisineResModel("7", "sunday", StringsKt.contains(DayPickerDialog.this.selectedDays, "sunday", false))});
            }

            public DaysFactory() {
                super(0);
            }
        }
        // Not evaluated yet. The first getValue below reads selectedDays, so it must come after
        // the trim that stores the caller's string.
        days = LazyKt.lazy(new DaysFactory());
        ButtonListBinding2 inflated = (ButtonListBinding2) DataBindingUtil.bind(LayoutInflater.from(context)
                .cloneInContext(new ContextThemeWrapper(context, R.style.BsdTheme))
                .inflate(R.layout.view_restaurant_days_picker, null, false));
        binding = inflated;
        if (inflated != null) {
            // Codes 0 and 1 select close and submit in DayPickerClickListener.
            inflated.avatarImage.setOnClickListener(new DayPickerClickListener(this, 0));
            inflated.actionButton.setOnClickListener(new DayPickerClickListener(this, 1));
        }
        // Must run before days is first read. Otherwise the lazy list would see the empty default
        // and tick nothing.
        this.selectedDays = StringsKt.trim((CharSequence) selectedDays).toString();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(2);
        ButtonListBinding2 current = binding;
        // Without an inflated binding, neither the list nor the adapter is set up.
        if (current != null) {
            current.itemList.setLayoutManager(flexboxLayoutManager);
            RecyclerView itemList = current.itemList;
            List dayList = (List) days.getValue();
            DaySelectionToggleAction toggleAction = new DaySelectionToggleAction(current);
            BindingListAdapter adapter = new BindingListAdapter(R.layout.row_food_interests, dayList, null, null, null, 10,
                    null, toggleAction, null, 348);
            new RecyclerViewUtil(itemList, null, adapter, false, null, null, null, null, 250);
        }
        // Sets the sheet's behavior state during construction, so it holds from the first show.
        getBehavior().setState(3);
    }

    public interface DaySelectedListener {
        /**
         * Receives the comma-terminated day string built on submit.
         */
        void onDaySelected(String times);
    }
}
