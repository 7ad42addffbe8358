/*
 * Runs member injection for an InjectableActivity once its context is available. The injected flag
 * is checked and set first, so repeat callbacks do nothing. The activity's component is then cast
 * to WalletRestaurantListener and handed the activity, which must be a WalletRestaurantAct.
 */
package app.restaurant.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct;

public class ActivityInjectListener implements OnContextAvailableListener {
	public final InjectableActivity activity;

	public ActivityInjectListener(InjectableActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		InjectableActivity activity = this.activity;
		if (!activity.injected) {
			activity.injected = true;

			// inject the activity here
			WalletRestaurantListener injector = (WalletRestaurantListener) activity.generatedComponent();
			injector.onWalletRestaurant((WalletRestaurantAct) activity);
		}
	}
}
