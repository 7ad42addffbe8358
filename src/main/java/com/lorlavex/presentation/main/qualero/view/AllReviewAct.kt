/*
 * Shows one restaurant's rating breakdown and a paged list of its reviews. init reads the launch
 * extras: a Rating under key "29" goes into the view model and becomes five category rows in
 * rvAllRating, the restaurant name fills countText, and the id starts a RatingListLoader in the
 * view model's scope with the argument 10. Results come back through onStateChanged. A Success
 * tagged "ratingList" binds the view model's reviews to photosList, attaches an
 * InfiniteScrollListener to the scroll view and raises currentPage by the same 10. Loading and
 * error states show or hide the loading indicator.
 */
package com.lorlavex.presentation.main.qualero.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import adapter.BindingListAdapter
import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.core.domain.Rating
import com.lorlavex.core.domain.RowRating
import com.lorlavex.presentation.main.qualero.model.AllReviewsVM
import app.databinding.AllReviewsBinding
import qualero.coroutines.RatingListLoader
import app.ui.rating.HiltBindingActivity
import app.ui.rating.InfiniteScrollListener
import app.ui.rating.RatingPairMapper
import ui.recycler.RecyclerViewUtil
import app.base.vm.asyncScoped

class AllReviewAct : HiltBindingActivity<AllReviewsBinding, AllReviewsVM>(R.layout.act_all_review) {

    override val isLoadingEnabled = true

    override val viewModel: AllReviewsVM? by viewModels<AllReviewsVM>()

    /**
     * Set only in init, and only when the "id" extra is present; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restaurantId: String

    override fun init() {

        val extras = intent.extras
        // With no extras at all, nothing is bound and no review request is made.
        if (extras != null) {
            val reviewList: List<RowRating>
            // The type check guards the cast below. A missing or non-Rating value skips the
            // breakdown list, but the name and id steps after this block still run.
            if (extras.getSerializable("29") is Rating) {
                viewModel?.rating?.set(extras.getSerializable("29") as Rating)

                // Any null category score becomes 0, so food = null and staff = 4.5 yield rows of
                // 0.0 and 4.5. If the view model's rating is null, the list is empty.
                reviewList = viewModel?.rating?.get()?.let {
                    listOf(

                        RowRating(
                            getString(R.string.food_quality),
                            (it.food ?: 0.0f).toFloat(),
                            ContextCompat.getDrawable(this, R.drawable.ic_food_quality)
                        ),
                        RowRating(
                            getString(R.string.staff),
                            (it.staff ?: 0.0f).toFloat(),
                            ContextCompat.getDrawable(this, R.drawable.ic_staff)
                        ),
                        RowRating(
                            getString(R.string.atmosphere),
                            (it.atmosphere ?: 0.0f).toFloat(),
                            ContextCompat.getDrawable(this, R.drawable.ic_atmo)
                        ),
                        RowRating(
                            getString(R.string.value),
                            (it.value ?: 0.0f).toFloat(),
                            ContextCompat.getDrawable(this, R.drawable.ic_dollar)
                        ),
                        RowRating(
                            getString(R.string.cleanliness),
                            (it.cleanliness ?: 0.0f).toFloat(),
                            ContextCompat.getDrawable(this, R.drawable.ic_staff)
                        )
                    )
                } ?: ArrayList()

                RecyclerViewUtil(
                    (binding as AllReviewsBinding).rvAllRating,
                    adapter = BindingListAdapter(R.layout.row_all_ratings, reviewList, variableId = 11)
                )
            }

            (binding as AllReviewsBinding).countText.text = extras.getString("restaurantName")
            // A missing id returns from init after countText is set but before any review load
            // starts.
            restaurantId = extras.getString("id") ?: return
            // The loader runs in the view model's scope. Its outcome reaches this screen as
            // ApiRenderState values in onStateChanged.
            viewModel?.let { it.asyncScoped { RatingListLoader(it, restaurantId, 10).load() } }
        }
    }

    override fun onStateChanged(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Other -> {
            }
            ApiRenderState.Finished -> {
            }
            ApiRenderState.Loading -> showLoading()
            is ApiRenderState.Success -> {
                hideLoading()
                val tag = apiRenderState.data
                // Only the "ratingList" tag rebinds the list. Any other Success data just hides
                // the loading indicator.
                if (tag is String && tag == "ratingList") {
                    // If reviews holds no value yet, the adapter, listener and page counter stay
                    // unchanged.
                    val photoList = viewModel?.reviews?.value
                    photoList?.let {
                        (binding as AllReviewsBinding).photosList.adapter =
                            BindingListAdapter(
                                R.layout.row_rating,
                                it,
                                variableId = 10,
                                bindingsProvider = RatingPairMapper.INSTANCE
                            )


                        (binding as AllReviewsBinding).scrollView.viewTreeObserver.addOnScrollChangedListener(InfiniteScrollListener(this))

                        // Advance the offset used for the next page request
                        viewModel?.currentPage = viewModel?.currentPage?.plus(10)!!
                    }
                }
            }
            is ApiRenderState.UiError -> {
                hideLoading()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Starting page offset, zero-based.
         */
        const val INITIAL_PAGE = 0
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The avatar image acts as the back button. Other views get only the base-class click
        // handling.
        when (v) {

            (binding as AllReviewsBinding).avatarImage -> {
                onBackPressed()
            }
        }
    }

}
