package com.lorlavex.presentation.main.entrymodule.view

import androidx.activity.viewModels
import app.databinding.MainEntryBinding
import app.entry.MainHiltActivity
import com.lorlavex.R
import com.lorlavex.presentation.main.entrymodule.model.MainActVM
import state.ApiRenderState

/**
 * The older main screen (layout act_main): one e-mail field whose button, wired by the binding,
 * sends the e-mail through MainActVM; this screen shows the progress and the answer.
 */
class MainAct : MainHiltActivity<MainEntryBinding, MainActVM>(R.layout.act_main) {
    override val viewModel: MainActVM by viewModels()
    override val isLoadingEnabled = true

    // BaseAct hands the view model and the loading flag to the binding.
    override fun init() {
    }

    override fun onStateChanged(viewState: ApiRenderState) {
        when (viewState) {
            is ApiRenderState.Loading -> {
                showLoading()
            }
            is ApiRenderState.Success -> {
                hideLoading()
                showSuccessSnackbar(getString(R.string.main_email_sent))
            }
            is ApiRenderState.Error -> {
                hideLoading()
                viewState.messageRes?.let { showErrorMessage(getString(it.toInt())) }
            }
            else -> {
                hideLoading()
            }
        }
    }
}
