/*
 * Three-argument click callback for search result rows in SearchRestaurantFrag. The boxed invoke
 * unwraps the position and delegates. Only a click on the ll_search_result view acts: it copies
 * the restaurant's id, name and logo into the view model, puts the name in the input, hides the
 * keyboard and empties the results.
 */
package app.ui.rating;

import android.view.View;
import android.widget.EditText;

import com.lorlavex.R;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.qualero.view.SearchRestaurantFrag;

import app.bindingadapters.MiscUtilKt;
import app.databinding.SignUpFormBinding;
import ui.recycler.RecyclerViewUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestaurantClickHandler extends Lambda<Unit> implements Function3<View, RestaurantDetails, Integer, Unit> {
    public final SearchRestaurantFrag frag;

    public RestaurantClickHandler(SearchRestaurantFrag searchRestaurantFrag) {
        // 3 is the arity that the Lambda base class expects for a Function3.
        super(3);
        this.frag = searchRestaurantFrag;
    }

    @Override
    public Unit invoke(View view, RestaurantDetails restaurantDetails, Integer num) {
        invoke(view, restaurantDetails, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(View view, RestaurantDetails restaurantDetails, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(restaurantDetails, "item");
        // A click on any other view id is ignored.
        if (view.getId() == R.id.ll_search_result) {
            frag.getViewModel().getRestaurantId().setValue(restaurantDetails.getId());
            frag.getViewModel().getRestaurantName().setValue(restaurantDetails.getName());
            frag.getViewModel().getRestaurantLogo().setValue(restaurantDetails.getLogoImage());
            // If SearchTextWatcher watches this field, storing the name first lets the watcher see
            // matching text and skip a new search.
            EditText searchInput = ((SignUpFormBinding) frag.getBinding()).etPassword;
            searchInput.setText(restaurantDetails.getName());
            searchInput.clearFocus();
            MiscUtilKt.hideKeyboard(searchInput);
            RecyclerViewUtil rvUtil = frag.rvUtil;
            if (rvUtil == null) {
                // Throws when rvUtil was never assigned, so the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                throw null;
            }
            RecyclerViewUtil.updateList$default(rvUtil, new ArrayList<>(), true, 0, 4);
        }
    }
}
