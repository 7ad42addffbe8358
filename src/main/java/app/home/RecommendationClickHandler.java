/*
 * Handles clicks inside a recommendation row of RestaurantImagesFrag, where only the order button
 * acts. Without a stored user token, it shows a sign-in dialog whose confirm action is
 * LoginRedirect. With a token, it launches a coroutine on the fragment's HomeVM that adds the item
 * to the cart for the fragment's restaurant id.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorlavex.core.domain.HouseRecommendation;
import com.lorlavex.presentation.main.homemodule.model.HomeVM;

import app.base.vm.BaseViewModel;
import app.bindingadapters.MiscUtilKt;
import app.homemodule.coroutines.AddIntoCartAction;

import java.util.Objects;

public final class RecommendationClickHandler extends Lambda<Unit> implements Function3<View, HouseRecommendation, Integer, Unit> {
    public final RestaurantImagesFrag restaurantImagesFrag;

    public RecommendationClickHandler(RestaurantImagesFrag restaurantImagesFrag) {
        super(3);
        this.restaurantImagesFrag = restaurantImagesFrag;
    }

    @Override
    public Unit invoke(View view, HouseRecommendation item, Integer position) {
        // The position is unboxed here, so a null position throws NullPointerException before
        // anything else runs.
        position.intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        if (view.getId() == com.lorlavex.R.id.btn_order) {
            // Ordering needs a signed-in user
            if (this.restaurantImagesFrag.getPrefs().getUserToken() == null || Intrinsics.areEqual(this.restaurantImagesFrag.getPrefs().getUserToken(), "")) {
                FragmentActivity requireActivity = this.restaurantImagesFrag.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Both a null token and an empty token count as signed out; the dialog is
                // cancelable and runs LoginRedirect from its sign-up button.
                MiscUtilKt.showDialog$default(requireActivity, "Sign up/Login Required", "Oops, Sign up/Login is required to use this feature", "Sign Up/Login", "Explore", true, new LoginRedirect(this.restaurantImagesFrag), null, null, 192);
            } else {
                HomeVM viewModel = (HomeVM) this.restaurantImagesFrag.viewModel.getValue();
                // restaurantId is set from the fragment arguments in onViewReady and is captured
                // now, so a later change to the field does not affect this request.
                String restaurantId = this.restaurantImagesFrag.restaurantId;
                String itemId = item.getId();
                Objects.requireNonNull(viewModel);
                BaseViewModel.launch(viewModel, null, (scope, c) -> new AddIntoCartAction(viewModel, restaurantId, itemId).invoke((Continuation) c), 1, null);
            }
        }
        return Unit.INSTANCE;
    }
}
