// A chef offer as its buyer sees it (layout act_users_chef_creation_detail): loads the offer given
// under "id", lets the buyer pick extra ingredients and one group offer, and orders it through the
// cart (MenuCartActivity as a chef order, paid in StripeAct). The logo shares the offer's link.
package com.lorlavex.presentation.main.virtualkitchenmodule.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import adapter.BindingListAdapter
import app.base.vm.asyncScoped
import app.chef.coroutines.loadChefDetails
import app.chef.coroutines.shareChefLink
import app.databinding.ChefDetailsBinding
import app.renvevex.BaseHiltActivity
import app.renvevex.IngredientClickHandler
import app.renvevex.OfferApplyHandler
import com.lorlavex.BR
import com.lorlavex.R
import com.lorlavex.core.domain.Chef
import com.lorlavex.core.domain.GroupOffer
import com.lorlavex.core.domain.IngredientsModel
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity
import com.lorlavex.presentation.main.restaurantmodule.view.RestaurantPreviewAct
import com.lorlavex.presentation.main.virtualkitchenmodule.model.UserChefCreationVm
import state.ApiRenderState

/**
 * Replies from the view model's async calls reach onStateChanged, which tells them apart by type:
 * a Chef fills the view model and both lists, and a String is a link to share. init must run
 * first, because it wires the click listener and starts the load. onClick reads the chef from
 * viewModel.chef, so every action except closing the screen waits until showChef has run.
 */
class UsersChefDetailsAct : BaseHiltActivity<ChefDetailsBinding, UserChefCreationVm>(R.layout.act_users_chef_creation_detail) {
    override val viewModel: UserChefCreationVm by viewModels()
    override val isLoadingEnabled = true

    /**
     * showChef replaces this adapter on each Chef reply; it is lateinit, so reading it before the
     * first reply throws.
     */
    lateinit var groupOfferAdapter: BindingListAdapter<GroupOffer>

    /** Row of the group offer picked last; -1 while none is. */
    @JvmField
    var lastResultCode = -1

    override fun init() {
        binding.setVariable(BR.clickListener, this)
        findViewById<View>(R.id.iv_vk)?.setOnClickListener(this)
        // Without an "id" extra, init returns before any load starts, but the click listeners set
        // above still work.
        val id = intent.extras?.getString("id") ?: return
        viewModel.asyncScoped { viewModel.loadChefDetails(id) }
    }

    override fun onStateChanged(viewState: ApiRenderState) {
        when (viewState) {
            is ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                hideLoading()
                // A Success carrying any other type of data only hides the loader.
                when (val data = viewState.data) {
                    is Chef -> showChef(data)
                    is String -> shareLink(data)
                }
            }
            else -> hideLoading()
        }
    }

    private fun showChef(chef: Chef) {
        viewModel.chef.value = chef
        viewModel.labels.value = chef.chefLabelString
        // A new offer list starts with no group offer picked, so a row index from a previous list
        // can't carry over.
        lastResultCode = -1
        // A null list from the server becomes an empty one, so each adapter always gets a list.
        val offers: MutableList<GroupOffer> = chef.groupOffers ?: mutableListOf()
        groupOfferAdapter = BindingListAdapter<GroupOffer>(
            R.layout.row_group_offer_card, offers, null, null, null, 10, null, OfferApplyHandler(this), null, 0
        )
        binding.stepsList.adapter = groupOfferAdapter
        val ingredients: MutableList<IngredientsModel> = chef.ingredients ?: mutableListOf()
        binding.ingredientsList.adapter = BindingListAdapter<IngredientsModel>(
            R.layout.row_menu_extra_ingredients_sub, ingredients, null, null, null, 10, null, IngredientClickHandler(this), null, 0
        )
    }

    /**
     * The link goes out as plain text through the system chooser, so the user picks the app; the
     * chooser's title comes from share_chef_offer.
     */
    private fun shareLink(link: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(share, getString(R.string.share_chef_offer)))
    }

    override fun onClick(v: View) {
        val chef = viewModel.chef.value
        when (v) {
            // The photo and the cancel button both just close the screen, whether or not a chef
            // has loaded.
            binding.photoImage, binding.cancelButton -> finish()
            binding.saveButton -> if (chef != null) {
                // The picked extras and group offer travel inside the offer to the cart.
                startActivity(
                    MenuCartActivity::class.java, bundleOf(
                        "id" to chef.id,
                        "address" to chef.restaurant?.restaurantID,
                        "isChefOrder" to true,
                        "chef" to chef
                    )
                )
            }
            // Opens the restaurant preview with showChef set to false; nothing happens until a
            // chef with a restaurant id has loaded.
            binding.avatarImage, binding.restaurantNameText -> chef?.restaurant?.restaurantID?.let {
                startActivity(RestaurantPreviewAct::class.java, bundleOf("id" to it, "showChef" to false))
            }
            else -> if (v.id == R.id.iv_vk) chef?.id?.let { id ->
                viewModel.asyncScoped { viewModel.shareChefLink(id) }
            }
        }
    }
}
