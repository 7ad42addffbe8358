/*
 * Receives a Rating through the launch extras under key "29" and copies it into the view model's
 * rating holder during init. No other extra is read. Clicks go only to the base handler, and state
 * changes are ignored.
 */
package com.lorlavex.presentation.main.qualero.view

import android.view.View
import androidx.activity.viewModels
import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.core.domain.Rating
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM
import app.ui.rating.HiltRatingActivity
import androidx.databinding.ViewDataBinding

class RateAndEarnAct : HiltRatingActivity<ViewDataBinding, RateAndEarnVM>(R.layout.act_rate_and_earn) {
    override val isLoadingEnabled = true
    override val viewModel: RateAndEarnVM by viewModels()
    override fun init() {

        val extras = intent.extras
        if (extras != null) {
            // The type check guards the cast. A missing or non-Rating value leaves
            // viewModel.rating as it was.
            if (extras.getSerializable("29") is Rating) {
                viewModel.rating.set(extras.getSerializable("29") as Rating)

            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    override fun onStateChanged(apiRenderState: ApiRenderState) {

    }


}
