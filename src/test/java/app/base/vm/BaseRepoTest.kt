/*
 * Runs ChangePwdRepo against a MockWebServer through the Retrofit instance NetworkModule.retrofit
 * builds, and checks how each reply becomes either the returned envelope or a single ApiResult
 * handed to the failure callback. Each test enqueues the server's answer before call() so the
 * request finds it waiting. The failures list stays empty on success and holds exactly one entry
 * otherwise. The last test builds an OrderPendRepo of its own to check where a directions request
 * is sent while the ServerConfig property is set.
 */
package app.base.vm

import app.network.ApiService
import app.network.ApiService2
import app.network.NetworkModule
import app.network.ServerConfig
import app.network.UserApi
import app.settings.repo.ChangePwdRepo
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import orderpending.repo.OrderPendRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** BaseRepo through a real repository (ChangePwdRepo) and real HTTP calls to a local server. */
class BaseRepoTest {
    private val server = MockWebServer()
    /**
     * The base URL is the mock server's root, so every path UserApi declares lands on this server.
     * A plain OkHttpClient adds no headers of its own.
     */
    private val repo = ChangePwdRepo(NetworkModule.retrofit(server.url("/").toString(), OkHttpClient()).create(UserApi::class.java))
    private val failures = mutableListOf<ApiResult<Any>>()

    @After
    fun stop() = server.shutdown()

    /**
     * runBlocking lets the assertions wait for the suspend call. The trailing lambda is the
     * failure callback, which records what the repository reports while the call itself returns
     * null.
     */
    private fun call() = runBlocking { repo.changePwd("old", "new", "new") { failures += it } }

    @Test
    fun successGivesTheReplyAndNoFailure() {
        server.enqueue(MockResponse().setBody("""{"data":{"changed":true},"meta":{"message":"Password changed"}}"""))
        val reply = call()!!
        assertEquals("true", reply.data!!["changed"].toString())
        assertEquals("Password changed", reply.meta!!.message)
        assertEquals(emptyList<ApiResult<Any>>(), failures)
        // The request body is form-encoded in the order of call()'s three arguments: the current
        // password, the new one, then its confirmation.
        assertEquals("current_password=old&password=new&password_confirmation=new", server.takeRequest().body.readUtf8())
    }

    @Test
    fun serverErrorGivesItsMetaMessageAndStatus() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"data":null,"meta":{"message":"Wrong password"}}"""))
        assertNull(call())
        assertEquals("Wrong password", failures.single().error)
        assertEquals(422, failures.single().resCode)
    }

    @Test
    fun unauthorizedGivesResCode401() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"data":null,"meta":{"message":"Unauthenticated"}}"""))
        assertNull(call())
        assertEquals(401, failures.single().resCode)
        assertEquals("Unauthenticated", failures.single().message)
    }

    @Test
    fun noConnectionGivesTheNoConnectionMessage() {
        // With the server shut down the connection fails before any HTTP status exists, so the
        // failure carries NO_CONNECTION and resCode -1.
        server.shutdown()
        assertNull(call())
        assertEquals(BaseRepo.NO_CONNECTION, failures.single().error)
        assertEquals(-1, failures.single().resCode)
    }

    @Test
    fun directionsGoToTheReplacementServerWhenItIsSet() {
        server.enqueue(MockResponse().setBody("""{"routes":[]}"""))
        System.setProperty(ServerConfig.PROPERTY, server.url("/").toString())
        try {
            val retrofit = NetworkModule.retrofit(server.url("/").toString(), OkHttpClient())
            val repo = OrderPendRepo(retrofit.create(ApiService2::class.java), retrofit.create(ApiService::class.java))
            val reply = runBlocking { repo.getRedirection("https://maps.googleapis.com/maps/api/directions/json?origin=1,2&destination=3,4", null) }
            assertEquals("[]", reply!!["routes"].toString())
            // Only the host is swapped. The path and query of the full directions URL reach the
            // mock server unchanged.
            assertEquals("/maps/api/directions/json?origin=1,2&destination=3,4", server.takeRequest().path)
        } finally {
            // Clearing the property in finally keeps it from reaching later tests that run in the
            // same JVM.
            System.clearProperty(ServerConfig.PROPERTY)
        }
    }
}
