/*
 * Exposes follow actions to the UI. Each call launches a coroutine that emits Loading on eventFlow
 * and then awaits FollowRepo with the shared errorHandler. It emits Success only when the repo
 * returns non-null; a null result returns early, so the last state emitted stays Loading.
 */
package com.lorlavex.presentation.main.profilemodule.model

import app.base.vm.BaseViewModel
import profile.repo.FollowRepo
import state.ApiRenderState
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FollowVM @Inject constructor(
    private val followService: FollowRepo
) : BaseViewModel() {

    fun addFollower(
        userId: String?,
        followingId: String?
    ) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            val res = followService.addFollower(
                userId,
                followingId,
                errorHandler
            ) ?: return@asyncScoped
            // Only the response's meta is passed on, not its payload.
            eventFlow.emit(ApiRenderState.Success(res.meta))
        }
    }

    fun viewFollow(
        userId: String?,
        pageSize: Int,
        page: Int
    ) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            val res = followService.follow(
                userId,
                pageSize,
                page,
                errorHandler
            ) ?: return@asyncScoped
            eventFlow.emit(ApiRenderState.Success(res))
        }
    }
}
