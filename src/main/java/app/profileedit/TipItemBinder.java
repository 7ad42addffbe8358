/*
 * Row binder for ReviewFragment's review list that wires up each row's tip panel. It finds the tip
 * input, the tip label and the plus and minus icons. It then adds a TipTextWatcher so typed
 * amounts update the fragment's tipCount and the label, and sets StepClickListeners with kind 0
 * for minus and 1 for plus.
 */
package app.profileedit;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorlavex.R;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class TipItemBinder extends Lambda implements Function3 {
    public final ReviewFragment fragment;

    public TipItemBinder(ReviewFragment review) {
        super(3);
        fragment = review;
    }

    @Override
    public final Object invoke(Object view, Object item, Object position) {
        View v = (View) view;
        ReviewDetailsResModel model = (ReviewDetailsResModel) item;
        ((Number) position).intValue();
        TextInputEditText etTip = (TextInputEditText) v.findViewById(R.id.et_tip);
        MaterialTextView tvTip = (MaterialTextView) v.findViewById(R.id.tv_tip);
        AppCompatImageView ivPlus = (AppCompatImageView) v.findViewById(R.id.iv_plus);
        AppCompatImageView ivMinus = (AppCompatImageView) v.findViewById(R.id.iv_minus);
        // addTextChangedListener adds to any watchers already on the view instead of replacing
        // them.
        etTip.addTextChangedListener(new TipTextWatcher(fragment, tvTip));
        // setOnClickListener replaces any earlier listener, so each bind leaves one listener per
        // icon.
        ivMinus.setOnClickListener(new StepClickListener(fragment, etTip, tvTip, 0));
        ivPlus.setOnClickListener(new StepClickListener(fragment, etTip, tvTip, 1));
        return Unit.INSTANCE;
    }
}
