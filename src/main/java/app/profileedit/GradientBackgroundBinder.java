/*
 * Row binder for FavRestFragment's restaurant list that gives each row's circular gradient image
 * one of three background drawables. The drawable depends only on the adapter position, not on the
 * restaurant data. Consecutive rows therefore rotate through the first, second and third
 * gradients.
 */
package app.profileedit;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;

public final class GradientBackgroundBinder extends Lambda implements Function3 {
    public final FavRestFragment fragment;

    public GradientBackgroundBinder(FavRestFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view, Object item, Object position) {
        View v = (View) view;
        RestaurantDetails details = (RestaurantDetails) item;
        int index = ((Number) position).intValue();
        // Position modulo 3 picks the drawable. Positions 0, 3 and 6 get the first, 1, 4 and 7 the
        // second, and 2, 5 and 8 fall to default for the third.
        switch (index % 3) {
            case 0: {
                ImageView gradient = (CircularImageView) v.findViewById(R.id.iv_gradient);
                // requireContext throws if the fragment is not attached to a context, so binding
                // must happen while it is attached.
                Context context = fragment.requireContext();
                gradient.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_restaurant_one));
            }
            break;
            case 1: {
                ImageView gradient = (CircularImageView) v.findViewById(R.id.iv_gradient);
                Context context = fragment.requireContext();
                gradient.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_restaurant_second));
            }
            break;
            default: {
                ImageView gradient = (CircularImageView) v.findViewById(R.id.iv_gradient);
                Context context = fragment.requireContext();
                gradient.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_restaurant_third));
            }
            break;
        }

        return Unit.INSTANCE;
    }
}
