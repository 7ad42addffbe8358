/*
 * Binds one walkthrough page from a serialized model in its arguments to the image, subtitle and
 * title views; it has no view model and ignores render states.
 */
package app.entry

import app.base.vm.BaseFragment
import app.base.vm.BaseViewModel
import com.lorlavex.R
import app.databinding.TextImageBinding
import app.entrymodule.coroutines.WalkThroughPageData as WalkThroughModel
import state.ApiRenderState

class WalkThroughFragment :
    BaseFragment<TextImageBinding, BaseViewModel>(R.layout.frag_row_walkthrough) {

    override fun onViewReady() {
        // If the argument is missing, this cast to the non-null model throws.
        val walkThroughData = arguments?.getSerializable("1") as WalkThroughModel
        binding.imgIcon.setImageResource(walkThroughData.imageRes)
        binding.tvSubtitle.setText(walkThroughData.subtitle)
        binding.tvTitle.setText(walkThroughData.title)
    }

    override fun hasLoadingState() = false
    override val viewModel = null
    override fun state(apiRenderState: ApiRenderState) {}
}
