/*
 * Shows the logged-in user's favourite restaurants in a list, and reloads them after a screen it
 * started returns RESULT_OK. loadInitialData starts favRestTask for the user's id and builds
 * rvUtilFavRest around an empty BindingListAdapter. Results come back through renderState, which
 * unwraps the response and replaces every row through RecyclerViewUtil.addItems. emptyView is
 * hidden while loading, and RecyclerViewUtil shows it again whenever the list ends up with no
 * rows.
 */
package app.profileedit

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import adapter.BindingListAdapter as BaseRvBindingAdapter
import app.databinding.RecyclerBaseBinding
import state.ApiRenderState
import app.base.vm.asyncScoped
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.FavRestResModel
import com.lorlavex.presentation.main.profilemodule.model.FavRestVM
import ui.recycler.RecyclerViewUtil
import userprofile.tasks.favRestTask

class FavRestFragment : HiltEditFragmentBase<RecyclerBaseBinding, FavRestVM>(R.layout.frag_fav_rest) {

    companion object {}



    override val viewModel: FavRestVM by viewModels()
    /**
     * Set only in loadInitialData, and renderState and onActivityResult both use it, so neither
     * may run before that call.
     */
    private lateinit var rvUtilFavRest: RecyclerViewUtil

    /** The layout's list and root, under the names this screen uses. */
    private val RecyclerBaseBinding.rvFavRest get() = recyclerView
    private val RecyclerBaseBinding.rootLayout get() = root

    override fun loadInitialData() {
        session.loginUser?.let { user->
            user.id?.let {
                // Skipped when no user is logged in or the user has no id, so the list stays
                // empty.
                viewModel.asyncScoped { favRestTask(viewModel, it) }
            }
        }
        val items = ArrayList<Any>()
        val rvClickListener = RestaurantClickHandler(this)
        rvUtilFavRest = binding.run {
            // No layout manager is passed, so RecyclerViewUtil takes the one the RecyclerView
            // already has and throws if there is none.
            RecyclerViewUtil(
                rvFavRest,
                adapter = BaseRvBindingAdapter<Any>(
                    R.layout.row_rest_popular_home, items,
                    null, null, null, 11, null,
                    rvClickListener,
                    GradientBackgroundBinder(this@FavRestFragment), 92
                ),
                emptyViews = listOf(emptyView)
            )
        }
    }

    override fun renderState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> {
                binding.emptyView.visibility = View.GONE
            }
            is ApiRenderState.Success -> {
                val value = apiRenderState.response
                if (value is ApiResModel<*>) {
                    val data = value.data
                    if (data is ArrayList<*>) {
                        // Only the first element's type is checked before every element is cast.
                        // An empty list gives null here and falls to the else branch, which clears
                        // the rows.
                        val fav = data.firstOrNull()
                        if (fav is FavRestResModel) {
                            val restoList = data.map {
                                (it as FavRestResModel).restaurant
                            }
                            // Replaces rather than appends: three favourites in data become
                            // exactly three rows, whatever was shown before.
                            rvUtilFavRest.addItems(restoList, replace = true)
                        } else {
                            val restoList = emptyList<FavRestResModel>()
                            rvUtilFavRest.addItems(restoList, replace = true)
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK reloads; any other result leaves the list as it
        // is.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                session.loginUser?.let { user->
                    user.id?.let {
                        viewModel.asyncScoped { favRestTask(viewModel, it) }
                    }
                }
                rvUtilFavRest.refresh()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.rootLayout.requestLayout()
    }

    override fun isRefreshable(): Boolean {
        return false
    }
}
