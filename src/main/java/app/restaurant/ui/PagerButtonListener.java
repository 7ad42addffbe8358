/*
 * Page-change callback that relabels the create-restaurant action button: save on the page at
 * index 5, next on every other page.
 */
package app.restaurant.ui;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct;

public final class PagerButtonListener extends ViewPager2.OnPageChangeCallback {

    public final CreateRestaurantAct activity;

    public PagerButtonListener(CreateRestaurantAct createRestaurantAct) {
        this.activity = createRestaurantAct;
    }

    @Override
    public void onPageSelected(int position) {
        Button nextButton = CreateRestaurantAct.getBinding(this.activity).actionButton;
        // Index 5 gets the save label, while an index such as 4 gets next.
        String text = position == 5
                ? this.activity.getString(R.string.save)
                : this.activity.getString(R.string.next);

        nextButton.setText(text);
    }
}
