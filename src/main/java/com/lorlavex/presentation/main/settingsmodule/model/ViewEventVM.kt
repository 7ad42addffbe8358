/*
 * Loads a page of events from the repository and publishes Loading, then Success, on eventFlow
 * inside asyncScoped.
 */
package com.lorlavex.presentation.main.settingsmodule.model

import app.base.vm.BaseViewModel
import app.settings.repo.ViewEventRepo
import state.ApiRenderState
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewEventVM @Inject constructor(private val repository:ViewEventRepo):BaseViewModel() {
    fun viewEvent(pager:Int,pageSize:Int) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            // A null result emits nothing after Loading; failures go through errorHandler instead.
            repository.viewEvent(pager,pageSize,errorHandler)?.let {
                eventFlow.emit(ApiRenderState.Success(it))
            }
        }
    }

    /** The names the event list and its paging use for viewEvent(limit, offset). */
    fun loadEvents(limit: Int, offset: Int) = viewEvent(limit, offset)
    fun loadPage(limit: Int, offset: Int) = viewEvent(limit, offset)
}
