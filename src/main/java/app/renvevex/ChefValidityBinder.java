/*
 * Binds the validity line of a chef row in ChefCompletedFragment. It finds tv_valid_until in the
 * row view and sets text built from the chef's quantity and validUntil, in the same two layouts as
 * ChefActiveFragment's price text but with no bold span on the quantity.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.MiscUtilKt;

import java.util.Date;

public final class ChefValidityBinder extends Lambda implements Function3 {
    public final ChefCompletedFragment fragment;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        Chef chef = (Chef) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(chef, "item");
        MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.tv_valid_until);
        String quantity = chef.getQuantity();
        int i = 0;
        SpannedString spannedString = null;
        // Example: quantity "0" takes the label-plus-long-date branch, while "3" or null take the
        // quantity branch; a non-numeric quantity makes parseInt throw NumberFormatException.
        if (quantity != null && Integer.parseInt(quantity) == 0) {
            i = 1;
        }
        String s = "";
        // Quantity "0" shows the validity date only
        if (i != 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when a row is bound.
            spannableStringBuilder.append(this.fragment.requireContext().getString(R.string.active_until) + " ");
            String validUntil = chef.getValidUntil();
            if (validUntil != null) {
                // An absent or unparseable validUntil leaves s empty, so only the label is shown.
                Date date = MiscUtilKt.parseDate(validUntil, "dd-MM-yyyy", false);
                if (date != null) {
                    s = MiscUtilKt.formatDate(date, "d MMM yyyy");
                }
            }
            spannableStringBuilder.append(s);
            spannedString = new SpannedString(spannableStringBuilder);
        } else {
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            // A null quantity appends nothing, so the text starts with the space before the
            // dishes_until string.
            spannableStringBuilder2.append(quantity != null ? quantity : "");
            spannableStringBuilder2.append(" " + this.fragment.requireContext().getString(R.string.dishes_until) + " ");
            String validUntil2 = chef.getValidUntil();
            if (validUntil2 != null) {
                Date date2 = MiscUtilKt.parseDate(validUntil2, "dd-MM-yyyy", false);
                if (date2 != null) {
                    // The quantity branch uses the short two-digit date form.
                    s = MiscUtilKt.formatDate(date2, "dd/MM/yy");
                }
            }
            spannableStringBuilder2.append(s);
            spannedString = new SpannedString(spannableStringBuilder2);
        }
        materialTextView.setText(spannedString);
        return Unit.INSTANCE;
    }

    public ChefValidityBinder(ChefCompletedFragment chefCompletedFragment) {
        super(3);
        this.fragment = chefCompletedFragment;
    }
}
