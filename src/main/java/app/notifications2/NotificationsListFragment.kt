package app.notifications2

import adapter.BindingListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentRefreshListBinding
import app.menu.ui.CallbackDispatcher
import app.ui.click.ClickDispatcher
import com.lorlavex.R
import com.lorlavex.core.domain.DeleteNotificationRes
import com.lorlavex.core.domain.NotificationRes
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealCoordinator
import com.lorlavex.presentation.main.chatmodule.view.ChatAct
import com.lorlavex.presentation.main.homemodule.view.DashboardAct
import com.lorlavex.presentation.main.homemodule.view.ReviewAct
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct
import com.lorlavex.presentation.main.settingsmodule.view.WalletAct
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct
import app.base.vm.asyncScoped
import ui.recycler.RecyclerViewUtil
import state.ApiRenderState
import notifications.GetNotificationsCoroutine

/**
 * Fragment that shows one tab of notifications in pages of 10. It passes the total, unread and
 * order counts to onCountsUpdated after every page load and every delete.
 */
class NotificationsListFragment(
    private val onCountsUpdated: (total: Int, unread: Int, orders: Int) -> Unit
) : HiltFragmentBase<FragmentRefreshListBinding, NotificationsVM>(R.layout.frag_notifications_list) {

    private lateinit var rvNotificationsUtil: RecyclerViewUtil
    var countCount = 0L
    /**
     * Start index of the next page. It goes back to 0 in onResume, and a response that arrives
     * while it is 0 replaces the list instead of appending to it.
     */
    private var offset = DEFAULT_OFFSET
    /**
     * Replaced in onResume from the arguments, defaulting to "all", before the first fetch uses
     * it.
     */
    private var tabType = "42"
    private val notificationsViewModel: NotificationsVM by viewModels()
    @JvmField
    val swipeRevealHelper = lazy { SwipeRevealCoordinator() }

    /** The tab this list shows, under the name the Java row listener reads. */
    val notificationType: String get() = tabType

    /** The offset of the next page, under the name the Java listeners use. */
    var pageOffset: Int
        get() = offset
        set(value) { offset = value }

    companion object {
        const val DEFAULT_OFFSET = 0

        /** Opens the screen a notification points at (its row's click). */
        @JvmStatic
        fun openNotification(owner: NotificationsListFragment, notificationType: String, referenceId: String, role: String) =
            owner.navigateFromNotification(notificationType, referenceId, role)
    }

    override val viewModel: NotificationsVM get() = notificationsViewModel

    override fun hasLoadingState() = true

    /** The list of the layout's binding, under the name this screen uses. */
    private val FragmentRefreshListBinding.rvNotifications get() = recyclerView

    @SuppressLint("SetTextI18n")
    override fun handleState(apiRenderState: ApiRenderState) = with(viewBinding) {
        when (apiRenderState) {
            is ApiRenderState.Loading -> {
                // A pull-to-refresh already shows its own spinner, so the loading overlay appears
                // only for other loads.
                if (!swipeRefresh.isRefreshing) showLoading()
            }
            is ApiRenderState.Success -> {
                when (val data = apiRenderState.response) {
                    is NotificationRes -> {
                        countCount =
                            (data.meta.count).toLong()

                        // Counts are forwarded even when the page holds no items, so badges stay
                        // current at the end of the list.
                        onCountsUpdated(
                            (data.meta.all_notification_count),
                            (data.meta.unread_notification_count),
                            (data.meta.order_notification_count)
                        )

                        when (val notifications = data.data) {
                            is ArrayList<*> -> {
                                // Only a page whose first element is non-null is added and moves
                                // the offset. An empty page leaves the offset where it is.
                                if (notifications.firstOrNull() != null) {
                                    rvNotificationsUtil.addItems(
                                        notifications,
                                        replace = offset == 0
                                    )
                                    // Must match the page size passed in fetchNotifications. For
                                    // example, after two full pages the offset is 20 and the next
                                    // request starts at item 20.
                                    offset += 10

                                    arguments?.getString("3")
                                    arguments?.getString("3").let {
                                        if (it == "5") {
                                            Log.e("in progress data", "renderState:$notifications ")
                                        }
                                    }

                                    val currentList = rvNotificationsUtil.getItems()

                                    // On the "all" tab btnRetry becomes a "Clear All" button while
                                    // rows exist. On "unread" it is shown with its current text.
                                    // Any other tab hides it.
                                    when {
                                        tabType == "unread" &&
                                                (currentList as MutableList<Any>).isNotEmpty() -> {
                                            btnRetry.visibility = View.VISIBLE
                                        }

                                        tabType == "all" -> {
                                            if ((currentList as MutableList<Any>).isNotEmpty()) {
                                                btnRetry.text = "Clear All"
                                                btnRetry.visibility = View.VISIBLE
                                            } else {
                                                btnRetry.visibility = View.GONE
                                            }
                                        }

                                        else -> {
                                            btnRetry.visibility = View.GONE
                                        }
                                    }
                                    Log.e(
                                        "DATA",
                                        notifications.toString()
                                    )
                                } else {
                                    rvNotificationsUtil.addItems(emptyList<Any>())
                                }
                            }

                            else -> {}
                        }
                        // Runs after every NotificationRes, including one whose data is not an
                        // ArrayList.
                        rvNotifications.adapter?.notifyDataSetChanged()
                    }

                    is DeleteNotificationRes -> {
                        val index = data.meta.index
                        // An index of -1 means every notification was deleted, so the whole list
                        // is emptied locally instead of removing one row.
                        if (index == -1) {
                            val currentList = rvNotificationsUtil.getItems()
                            currentList?.clear()
                            rvNotifications.adapter?.notifyDataSetChanged()
                            emptyText.visibility = View.VISIBLE
                            btnRetry.visibility = View.GONE
                        }else {
                            // Throws if the response has no index. Otherwise the index must be a
                            // valid position in the current list.
                            rvNotificationsUtil.removeItemAt(data.meta.index!!)
                        }
                        rvNotifications.adapter?.notifyDataSetChanged()
                        onCountsUpdated(
                            (data.meta.all_notification_count),
                            (data.meta.unread_notification_count),
                            (data.meta.order_notification_count)
                        )
                    }

                    "" -> {
                        val currentList = rvNotificationsUtil.getItems()
                        currentList?.clear()
                        rvNotifications.adapter?.notifyDataSetChanged()
                        emptyText.visibility = View.VISIBLE
                        btnRetry.visibility = View.GONE
                    }

                    else -> {}
                }
                // Both indicators are cleared after any Success, whatever type the response has.
                hideLoading()
                swipeRefresh.isRefreshing = false

                val list = rvNotificationsUtil.getItems()
                // An empty list always ends with the empty text shown and btnRetry hidden, which
                // overrides the tab-specific choice above.
                if (list?.isEmpty() == true) {
                    emptyText.visibility = View.VISIBLE
                    btnRetry.visibility = View.GONE
                }
            }
            else -> {
                hideLoading()
            }
        }
    }

    override fun onResume() = with(viewBinding) {
        super.onResume()

        // Each resume reloads from the first page, so the list reflects changes made on other
        // screens.
        offset = DEFAULT_OFFSET
        tabType = arguments?.getString("42") ?: "all"
        fetchNotifications()

        // The adapter is rebuilt with an empty list on every resume. The first page then fills it,
        // because the offset was just reset to 0.
        rvNotificationsUtil = RecyclerViewUtil(
            recyclerView = rvNotifications,
            layoutManager = LinearLayoutManager(requireContext()),
            adapter = BindingListAdapter<Any>(
                R.layout.row_notification_swipable,
                ArrayList<Any>(),
                null, null, null, 11, null,
                NotificationItemClickListener(this@NotificationsListFragment),
                NotificationItemBinder(this@NotificationsListFragment), 92
            ),
            emptyViews = listOf(emptyText)
        )
        // Further pages come through NotificationsPagingListener, which uses the offset advanced
        // by each loaded page.
        rvNotificationsUtil.enableEndlessScroll(
            NotificationsPagingListener(this@NotificationsListFragment)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewReady() {
        with(viewBinding) {
            swipeRefresh.setOnRefreshListener(CallbackDispatcher(this@NotificationsListFragment))
            btnRetry.setOnClickListener(ClickDispatcher(this@NotificationsListFragment))
        }
    }

    fun fetchNotifications() {
        // Page size 10 here and the offset step of 10 in handleState have to stay equal, or pages
        // will overlap or skip items.
        viewModel.asyncScoped { GetNotificationsCoroutine(viewModel, 10, offset, tabType)() }
    }

    /**
     * Maps a notification type to the screen it opens. "tipsSendSuccess", "qrScanned" and any
     * unlisted type open nothing.
     */
    private fun navigateFromNotification(
        notificationType: String,
        referenceId: String,
        role: String
    ) {
        when (notificationType) {
            "resturantAccept" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 4)
                )
            }

            "userSendDcxCoin" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 4)
                )
            }

            "tipsSendSuccess" -> {
            }

            "adminSendDcxCoin" -> {
                startActivity(
                    Intent(requireContext(), WalletAct::class.java)
                )
            }

            "followingSomeone" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 4)
                )
            }

            "orderConfirmed" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 2)
                )
            }

            "orderCompleted" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 2)
                        .putExtra("finish", "orderCompleted")
                )
            }

            "orderManuallyFinish" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 2)
                        .putExtra("finish", "orderManuallyFinish")
                )
            }

            "userArrived" -> {
                // Uses the nullable context rather than requireContext(), as the "paymentSuccess"
                // and "newChefOrder" branches do.
                startActivity(
                    Intent(context, ManageOrderAct::class.java)
                        .putExtra("38", true)
                )
            }

            "recivedRatingRestaurant" -> {
                startActivity(
                    Intent(requireContext(), ReviewAct::class.java)
                        .putExtra("15", referenceId)
                )
            }

            "paymentSuccess" -> {
                startActivity(
                    Intent(context, ManageOrderAct::class.java)
                        .putExtra("ORDER_TO_CONFIRM", true)
                )
            }

            "likeRestaurant" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 3)
                )

            }

            "newChefOrder" -> {
                startActivity(
                    Intent(context, ManageOrderAct::class.java)
                        .putExtra("ORDER_TO_CONFIRM", true)
                )
            }

            "newBadgeAdded" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 3)
                )
            }

            "shareNewChefOrder" -> {
                launchActivity(
                    UsersChefDetailsAct::class.java, bundleOf(
                        "id" to referenceId
                    )
                )

            }

            "chat" -> {
                // the chat is opened from the other party's side
                val targetRole = if (role == "restaurant") {
                    "user"
                } else {
                    "restaurant"
                }
                // referenceId is passed as the room to open.
                val bundle = bundleOf(
                    "11" to targetRole,
                    "room" to referenceId
                )
                launchActivity(ChatAct::class.java, bundle)
            }

            "reviewLike" -> {
                startActivity(
                    Intent(requireContext(), ReviewAct::class.java)
                        .putExtra("15", referenceId)
                )
            }

            "reviewComment" -> {
                startActivity(
                    Intent(requireContext(), ReviewAct::class.java)
                        .putExtra("15", referenceId)
                )
            }

            "chefPaymentSuccess" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 2)
                )
            }

            "foodieLevelComplete" -> {
                startActivity(
                    Intent(requireContext(), DashboardAct::class.java)
                        .putExtra("tab", 3)
                )
            }

            "dailyTaskDCXCoinRecieved" -> {
                startActivity(
                    Intent(requireContext(), WalletAct::class.java)
                )
            }

            "refundDCXCoinAdded" -> {
                startActivity(
                    Intent(requireContext(), WalletAct::class.java)
                )
            }

            "DCXUsedForOrder" -> {
                startActivity(
                    Intent(requireContext(), WalletAct::class.java)
                )
            }

            "qrScanned" -> {

            }
        }

    }

    override val hasBottomNavigation = true
}
