package rewards

import app.base.vm.BaseFragment
import app.base.vm.BaseViewModel
import app.databinding.CardItemBinding
import com.lorlavex.R

/**
 * The rewards screen's collectibles tab (layout frag_collectibles): it shows the collectibles
 * image and the no-data text; nothing is loaded for it.
 */
class CollectiblesFragment : BaseFragment<CardItemBinding, BaseViewModel>(R.layout.frag_collectibles) {

    override val viewModel: BaseViewModel? = null

    override fun hasLoadingState() = false

    override fun onViewReady() {
    }
}
