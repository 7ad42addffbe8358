/*
 * Checks three links between the session and the network layer under Robolectric. The first is
 * that the token saved in SessionStore goes out as a Bearer header through
 * NetworkModule.okHttpClient and survives into a new store. The second is that a BaseViewModel's
 * errorHandler publishes on resultFlow. The third is that launchScoped, the static Java calls,
 * runs a task object.
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.base.vm.ApiResult
import app.base.vm.BaseViewModel
import app.base.vm.asyncScoped
import app.bindingadapters.SessionStore
import app.settings.repo.SettingsRepo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeAndroidKeyStore

/** The encrypted session store, the Bearer token on calls, and the view model's result path. */
@RunWith(RobolectricTestRunner::class)
class SessionNetworkTest {

    @Test
    fun storedTokenGoesOutAsBearerOnEveryCall() = runBlocking {
        // The encrypted store needs an Android keystore, which Robolectric lacks, so the in-memory
        // one is installed before SessionStore is built.
        FakeAndroidKeyStore.install()
        val store = SessionStore(ApplicationProvider.getApplicationContext<Context>())
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"data":{},"meta":{"message":"ok"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{},"meta":{"message":"ok"}}"""))
        val repo = SettingsRepo(NetworkModule.retrofit(server.url("/").toString(), NetworkModule.okHttpClient(store)).create(UserApi::class.java))
        repo.logout(null)
        assertNull(server.takeRequest().getHeader("Authorization"))
        // The client was built before the token existed, and the next call still carries it, so
        // the token is read on each request.
        store.accessToken = "t0k3n"
        repo.logout(null)
        assertEquals("Bearer t0k3n", server.takeRequest().getHeader("Authorization"))
        // A fresh SessionStore on the same context reads the token back, so it is kept in storage
        // rather than only in the first instance.
        assertEquals("t0k3n", SessionStore(ApplicationProvider.getApplicationContext<Context>()).accessToken)
        server.shutdown()
    }

    @Test
    fun errorHandlerEmitsOnResultFlowAndAsyncScopedRuns() = runBlocking {
        val vm = object : BaseViewModel() {}
        val got = CompletableDeferred<ApiResult<Any>>()
        // Starting undispatched on Unconfined subscribes the collector to resultFlow before
        // errorHandler emits on the next line.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { got.complete(vm.resultFlow.first()) }
        vm.errorHandler.invoke(ApiResult(resCode = 401))
        assertEquals(401, withTimeout(5000) { got.await() }.resCode)
        // asyncScoped hands back a Deferred holding the block's result.
        assertEquals(42, vm.asyncScoped { 42 }.await())
    }

    /** A task class that is a suspend (CoroutineScope) -> Unit runs through the statics Java calls. */
    @Test
    fun taskObjectRunsThroughTheJavaStatics() = runBlocking {
        val vm = object : BaseViewModel() {}
        val ran = CompletableDeferred<String>()
        val task = object : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) { ran.complete("ran") }
        }
        // Java sees a suspend function with one parameter as a Function2 whose second argument is
        // the continuation, hence the raw cast. join waits for the launched job before the check.
        BaseViewModel.launchScoped(vm, null, task as Function2<*, *, *>, 1, null).join()
        assertEquals("ran", ran.await())
    }
}
