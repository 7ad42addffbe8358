/*
 * Screen for reviewing a chef creation held in RenveVexVM and for saving, deleting or sharing it.
 * setupViews lists group offers and extra ingredients from the view model. The click handlers
 * start the save, delete and share coroutines through asyncScoped. renderState reacts to
 * ApiRenderState events by showing results and, in most success cases, closing the activity.
 * viewModel.isPickupSet decides between editing an existing entry and adding a new one, and
 * whether delete runs runChefDelete.
 */
package app.renvevex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import adapter.BindingListAdapter
import state.ApiRenderState
import app.base.vm.asyncScoped
import app.bindingadapters.showDialog
import app.chef.coroutines.EditChefCoroutine
import app.chef.coroutines.runAddChef
import app.chef.coroutines.runChefDelete
import app.chef.coroutines.runShareChef
import app.databinding.RenveVexBinding6
import ui.recycler.RecyclerViewUtil
import com.lorlavex.R
import com.lorlavex.core.domain.ChefAddAnnouncer
import com.lorlavex.presentation.api.Meta
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChefCreationFragment : BaseHiltFragmentB<RenveVexBinding6, RenveVexVM>(R.layout.frag_chef_creation_view) {

    override fun handlesBackPress(): Boolean = true
    override val viewModel : RenveVexVM by activityViewModels()


    override fun setupViews() {
        binding.run {
            // With isDateValid the groupOffers list is shown, otherwise selectedGroupOffers; a
            // null value falls back to an empty list, so the adapter always receives a list.
            val groupOffers = (if(viewModel.isDateValid) viewModel.groupOffers else viewModel.selectedGroupOffers).value ?: arrayListOf()
            val adapter = BindingListAdapter<Any>(
                R.layout.row_group_offer_view,
                groupOffers,
                null, null, null, 10, null, null, null, 0
            )
            RecyclerViewUtil(
                recyclerView = rvGroupOffer,
                adapter = adapter,
                emptyViews = arrayOf(groupOfferLabel).toList()
            )
        }
        binding.run {
            val ingredientsList = viewModel.ingredients.value ?: arrayListOf()
            val adapter = BindingListAdapter<Any>(
                R.layout.row_extra_ingredients_view,
                ingredientsList,
                null, null, null, 10, null, null, null, 0
            )
            RecyclerViewUtil(
                recyclerView = rvExtraIngredients,
                adapter = adapter,
                emptyViews = arrayOf(extraIngredientsLabel).toList()
            )
        }
    }

    override fun clearViews() {
    }

    override fun renderState(event: ApiRenderState) {
        when(event){
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                hideLoading()
                val data = event.data
                // What happens on success depends on the payload type. A Meta, or a String other
                // than sharelink, reaches hideKeyboardAndFinish below and ends the screen. The
                // sharelink string and any other type return early and keep the screen open.
                when(data){
                    is Meta -> {
                        Toast.makeText(requireContext(), data?.message, Toast.LENGTH_LONG).show()
                        // send is a suspending call, so it runs in a new coroutine on the IO
                        // dispatcher; the screen can finish before the event is delivered.
                        CoroutineScope(Dispatchers.IO).launch {
                            announcer.events.send(Pair("32", ChefAddAnnouncer()))
                        }
                    }
                    is String -> {
                        if(data == "sharelink") {
                            // The shared text is a fixed greeting followed by
                            // viewModel.selectedAddress on a new line.
                            val msg = viewModel.selectedAddress
                            val activity = requireActivity()
                            try {
                                val share = Intent(Intent.ACTION_SEND)
                                share.type = "text/plain"
                                share.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Hey Checkout this awesome application\n$msg"
                                )
                                // Started from the activity with request code 2, so any result
                                // goes to the activity's onActivityResult and not to this
                                // fragment.
                                activity.startActivityForResult(share, 2)
                            } catch (e: Exception) { }

                            return
                        }

                        // Marks the activity result as OK before the finish call below, so the
                        // caller sees a success.
                        requireActivity().setResult(Activity.RESULT_OK)
                        Toast.makeText(requireContext(), data, Toast.LENGTH_LONG).show()
                    }
                    else -> return
                }
                (requireActivity() as RenveVexAct).hideKeyboardAndFinish()
            }
            is ApiRenderState.UiError -> {
                hideLoading()
                // A UiError without a message hides the loading indicator but shows nothing.
                event.message?.let { showErrorSnackbar(it) }
            }
            else -> {
                // Any other state only clears the loading indicator.
                hideLoading()
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ivBack -> (requireActivity() as RenveVexAct).onBackPressed()
            R.id.iv_edit -> {
                (requireActivity() as RenveVexAct).replaceFragment(RenveVexFragment2(), !viewModel.isPickupSet)
            }
            R.id.iv_delete -> {
                requireContext().showDialog(
                    null,
                    getString(R.string.sure_delete_chef_creation, "${viewModel.name.get()}"),
                    getString(R.string.yes),
                    getString(R.string.no),
                    false,
                    {
                        // With isPickupSet the deletion goes through
                        // RenveVexChefDeleteContinuation. Otherwise the screen closes
                        // without any call.
                        if(viewModel.isPickupSet) {
                            viewModel.asyncScoped { viewModel.runChefDelete() }
                        }
                        else {
                            (requireActivity() as RenveVexAct).hideKeyboardAndFinish()
                        }
                    },
                    {}
                )
            }
            R.id.btn_save -> {
                if(viewModel.isPickupSet) {
                    // EditChefCoroutine is constructed with the view model and then invoked as a
                    // function inside asyncScoped.
                    viewModel.asyncScoped { EditChefCoroutine(viewModel)() }
                }
                else{
                    // Adding needs the restaurant id from the stored user. If the user or its
                    // restaurant details are missing, the click does nothing and shows no message.
                    val id = prefs.getUser()?.getRestaurantDetails()?.id ?: return
                    viewModel.asyncScoped { viewModel.runAddChef(id) }
                }
            }

            R.id.btn_share -> {
                viewModel.asyncScoped { viewModel.runShareChef() }
            }
        }
    }
}
