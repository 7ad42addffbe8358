/*
 * Binds one chef card in a list. It is called with the card view, its Chef item and its list
 * position, sets the banner background by position and fills the valid-until text. The text is
 * built as a span so that, when dishes remain, only the dish count is bold and the words and date
 * after it stay plain. The fragment supplies the context and strings, so it must be attached
 * whenever the binder runs.
 */
package app.home;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.bindingadapters.MiscUtilKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.google.android.material.textview.MaterialTextView;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed around as a three-argument Kotlin function; super(3) declares that arity.
 */
public final class ChefCardBinder extends Lambda implements Function3 {
    public final ForYouFragment fragment;

    public ChefCardBinder(ForYouFragment forYouFragment) {
        super(3);
        this.fragment = forYouFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object o, Object o1, Object o2) {
        View view2 = (View) o;
        Chef chef2 = (Chef) o1;
        // Position arrives boxed as a Number and only its parity matters here: position 4 takes
        // the first drawable and position 5 the second.
        int position = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(chef2, "item");
        // Banner background alternates between even and odd positions
        ImageView gradientView;
        Context context;
        int drawableRes;
        if (position % 2 == 0) {
            gradientView = (AppCompatImageView) view2.findViewById(R.id.iv_banner_gradient);
            context = this.fragment.requireContext();
            drawableRes = R.drawable.bg_chef_first;
        } else {
            gradientView = (AppCompatImageView) view2.findViewById(R.id.iv_banner_gradient);
            context = this.fragment.requireContext();
            drawableRes = R.drawable.bg_chef_second;
        }
        gradientView.setBackground(ContextCompat.getDrawable(context, drawableRes));
        TextView validUntilView = (MaterialTextView) view2.findViewById(R.id.tv_valid_until);
        String quantity = chef2.getQuantity();
        // A null quantity counts as having dishes and goes to the count branch with an empty bold
        // run; only a quantity that parses to zero selects the active-until text.
        boolean noDishesLeft = quantity != null && Integer.parseInt(quantity) == 0;
        // Stays empty when validUntil is null or fails to parse, so the text then ends right after
        // the label.
        String formattedDate = "";
        SpannedString text;
        // With no dishes left only the active-until date is shown, otherwise the bold dish count precedes the date
        if (noDishesLeft) {
            SpannableStringBuilder buildSpannable = new SpannableStringBuilder();
            buildSpannable.append(this.fragment.requireContext().getString(R.string.active_until) + " ");
            String validUntil = chef2.getValidUntil();
            if (validUntil != null) {
                // Stored dates are day-month-year with dashes; this branch shows them as day,
                // abbreviated month and four-digit year.
                Date parseDate = MiscUtilKt.parseDate(validUntil, "dd-MM-yyyy", false);
                if (parseDate != null) {
                    formattedDate = MiscUtilKt.formatDate(parseDate, "d MMM yyyy");
                }
            }
            buildSpannable.append(formattedDate);
            text = new SpannedString(buildSpannable);
        } else {
            SpannableStringBuilder buildSpannable = new SpannableStringBuilder();
            StyleSpan boldSpan = new StyleSpan(1);
            // Records where the quantity starts so the bold span covers exactly the appended
            // quantity: quantity "3" on an empty builder spans 0 to 1.
            int length = buildSpannable.length();
            buildSpannable.append(quantity != null ? quantity : "");
            buildSpannable.setSpan(boldSpan, length, buildSpannable.length(), 17);
            buildSpannable.append(" " + this.fragment.requireContext().getString(R.string.dishes_until) + " ");
            String validUntil = chef2.getValidUntil();
            if (validUntil != null) {
                Date parseDate2 = MiscUtilKt.parseDate(validUntil, "dd-MM-yyyy", false);
                if (parseDate2 != null) {
                    // The count branch uses the shorter day/month/two-digit-year form.
                    formattedDate = MiscUtilKt.formatDate(parseDate2, "dd/MM/yy");
                }
            }
            buildSpannable.append(formattedDate);
            text = new SpannedString(buildSpannable);
        }
        validUntilView.setText(text);
        return Unit.INSTANCE;
    }
}
