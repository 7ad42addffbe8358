package app.home;

import com.lorlavex.presentation.main.homemodule.view.HomeFrag;

public interface HomeFragListener {
    /**
     * Single-method callback that receives a HomeFrag and returns nothing.
     */
    void onHomeFragReady(HomeFrag homeFrag);
}
