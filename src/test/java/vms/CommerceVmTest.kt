// The order, notification, payment, restaurant, rating, rewards, home, chat and chef-offer view
// models against a local server: each reply becomes the state its screen shows, and a failure
// reaches the screen as an error.
package vms

import app.apicall.HomeRepo
import app.chat2.ChatRepo
import app.chef.coroutines.loadChefDetails
import app.homemodule.coroutines.CheckVersionAction
import app.homemodule.coroutines.GetCuisinesAction
import app.network.ApiCall
import app.network.ApiService
import app.network.ApiService2
import app.network.ChatApi
import app.network.ChefApi
import app.network.HomeApi
import app.network.MenuApi
import app.network.RatingApi
import app.network.RewardsApi
import app.network.StripeApi
import app.network.UserApi
import app.notifications.NotificationsRepo
import app.ordermodule.coroutine.confirmOrderCoroutine
import app.ordermodule.coroutine.orderDetailCoroutine
import app.payment.repo.StripeRepo
import app.restaurant.RestaurantRepo
import app.rewards.TaskListLambda
import app.settings.repo.SettingsRepo
import app.stripe.coroutines.DoCreateStripeAccountLinkCoroutine
import cart.CartRepo
import com.lorlavex.core.domain.Chef
import com.lorlavex.presentation.main.chatmodule.model.ChatVm
import com.lorlavex.presentation.main.homemodule.model.HomeVM
import com.lorlavex.presentation.main.notificationsmodule.model.NotificationsVM
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM
import com.lorlavex.presentation.main.qualero.model.RateAndEarnVM
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM
import com.lorlavex.presentation.main.virtualkitchenmodule.model.UserChefCreationVm
import data.RewardsRepo
import main.entrymodule.repo.CuisineRepo
import main.entrymodule.repo.LoginRepo
import notifications.MarkAllAsReadCoroutine
import orderpending.repo.OrderPendRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import qualero.coroutines.RestaurantSearcher
import rating.repo.RateAndEarnRepo
import renvevex.RenveVexRepo
import state.ApiRenderState
import testing.VmTestKit

/**
 * Robolectric provides the main looper that these tests idle to see values set through the main
 * thread.
 */
@RunWith(RobolectricTestRunner::class)
class CommerceVmTest {
    private val kit = VmTestKit()

    @After
    fun stop() = kit.stop()

    /**
     * Expects the final state to be Success. Otherwise the cast throws, and an empty list throws
     * NoSuchElementException.
     */
    private fun success(seen: VmTestKit.Seen) = (seen.states.last() as ApiRenderState.Success).data

    @Test
    fun ordersConfirmAndAFailedDetailEndsWithFinished() {
        // Both APIs call the same server, so the single queued reply serves whichever request
        // comes first.
        val vm = OrderPendVM(OrderPendRepo(kit.api(ApiService2::class.java), kit.api(ApiService::class.java)))
        kit.reply("""{"data":{},"meta":{"message":"Confirmed"}}""")
        // Confirming yields the tag "order" as Success data, not the reply body.
        assertEquals("order", success(kit.seen(vm) { confirmOrderCoroutine(vm, "31") }))
        kit.reply("""{"data":null,"meta":{"message":"Order not found"}}""", 404)
        val missing = kit.seen(vm, { it.errors.isNotEmpty() }) { orderDetailCoroutine(vm, "99") }
        // A 404 on the detail call emits Loading then Finished, with the error sent to resultFlow.
        assertEquals(listOf(ApiRenderState.Loading, ApiRenderState.Finished), missing.states)
        assertEquals("Order not found", missing.errors.single().error)
    }

    @Test
    fun notificationsMarkedRead() {
        val vm = NotificationsVM(NotificationsRepo(kit.api(ApiService2::class.java)))
        kit.reply("""{"data":{},"meta":{"message":"ok"}}""")
        // Marking all as read yields an empty string as Success data.
        assertEquals("", success(kit.seen(vm) { MarkAllAsReadCoroutine(vm)() }))
    }

    @Test
    fun stripeAccountLinkLoadsThePage() {
        val vm = StripeVM(StripeRepo(kit.api(StripeApi::class.java)), CartRepo(kit.api(ApiService::class.java)))
        kit.reply("""{"data":{"id":"acct_1","url":"https://connect.example/onboard"},"meta":{"message":"ok"}}""")
        // The Success data is the tag "UrlLoad"; the URL itself is kept in stripeRes.
        assertEquals("UrlLoad", success(kit.seen(vm) { vm.DoCreateStripeAccountLinkCoroutine() }))
        // If stripeRes were never set, the ?. would give null and this assertion would fail.
        assertEquals("https://connect.example/onboard", vm.stripeRes?.url)
    }

