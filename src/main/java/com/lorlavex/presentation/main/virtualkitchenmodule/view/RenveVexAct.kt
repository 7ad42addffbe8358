// Host of the virtual-kitchen (chef offer) screens of app.renvevex (layout act_virtual_kitchen):
// it opens on the kitchen menu, or, given a chef offer's id under "30", loads that offer into the
// shared RenveVexVM for editing and opens its summary. The screens step on with replaceFragment.
package com.lorlavex.presentation.main.virtualkitchenmodule.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.vm.asyncScoped
import app.chef.coroutines.ChefDetailsCoroutine
import app.databinding.RenveVexBinding5
import app.renvevex.ChefCreationFragment
import app.renvevex.HiltBindingActivity
import app.renvevex.RenveVexFragment
import com.lorlavex.R
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM
import kotlinx.coroutines.launch
import state.ApiRenderState

class RenveVexAct : HiltBindingActivity<RenveVexBinding5, RenveVexVM>(R.layout.act_virtual_kitchen) {
    override val viewModel: RenveVexVM by viewModels()
    override val isLoadingEnabled = true

    override fun init() {
        val chefId = intent.extras?.getString("30")
        if (chefId == null) {
            replaceFragment(RenveVexFragment())
            return
        }
        // An existing offer: the screens save, delete and share it instead of adding a new one.
        viewModel.isPickupSet = true
        viewModel.selectedTime = chefId
        lifecycleScope.launch {
            viewModel.asyncScoped { ChefDetailsCoroutine(viewModel, chefId)() }.await()
            // The offer's fields are in the view model once the load is over; a failed load (its
            // error already shown) leaves the name empty and the kitchen menu opens instead.
            if (viewModel.chefName.get().isNullOrEmpty()) {
                replaceFragment(RenveVexFragment())
            } else {
                viewModel.isDateValid = viewModel.isSignatureDish
                replaceFragment(ChefCreationFragment())
            }
        }
    }

    override fun onStateChanged(viewState: ApiRenderState) {
        if (viewState is ApiRenderState.Loading) showLoading() else hideLoading()
        // The screens' checks (one shared view model) emit their messages as an Error.
        if (viewState is ApiRenderState.Error) viewState.messageRes?.let { showErrorMessage(getString(it)) }
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = false, bundle: Bundle? = null) {
        replaceFragment(fragment, R.id.container_virtual_kitchen, addToBackStack, true, bundle)
    }

    /**
     * Java entries for replaceFragment with Kotlin's default mask: bit 2 set means the bundle takes
     * its default (none).
     */
    companion object {
        @JvmStatic
        fun replaceFragment(act: RenveVexAct, fragment: Fragment, addToBackStack: Boolean, bundle: Bundle?, mask: Int) =
            act.replaceFragment(fragment, addToBackStack, if (mask and 4 != 0) null else bundle)

        @JvmStatic
        fun `replaceFragment$default`(act: RenveVexAct, fragment: Fragment, addToBackStack: Boolean, bundle: Bundle?, mask: Int) =
            replaceFragment(act, fragment, addToBackStack, bundle, mask)

        @JvmStatic
        fun replaceFragmentWithDefaults(act: RenveVexAct, fragment: Fragment, addToBackStack: Boolean, bundle: Bundle?, mask: Int) =
            replaceFragment(act, fragment, addToBackStack, bundle, mask)
    }
}
