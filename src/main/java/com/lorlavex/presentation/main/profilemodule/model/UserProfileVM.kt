/*
 * Backs the profile screens with repositories and observable UI state. Its fetch methods launch a
 * coroutine through asyncScoped, emit Loading on eventFlow and then a result state. The
 * ObservableFields are set by the editing screen. Task classes such as RefreshLoginUser receive
 * this instance. cuisines and labels start as empty lists, so observers never see null before a
 * load.
 */
package com.lorlavex.presentation.main.profilemodule.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import com.lorlavex.core.domain.CuisineResModel
import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.core.domain.LoginUser
import main.entrymodule.repo.CuisineRepo
import media.MediaRepo
import orderpending.repo.OrderPendRepo
import profile.repo.FollowRepo
import profile.repo.UserProfileRepo
import app.restaurant.RestaurantRepo
import state.ApiRenderState
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tasks.RefreshLoginUser

@HiltViewModel
class UserProfileVM @Inject constructor(
    val userService: UserProfileRepo,
    val session: CuisineRepo,
    val restaurantService: RestaurantRepo,
    private val followService: FollowRepo,
    private val mediaService: MediaRepo,
    val tracker: OrderPendRepo
) : BaseViewModel() {
    val cuisines: MutableLiveData<List<CuisineResModel>> = MutableLiveData(ArrayList())
    val labels: MutableLiveData<List<FoodieLabelResModel>> = MutableLiveData(ArrayList())
    /**
     * JvmField exposes these as plain fields instead of getters to Java callers; each one starts
     * as an empty string.
     */
    @JvmField
    val profilePhoto = ObservableField<String>("")
    @JvmField
    val name = ObservableField<String>("")
    @JvmField
    val shortDescription = ObservableField<String>("")

    @JvmField
    val loginUser: MutableLiveData<LoginUser?> = MutableLiveData<LoginUser?>()

    fun doGetRestaurantProfile() {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            val res = restaurantService.restaurantProfile(
                errorHandler
            ) ?: return@asyncScoped
            // A non-null response with null data counts as a failure: its meta message, which may
            // itself be null, goes out as UiError instead of Success.
            when (res.data) {
                null -> {
                    eventFlow.emit(ApiRenderState.UiError(res.meta?.message))
                }
                else -> {
                    eventFlow.emit(ApiRenderState.Success(res.data))
                }
            }
        }
    }

    /**
     * Loads the user's profile again into loginUser (the profile tab's refresh), with the loading
     * state shown when showLoading is set.
     */
    fun getProfile(userId: String?, showLoading: Boolean) {
        asyncScoped { RefreshLoginUser(this@UserProfileVM, userId, showLoading) }
    }
}