    @Test
    fun restaurantSearchFillsTheListOrSaysNoResult() {
        val vm = RateAndEarnVM(RateAndEarnRepo(kit.api(RatingApi::class.java)))
        kit.reply("""{"data":[{"id":"4","restaurant_name":"Ama"}],"meta":{"message":"ok"}}""")
        assertEquals("searchRestaurant", success(kit.seen(vm) { RestaurantSearcher(vm, "Am").search() }))
        // The one search hit in the reply becomes a one-item list.
        assertEquals(1, vm.restaurants.value!!.size)
        kit.reply("""{"data":null,"meta":{"message":"none"}}""", 404)
        // The wait condition is a UiError, because a 404 here ends in a state rather than in
        // resultFlow.
        val none = kit.seen(vm, { it.states.lastOrNull() is ApiRenderState.UiError }) { RestaurantSearcher(vm, "Zz").search() }
        // The message is the fixed "noResultFound", not the server's meta.message.
        assertEquals("noResultFound", (none.states.last() as ApiRenderState.UiError).message)
    }

    @Test
    fun houseRecommendationsArriveThroughTheViewModelScope() {
        val vm = HouseRecomVM(RestaurantRepo(kit.api(MenuApi::class.java)), CuisineRepo(kit.api(ApiCall::class.java)))
        kit.reply("""{"data":[],"meta":{"message":"ok"}}""")
        // The load runs in the view model's own scope and may finish after the block returns, so
        // seen waits for a Success.
        val seen = kit.seen(vm, { it.states.lastOrNull() is ApiRenderState.Success }) { vm.loadHouseRecommendations() }
        assertEquals(emptyList<Any>(), (success(seen) as com.lorlavex.core.domain.ApiResModel<*>).data)
    }

    @Test
    fun rewardTasksFillTheLists() {
        val vm = RewardsVM(RewardsRepo(kit.api(RewardsApi::class.java)), SettingsRepo(kit.api(UserApi::class.java)))
        kit.reply("""{"data":{"id":"7","levels":[],"foodieLevel":{"foodie_level_name":"Foodie Lover"},"task":[]},"meta":{"message":"ok"}}""")
        // The reply's data.id is kept as lastQuery, as the next assertion shows.
        assertEquals("tasks", success(kit.seen(vm) { TaskListLambda(vm) }))
        assertEquals("7", vm.lastQuery)
        // message is read only after idling the main looper, so that a value delivered through it
        // is visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Foodie Lover", vm.message.value)
    }

    @Test
    fun homeCuisinesLoadForTheDiscoverFilterAndAFailedVersionCheckEndsWithoutAVersion() {
        val vm = HomeVM(
            HomeRepo(kit.api(MenuApi::class.java), kit.api(HomeApi::class.java)), CuisineRepo(kit.api(ApiCall::class.java)),
            CartRepo(kit.api(ApiService::class.java)), LoginRepo(kit.api(ApiCall::class.java))
        )
        kit.reply("""{"data":[{"id":"3","restaurant_cuisine":"thai"}],"meta":{"message":"ok"}}""")
        assertEquals("cuisines", success(kit.seen(vm) { GetCuisinesAction(vm)() }))
        // The reply's restaurant_cuisine field is exposed as cuisine.
        assertEquals("thai", vm.cuisinesLiveData.value!!.single().cuisine)
        kit.reply("""{"data":null,"meta":{"message":"Server busy"}}""", 500)
        val version = kit.seen(vm, { it.errors.isNotEmpty() }) { CheckVersionAction(vm)() }
        // A 500 on the version check still ends in Success with null data, and the server text
        // also reaches resultFlow.
        assertEquals(null, (version.states.last() as ApiRenderState.Success).data)
        assertEquals("Server busy", version.errors.single().error)
    }

    @Test
    fun chatRoomsArriveThroughTheViewModelScope() {
        val vm = ChatVm(ChatRepo(kit.api(ChatApi::class.java)))
        kit.reply("""{"data":[],"meta":{"message":"ok"}}""")
        // The Success data is the tag "chatRoomList", emitted once the scoped call finishes.
        val seen = kit.seen(vm, { it.states.lastOrNull() is ApiRenderState.Success }) { vm.chatRoom(10, 0, "user") }
        assertEquals("chatRoomList", success(seen))
    }

    @Test
    fun chefOfferDetailArrives() {
        val vm = UserChefCreationVm(RenveVexRepo(kit.api(ChefApi::class.java)))
        kit.reply("""{"data":{"id":"12","name":"Ramen night","price":"14"},"meta":{"message":"ok"}}""")
        // Here the Success data is the parsed Chef itself, so its name comes straight from the
        // reply.
        assertEquals("Ramen night", (success(kit.seen(vm) { vm.loadChefDetails("12") }) as Chef).name)
    }
}
