/*
 * Follows the author of the shown review and, once addFollower returns non-null, marks the review
 * as followed.
 */
package app.homemodule.coroutines

import com.lorlavex.presentation.main.homemodule.model.ReviewVM

class ReviewVMAddFollower(val reviewVM: ReviewVM) {
    suspend fun run(){
        val id = reviewVM.reviewDetails.value?.user?.userId ?: return
        val res = reviewVM.tipRepository.addFollower(
            id,
            "y",
            reviewVM.errorHandler
        ) ?: return
        val value = reviewVM.reviewDetails.value
        value?.isFollow = true
        // postValue republishes the changed object so observers of reviewDetails see isFollow.
        reviewVM.reviewDetails.postValue(value)
    }
}
