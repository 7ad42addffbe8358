package howitworks

import androidx.databinding.ViewDataBinding
import app.base.vm.BaseFragment
import app.base.vm.BaseViewModel
import com.lorlavex.R

/**
 * How it works: the foodie tab (layout frag_howitworks_foodie), a page of fixed text about that level; nothing is loaded
 * for it.
 */
class FoodieTab : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.frag_howitworks_foodie) {

    override val viewModel: BaseViewModel? = null

    override fun hasLoadingState() = false

    override fun onViewReady() {
    }
}
