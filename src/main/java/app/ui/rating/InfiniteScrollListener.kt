/*
 * Loads the next page of a list on one of four screens once its scroll container is scrolled to
 * the bottom. Each listener holds the screen it was built with. onScrollChanged picks a branch by
 * the screen's type and reads that screen's scroll view from its binding. It then compares the
 * last child's bottom with scrollY plus the viewport height. Only an exact match starts a load of
 * 10 items, and only while the screen's paging field is still ahead of its position.
 */
package app.ui.rating

import android.view.ViewTreeObserver
import app.databinding.AllReviewsBinding
import app.databinding.FragmentWalletBinding
import app.databinding.ListRefreshBinding
import app.databinding.WalletBinding
import com.lorlavex.presentation.main.qualero.view.AllReviewAct
import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct
import com.lorlavex.presentation.main.settingsmodule.view.ViewEventAct
import com.lorlavex.presentation.main.settingsmodule.view.WalletAct
import qualero.coroutines.RatingListLoader
import settings.coroutines.walletHistoryFlow
import settings.coroutines.walletHistoryRestaurantFlow
import app.base.vm.asyncScoped

class InfiniteScrollListener : ViewTreeObserver.OnScrollChangedListener {

    /**
     * Typed as Any, but the four constructors only ever store one of the four screen types the
     * when below checks for.
     */
    val activity: Any

    constructor(activity: ViewEventAct) {
        this.activity = activity
    }

    constructor(activity: WalletAct) {
        this.activity = activity
    }

    constructor(activity: AllReviewAct) {
        this.activity = activity
    }

    constructor(activity: WalletRestaurantAct) {
        this.activity = activity
    }

    // Requests the next page once the scroll view has been scrolled to its bottom
    override fun onScrollChanged() {
        when (activity) {
            is ViewEventAct -> {
                val act = (activity as ViewEventAct)
                val binding = act.binding as ListRefreshBinding

                // Uses the last child's bottom edge as the bottom of the scrollable content.
                val view = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)

                // For example, a content bottom of 2000, a scrollY of 1200 and a height of 800
                // give 0, while a scrollY of 1199 gives 1 and loads nothing.
                val diff = view.bottom - (binding.nestedScrollView.scrollY + binding.nestedScrollView.height)

                if (diff == 0) {
                    // Keeps requesting pages only while lastCursor exceeds offset, and passes the
                    // page size 10 with the current offset.
                    if (act.lastCursor > act.offset) {
                        act.viewModel!!.loadPage(10, act.offset)
                    }
                }
            }

            is WalletAct -> {
                val act = (activity as WalletAct)
                val binding = act.binding as WalletBinding

                val view = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)

                val diff = view.bottom - (binding.scrollView.scrollY + binding.scrollView.height)

                if (diff == 0) {
                    if (act.lastCursor > act.offset) {
                        // Runs the wallet history load inside the view model's asyncScoped, with
                        // the same page size and offset.
                        act.viewModel!!.asyncScoped { walletHistoryFlow(act.viewModel!!, 10, act.offset) }
                    }
                }
            }

            is AllReviewAct -> {
                val act = (activity as AllReviewAct)
                val binding = act.binding as AllReviewsBinding

                val view = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)

                val diff = view.bottom - (binding.scrollView.scrollY + binding.scrollView.height)

                if (diff == 0) {
                    // This branch compares lastId with currentPage rather than an offset, and
                    // RatingListLoader gets the restaurant id and page size but no offset.
                    if (act.viewModel?.lastId!! > act.viewModel?.currentPage!!) {
                        act.viewModel?.let { viewModel ->
                            viewModel.asyncScoped { RatingListLoader(viewModel, act.restaurantId, 10).load() }
                        }
                    }
                }
            }

            is WalletRestaurantAct -> {
                val act = (activity as WalletRestaurantAct)
                val binding = act.binding as FragmentWalletBinding

                val view = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)

                val diff = view.bottom - (binding.scrollView.scrollY + binding.scrollView.height)

                if (diff == 0) {
                    // Uses totalCount, not a cursor, as the limit on further pages.
                    if (act.totalCount > act.offset) {
                        act.viewModel!!.asyncScoped { walletHistoryRestaurantFlow(act.viewModel!!, 10, act.offset) }
                    }
                }
            }
        }
    }
}
