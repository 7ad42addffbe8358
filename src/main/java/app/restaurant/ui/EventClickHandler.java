/*
 * Handles clicks on event rows: a click on the cv_event card opens a bottom sheet that shows the
 * clicked Event through EventDetailBinding, a click on any other view id does nothing, and the
 * third argument is never read.
 */
package app.restaurant.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.Event;
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.EventDetailBinding;
import app.ui.click.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EventClickHandler extends Lambda implements Function3 {
    public final RestaurantPreviewAct activity;

    public EventClickHandler(RestaurantPreviewAct activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        Event item = (Event) o1;
        if (view.getId() == R.id.cv_event) {
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            EventDetailBinding binding = EventDetailBinding.inflate(inflater);
            binding.setEvent(item);
            // The image inside the sheet sends its clicks to a ClickDispatcher that is given this
            // dialog.
            binding.imageView.setOnClickListener(new ClickDispatcher(dialog));
            dialog.setContentView(binding.getRoot());
            // The sheet opens fully expanded and is not hideable, so dragging it down does not
            // hide it.
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.getBehavior().setHideable(false);
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
