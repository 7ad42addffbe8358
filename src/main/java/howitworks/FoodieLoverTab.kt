package howitworks

import androidx.databinding.ViewDataBinding
import app.base.vm.BaseFragment
import app.base.vm.BaseViewModel
import com.lorlavex.R

/**
 * How it works: the foodie lover tab (layout frag_foodie_lover), a page of fixed text about that level; nothing is loaded
 * for it.
 */
class FoodieLoverTab : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.frag_foodie_lover) {

    override val viewModel: BaseViewModel? = null

    override fun hasLoadingState() = false

    override fun onViewReady() {
    }
}
