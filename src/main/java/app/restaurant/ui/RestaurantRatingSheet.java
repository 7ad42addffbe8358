/*
 * Bottom sheet that shows a restaurant's details and its ratings as five rows. onCreateView
 * inflates bsd_ratings and keeps its data binding, and onViewCreated, which runs after it, builds
 * the rows from the restaurant's Rating, fills rvRatings with them and wires the cover image and
 * the button. The RestaurantDetails given to the constructor must be non-null, since onViewCreated
 * calls getRating on it.
 */
package app.restaurant.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import adapter.ClickListener;
import ui.recycler.RecyclerViewUtil;
import app.databinding.RestaurantBinding4;
import app.ui.click.ClickDispatcher;

import com.lorlavex.R;
import com.lorlavex.core.domain.Rating;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.RowRating;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RestaurantRatingSheet extends BottomSheetDialogFragment {
    /**
     * Score used for any rating category that is null.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView; when it is null, onViewCreated skips all list and click wiring.
     */
    public RestaurantBinding4 binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final RestaurantDetails restaurantDetails;

    public RestaurantRatingSheet(RestaurantDetails restaurantDetails) {
        this.restaurantDetails = restaurantDetails;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RestaurantDetails details = restaurantDetails;
        // Stays empty when the restaurant has no Rating, so the list shows no rows.
        List ratings = new ArrayList<>();
        Rating rating = details.getRating();
        if (rating != null) {
            // Fixed order: food quality, staff, atmosphere, value, cleanliness; each null score
            // becomes 0, so food 4 and staff null give rows of 4.0 and 0.0.
            RowRating[] rows = new RowRating[5];
            String foodQuality = requireContext().getString(R.string.food_quality);
            Integer food = rating.getFood();
            float foodValue = food == null ? DEFAULT_VALUE : food.intValue();
            rows[0] = new RowRating(foodQuality, foodValue, null, null);
            String staffLabel = requireContext().getString(R.string.staff);
            Integer staff = rating.getStaff();
            float staffValue = staff == null ? DEFAULT_VALUE : staff.intValue();
            rows[1] = new RowRating(staffLabel, staffValue, null, null);
            String atmosphereLabel = requireContext().getString(R.string.atmosphere);
            Integer atmosphere = rating.getAtmosphere();
            float atmosphereValue = atmosphere == null ? DEFAULT_VALUE : atmosphere.intValue();
            rows[2] = new RowRating(atmosphereLabel, atmosphereValue, null, null);
            String valueLabel = requireContext().getString(R.string.value);
            Integer value = rating.getValue();
            float valueValue = value == null ? DEFAULT_VALUE : value.intValue();
            rows[3] = new RowRating(valueLabel, valueValue, null, null);
            String cleanlinessLabel = requireContext().getString(R.string.cleanliness);
            Integer cleanliness = rating.getCleanliness();
            float cleanlinessValue = cleanliness == null ? DEFAULT_VALUE : cleanliness.intValue();
            rows[4] = new RowRating(cleanlinessLabel, cleanlinessValue, null, null);
            // listOf over the array gives a fixed-size list backed by rows.
            ratings = CollectionsKt.listOf(rows);
        }

        RestaurantBinding4 binding = this.binding;
        if (binding != null) {
            binding.setRestaurant(details);
            RecyclerView rvRatings = binding.rvRatings;
            BindingListAdapter adapter = new BindingListAdapter<>(R.layout.row_bsd_ratings, ratings, null, null, null,
                    11, null, null, null, 476);
            // This RecyclerViewUtil is not kept in a field.
            new RecyclerViewUtil(rvRatings, null, adapter, false, null, null, null, null, 250);
            // Cover image clicks go to a ClickDispatcher given this sheet, and the button's
            // ClickListener also receives the details.
            binding.coverImage.setOnClickListener(new ClickDispatcher(this));
            binding.button.setOnClickListener(new ClickListener(this, details));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // view.
        View view = inflater.inflate(R.layout.bsd_ratings, null, false);
        // DataBindingUtil.bind returns null when the layout is not a data-binding layout.
        binding = DataBindingUtil.bind(view);
        return view;
    }
}
