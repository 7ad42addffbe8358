package howitworks

import androidx.databinding.ViewDataBinding
import app.base.vm.BaseFragment
import app.base.vm.BaseViewModel
import com.lorlavex.R

/**
 * How it works: the advocate tab (layout frag_advocate), a page of fixed text about that level; nothing is loaded
 * for it.
 */
class AdvocateTab : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.frag_advocate) {

    override val viewModel: BaseViewModel? = null

    override fun hasLoadingState() = false

    override fun onViewReady() {
    }
}
