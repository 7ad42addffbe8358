/*
 * Likes the review held in reviewDetails, then flips the cached like flag and count locally and
 * posts them, rather than reloading details from the server.
 */
package app.homemodule.coroutines

import com.lorlavex.presentation.main.homemodule.model.ReviewVM

suspend fun ReviewVM.likeReview(token: String) {
    val details = reviewDetails.value ?: return
    val reviewId = details.id ?: return

    // A null response returns early, so local like state only changes after the request succeeds.
    reviewRepository.likeReview(reviewId, token, errorHandler) ?: return

    // Re-reads reviewDetails after the suspend call, so the toggle applies to the current value.
    val newDetails = reviewDetails.value
    newDetails?.run {
        // ✅ Toggle like state and update count
        if (this.isLike == true) {
            this.isLike = false
            this.likeCount -= 1 // ❌ Unliked
        } else {
            this.isLike = !this.isLike!!
            this.likeCount += 1 // ✅ Liked
        }
    }

    // ✅ Post the updated details
    reviewDetails.postValue(newDetails)
}
