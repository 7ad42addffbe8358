/*
 * Dispatches clicks on a restaurant list row by the clicked view's id: the row body opens the
 * restaurant preview screen, and the eye icon opens an images sheet over the hosting fragment.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lorlavex.R
import com.lorlavex.core.domain.HouseRecommendation
import com.lorlavex.core.domain.RestaurantAlgoResModel
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct

/**
 * Implements the three-argument function type, so an instance can be passed wherever a (View,
 * item, position) click callback is expected; clicks on views with any other id do nothing.
 */
class RestaurantItemClickHandler(private val fragment: ForYouFragment) :
    (View, RestaurantAlgoResModel, Int) -> Unit {
    override fun invoke(
        view: View,
        item: RestaurantAlgoResModel,
        position: Int,
    ) {
        when (view.id) {
            R.id.clMain -> {
                fragment.launchActivity(
                    RestaurantPreviewAct::class.java,
                    bundleOf(
                        "id" to item.id,
                        "showChef" to true
                    )
                )
            }

            R.id.iv_eye -> {
                RestaurantImagesFrag().apply {
                    arguments = Bundle().apply {

                        putString("15", item.id)
                        putSerializable("17", item.houseRecommendation as ArrayList<HouseRecommendation>)
                    }
                    show(fragment.childFragmentManager, "")
                }
            }
        }
    }
}
