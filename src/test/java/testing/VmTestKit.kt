// Test helper for the view-model tests: a local HTTP server (MockWebServer), the app's Retrofit
// pointed at it, and what a view model sends to its screen (eventFlow states, resultFlow errors)
// while a block runs.
package testing

import app.base.vm.ApiResult
import app.base.vm.BaseViewModel
import app.network.NetworkModule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.shadows.ShadowLooper
import state.ApiRenderState

class VmTestKit {
    val server = MockWebServer()

    /** One of the app's API interfaces, calling the local server. */
    fun <T> api(type: Class<T>): T =
        NetworkModule.retrofit(server.url("/").toString(), OkHttpClient()).create(type)

    fun reply(json: String, code: Int = 200) {
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))
    }

    fun stop() = server.shutdown()

    class Seen(val states: List<ApiRenderState>, val errors: List<ApiResult<Any>>)

    /**
     * Runs block and returns what the view model emitted meanwhile; with until given, waits (up to
     * five seconds) for states that coroutines started by the block emit later.
     */
    fun seen(vm: BaseViewModel, until: (Seen) -> Boolean = { true }, block: suspend () -> Unit): Seen = runBlocking {
        val states = mutableListOf<ApiRenderState>()
        val errors = mutableListOf<ApiResult<Any>>()
        val a = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { vm.eventFlow.collect { synchronized(states) { states += it } } }
        val b = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { vm.resultFlow.collect { synchronized(errors) { errors += it } } }
        block()
        withTimeoutOrNull(5000) {
            // Errors reported from a background thread reach resultFlow through the main looper.
            while (!until(Seen(synchronized(states) { states.toList() }, synchronized(errors) { errors.toList() }))) {
                ShadowLooper.idleMainLooper()
                delay(20)
            }
        }
        a.cancel()
        b.cancel()
        Seen(states.toList(), errors.toList())
    }
}
