/*
 * Three-argument click callback for the quantity bottom sheet. When the clicked view is tvName, it
 * closes the sheet and writes the second argument, as an integer string, into noteInput of the
 * fragment's binding.
 */
package app.renvevex;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import app.base.vm.BaseFragment;
import app.databinding.FragPrepMealAvailabilityBinding;
import com.lorlavex.R;

public final class AmountPickedCallback extends Lambda implements Function3 {
    public final BottomSheetDialog dialog;
    public final PrepMealAvailabilityFragment fragment;

    /**
     * Bridge for the untyped Function3 call: it casts the arguments and returns Unit, so a wrong
     * argument type throws ClassCastException here.
     */
    @Override
    public Object invoke(Object view, Object pos, Object id) {
        invoke((View) view, (Number) pos, (Number) id);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, Number pos, @SuppressWarnings("unused") Number id) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on any other view id fall through and leave the sheet open.
        switch (view.getId()) {
            case R.id.tvName:
                this.dialog.dismiss();
                BaseFragment base = this.fragment;
                int fragmentInitialValue = PrepMealAvailabilityFragment.initialValue;
                ((FragPrepMealAvailabilityBinding) base.getBinding()).noteInput.setText(String.valueOf(pos.intValue()));
        }

    }

    public AmountPickedCallback(BottomSheetDialog dialog, PrepMealAvailabilityFragment fragment) {
        super(3);
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
