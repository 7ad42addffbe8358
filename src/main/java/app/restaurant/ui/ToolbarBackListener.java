/*
 * Toolbar back handler for the create-restaurant pager: on the first page it hides the keyboard
 * and finishes, and on any later page it steps back by one page.
 */
package app.restaurant.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.restaurantmodule.view.CreateRestaurantAct;

public final class ToolbarBackListener implements DabbToolbar.BackPressListener {

    public final CreateRestaurantAct activity;

    public ToolbarBackListener(CreateRestaurantAct act) {
        this.activity = act;
    }

    @Override
    public void onBackPressed() {
        int pos = CreateRestaurantAct.getBinding(this.activity).viewPager.getCurrentItem();

        // Only page 0 leaves the flow, while page 3, for example, goes back to page 2.
        if (pos == 0) {
            this.activity.hideKeyboardAndFinish();
            return;
        }

        ViewPager2 pager = CreateRestaurantAct.getBinding(this.activity).viewPager;
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }
}
