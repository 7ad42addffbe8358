// The cart and review view models against a local server: adding to the cart shows the reply's
// message (and refreshes the cart), a refused add reaches the screen as an error; a review's
// details arrive as Success and in reviewDetails, and a tip picked shows as its amount.
package vms

import android.os.Looper
import app.apicall.HomeRepo
import app.network.ApiCall
import app.network.ApiService
import app.network.HomeApi
import app.network.MenuApi
import app.restaurant.RestaurantRepo
import cart.CartRepo
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.SubMenu
import com.lorlavex.presentation.api.Meta
import com.lorlavex.presentation.main.cartmodule.model.CartVM
import com.lorlavex.presentation.main.homemodule.model.ReviewVM
import main.entrymodule.repo.LoginRepo
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.repo.FollowRepo
import state.ApiRenderState
import testing.VmTestKit

@RunWith(RobolectricTestRunner::class)
class CartAndReviewVmTest {
    private val kit = VmTestKit()

    @After
    fun stop() = kit.stop()

    private fun cartVm() = CartVM(
        CartRepo(kit.api(ApiService::class.java)), RestaurantRepo(kit.api(MenuApi::class.java)), LoginRepo(kit.api(ApiCall::class.java))
    )

    private fun dish(): SubMenu = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(SubMenu.serializer(), """{"id":"21"}""")

    /** The add goes to its own path; the cart refresh it starts gets empty lists and a count. */
    private fun answer(addCode: Int, addBody: String) {
        kit.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.contains("count") -> MockResponse().setBody("""{"data":{"count":3},"meta":{"message":"ok"}}""")
                request.path!!.contains("add") -> MockResponse().setResponseCode(addCode).setBody(addBody)
                else -> MockResponse().setBody("""{"data":[],"meta":{"message":"ok"}}""")
            }
        }
    }

    @Test
    fun addingToTheCartShowsTheMessage() {
        val vm = cartVm()
        answer(200, """{"data":{},"meta":{"message":"Added to cart"}}""")
        val seen = kit.seen(vm, { s -> s.states.any { it is ApiRenderState.Success && it.data is Meta } }) {
            vm.addIntoCart(dish(), false)
        }
        val added = seen.states.first { it is ApiRenderState.Success && it.data is Meta } as ApiRenderState.Success
        assertEquals("Added to cart", (added.data as Meta).message)
    }

    @Test
    fun aRefusedAddReachesTheScreenAsAnError() {
        val vm = cartVm()
        answer(422, """{"data":null,"meta":{"message":"Item not available"}}""")
        val seen = kit.seen(vm, { it.errors.isNotEmpty() }) { vm.addIntoCart(dish(), false) }
        assertEquals("Item not available", seen.errors.single().error)
        assertEquals(listOf<ApiRenderState>(ApiRenderState.Loading), seen.states)
    }

    @Test
    fun reviewDetailsArriveAndATipPickedShowsItsAmount() {
        val vm = ReviewVM(HomeRepo(kit.api(MenuApi::class.java), kit.api(HomeApi::class.java)), FollowRepo(kit.api(HomeApi::class.java)))
        kit.reply(
            """{"data":{"Avg_rate":4,"description":"Great ramen","id":"5","image":"","like_count":2,"restaurant":{"id":"9"},
            "user":{"first_name":"Ann","image":null,"last_name":"Lee","user_id":"3"},"visit_date":"2024-05-01"},"meta":{"message":"ok"}}"""
        )
        // Success is emitted before the details are posted to the main thread: wait for both.
        val seen = kit.seen(vm, { it.states.lastOrNull() is ApiRenderState.Success && vm.reviewDetails.value != null }) { vm.reviewDetails("5") }
        assertEquals("5", (((seen.states.last() as ApiRenderState.Success).data as ApiResModel<*>).data as com.lorlavex.core.domain.ReviewDetailsResModel).id)
        vm.changeTipAmount(10)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Great ramen", vm.reviewDetails.value!!.description)
        assertEquals("10", vm.amountField.value)
    }
}
