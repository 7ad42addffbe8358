/*
 * Binds the gradient background of a restaurant card from its list position alone. The item is
 * checked for null but otherwise unused, and the fragment supplies the context for loading the
 * drawables.
 */
package app.home;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.helper.custom.view.CircularImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestaurantGradientBinder extends Lambda implements Function3 {
    public final ForYouFragment fragment;

    public RestaurantGradientBinder(ForYouFragment forYouFragment) {
        super(3);
        this.fragment = forYouFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object o, Object o1, Object o2) {
        View view2 = (View) o;
        RestaurantDetails restaurantDetails = (RestaurantDetails) o1;
        // The remainder of the position divided by 3 picks the drawable. Positions 0, 3 and 6 take
        // the first, 4 takes the second and 5 the third. Any other remainder, including a negative
        // one, falls through to the third.
        int position = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(restaurantDetails, "$noName_1");
        // Gradient background cycles through three drawables by position
        if (position % 3 == 0) {
            ((CircularImageView) view2.findViewById(R.id.iv_gradient)).setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.bg_gradient_restaurant_one));
        } else if (position % 3 == 1) {
            ((CircularImageView) view2.findViewById(R.id.iv_gradient)).setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.bg_gradient_restaurant_second));
        } else {
            ((CircularImageView) view2.findViewById(R.id.iv_gradient)).setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.bg_gradient_restaurant_third));
        }
        return Unit.INSTANCE;
    }
}
