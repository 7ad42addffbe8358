/*
 * Shows a list of SubMenu items that the user can refresh, submit as a selection, or trim by
 * long-press removal. Data flows from viewModel.loadHouseRecommendations through handleState,
 * which posts the list to viewModel.subMenus, whose observer fills the RecyclerViewUtil. The click
 * handlers and handleState share two fields, selectedCount and removePos. A long-press removal
 * records removePos before the remove task runs, and the Meta success that follows drops that row
 * and resets it. viewModel.subMenus must already hold a list when onViewReady builds the adapter.
 */
package app.restaurant.ui

import android.view.View
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import adapter.BindingListAdapter
import ui.recycler.RecyclerViewUtil
import state.ApiRenderState
import app.base.vm.BaseFragment
import app.databinding.ListScreenBinding
import app.restaurant.tasks.AddHouseRecomSuspend
import app.restaurant.tasks.RemoveHouseRecomSuspend
import app.base.vm.asyncScoped
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.SubMenu
import com.lorlavex.presentation.api.Meta
import com.lorlavex.presentation.helper.custom.view.DabbToolbar
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import com.lorlavex.presentation.main.restaurantmodule.view.HouseRecomAct

class HouseRecomFragment : BaseFragment<ListScreenBinding, HouseRecomVM>(R.layout.frag_house_recom_list) {
    override val viewModel by activityViewModels<HouseRecomVM>()
    lateinit var rvUtilHouseRecom: RecyclerViewUtil

    /** The dish list of the layout's binding (rv_special_dish), under the name this screen uses. */
    private val ListScreenBinding.rvSpecialDish get() = recyclerView
    override fun onViewReady() {
        viewModel.loadHouseRecommendations()
        binding.toolbar.setBackPressedListener(object : DabbToolbar.BackPressListener {
            override fun onBackPressed() {
                requireActivity().onBackPressed()
            }
        })
        // The adapter is seeded with the current subMenus value, which must be non-null here or
        // the !! throws; later lists arrive through the observer below.
        val adapter = BindingListAdapter(
            R.layout.row_special_house_recommend,
            viewModel.subMenus.value!!,
            variableId = 10,
            onItemClick = MenuItemActionHandler(this),
            onLongClick = { position: Int, menu: SubMenu, view: View ->
                onLongPressAction(position, menu, view)
            }
        )
        rvUtilHouseRecom = RecyclerViewUtil(
            binding.rvSpecialDish,
            adapter = adapter,
            hasFixedSize = true,
            emptyViews = listOf(binding.emptyText)
        )
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadHouseRecommendations()
        }
        viewModel.subMenus.observe(viewLifecycleOwner){menus->
                        rvUtilHouseRecom.addItems(ArrayList(menus), true)
                        menus.forEachIndexed { index, subMenu ->
                            rvUtilHouseRecom.notifyItemChanged(index)
                        }
        }
    }
    override fun handleState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Success -> {
                when (apiRenderState.payload) {
                    is ApiResModel<*> -> {
                        val payload = apiRenderState.payload
                        val newlist = payload.data
                        // An empty list is posted as well, so both subMenus and selectedCount are
                        // cleared.
                        if (newlist is ArrayList<*> && (newlist.isEmpty() || newlist.firstOrNull() is SubMenu)) {
                            viewModel.subMenus.postValue(newlist as MutableList<SubMenu>)
                            // Recounts from scratch, e.g. three items with two flagged isSelected
                            // give selectedCount 2.
                            selectedCount=newlist.count { it.isSelected == true }
                        }
                    }
                    is Meta -> {
                        showSuccessSnackbar(apiRenderState.payload.message)
                        // The range check skips the removal when removePos is -1 or no longer
                        // points inside the list, e.g. a Meta success that no long-press removal
                        // started.
                        if (removePos in 0 until (viewModel.subMenus.value?.size ?: 0)) {
                            if((viewModel.subMenus.value?.get(removePos) as SubMenu).isSelected==true)selectedCount--
                            viewModel.subMenus.value?.removeAt(removePos)
                            // Reposting the same mutated list makes the observer redraw it.
                            viewModel.subMenus.postValue(viewModel.subMenus.value)
                        }
                        removePos = -1
                    }
                }
                hideLoading()
                binding.refreshLayout.isRefreshing=false
            }
            is ApiRenderState.Loading -> {
                // During pull-to-refresh the refresh spinner is already showing, so the loading
                // overlay is not shown as well.
                if(!binding.refreshLayout.isRefreshing)
                    showLoading()
                binding.emptyText.isVisible=false
            }
            else -> {
                hideLoading()
            }
        }
    }
    /**
     * Index of the row a removal is pending for, or -1 when none; onRemoveAction sets it and the
     * Meta branch of handleState consumes and resets it.
     */
    @JvmField var removePos=-1
    override fun onClick(v: View) {
        when (v) {
            binding.backIcon -> {
                (requireActivity() as HouseRecomAct).showFragment(AddSpecialDishFrag().also { it.arguments= bundleOf(Pair("11", "12")) },true)
            }
            binding.button -> {
                when {
                    (selectedCount>0)-> {
                        // Builds a comma-joined id list with quotes stripped, then drops the
                        // trailing comma, e.g. selected ids 4 and 9 give "4,9," and then "4,9".
                        val id = StringBuilder()
                        rvUtilHouseRecom.getData<Any?>()?.forEach { item ->
                            if(item is SubMenu && item.isSelected==true)id.append("${item.id.toString().replace("\"","")},")
                        }
                        viewModel.asyncScoped { AddHouseRecomSuspend(viewModel, id.toString().substring(0,id.length-1)).run() }
                    }
                    else ->{
                        showErrorSnackbar(getString(R.string.dish_not_selected))
                    }
                }
            }
        }
    }
    /**
     * Number of rows flagged isSelected; recounted on every list load, decremented when a selected
     * row is removed, and it must be above zero to submit.
     */
    @JvmField var selectedCount=0
    private fun onRemoveAction(originalPosition: Int, menu: SubMenu) {
        // Removal is refused while no row is selected; otherwise the position is stored before the
        // task starts so handleState knows which row to drop.
        when {
            (selectedCount ==0)-> {
                showErrorSnackbar(getString(R.string.atleast_one_item_must_be_choosen))
            }
            else ->{
                removePos=originalPosition
                viewModel.asyncScoped { RemoveHouseRecomSuspend(viewModel, menu.id.toString()).run() }
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun hasLoadingState(): Boolean =true
    private fun onLongPressAction(originalPosition: Int, menu: SubMenu,v:View) {
        val popupMenu = PopupMenu(v.context, v)
        popupMenu.inflate(R.menu.map_actions)
        //adding click listener
        popupMenu.setOnMenuItemClickListener {
            when (it!!.itemId) {
                R.id.item1 -> onRemoveAction(originalPosition,menu)
            }
            // Returning true marks every menu click as handled, including items other than item1.
            true
        }
        //displaying the popup
        popupMenu.show()
    }
    companion object {
        // The index the Java-side refresh callback (CallbackDispatcher) reads.
        @JvmField
        val INITIAL_INDEX = 0
    }
}
