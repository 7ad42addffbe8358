/*
 * Holds the state for review screens and runs their API calls in coroutines. Each call reports
 * through eventFlow: the load calls emit Loading, then Success when the repository returns a
 * non-null result. reviewDetails() also posts the loaded details to a LiveData, which
 * checkUserReviewStatus() reads to load the same review again.
 */
package com.lorlavex.presentation.main.homemodule.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.apicall.HomeRepo
import app.base.vm.BaseViewModel
import com.lorlavex.core.domain.ReviewDetailsResModel
import state.ApiRenderState
import profile.repo.FollowRepo
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.homemodule.coroutines.ReviewVMAddFollower

@HiltViewModel
class ReviewVM @Inject constructor(
    val reviewRepository: HomeRepo,
    val tipRepository: FollowRepo
) : BaseViewModel() {
    var isLoading = false
    var isSending = false
    var isRefreshing = false

    @JvmField
    val searchQuery = ObservableField("")
    //For Details
    @JvmField
    var reviewDetails = MutableLiveData<ReviewDetailsResModel>()
    @JvmField
    var reviewIdField = ObservableField("")


    /**
     * A null response emits nothing after Loading; repository errors go to errorHandler. postValue
     * allows the update from a background thread.
     */
    fun reviewDetails(reviewId: String?) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)

            val response = reviewRepository.reviewDetails(
                reviewId,
                callback = errorHandler
            )
            response?.let { response ->
                eventFlow.emit(ApiRenderState.Success(response))
                (response.data)?.let { details ->
                    reviewDetails.postValue(details)
                }
            }
        }
    }

    /**
     * The page result reaches observers only through the Success event; nothing is stored here.
     */
    fun reviewList(companyId: String?, page: Int, perPage: Int) {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            reviewRepository.reviewList(
                companyId, page, perPage,
                errorHandler
            )?.also {
                eventFlow.emit(ApiRenderState.Success(it))
            }
        }
    }
    
    /**
     * Emits no Loading first, and its Success carries only the response meta, not the whole
     * response.
     */
    fun sendTip(tip : String, currency : String?, userId : String?, reviewId: String) {
        asyncScoped {
            reviewRepository.sendTip(
                tip, currency, userId,reviewId,errorHandler
            )?.also {
                eventFlow.emit(ApiRenderState.Success(it.meta))
            }
        }
    }

    /** The tip the user picked in points, as text ("5", "10" or what was typed). */
    val amountField = MutableLiveData("")

    /**
     * Both fields get the same text: an amount of 10 sets each to "10".
     */
    fun changeTipAmount(amount: Int) {
        amountField.postValue(amount.toString())
        // The quick tip also fills the tip field (etTip), which the tip sheet sends.
        reviewIdField.set(amount.toString())
    }

    /** Follows the review's author. */
    fun addFollower() {
        // Runs ReviewVMAddFollower with this view model inside asyncScoped.
        asyncScoped { ReviewVMAddFollower(this@ReviewVM).run() }
    }

    /** Loads the shown review again, so the screen sees its current status (the report menu). */
    fun checkUserReviewStatus() {
        // If no details have been loaded yet, the id passed on is null.
        reviewDetails(reviewDetails.value?.id)
    }
}
