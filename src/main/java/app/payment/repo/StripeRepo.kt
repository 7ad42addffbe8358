/*
 * Five Stripe requests each run through BaseRepo's safeCall, and each method returns that result's
 * data cast to its expected type. When data is null the method returns null, and it also calls the
 * optional onError with a new ApiResult that keeps the message, code and error. Apart from the
 * injected StripeApi, the methods share no state, so they can be called in any order.
 */
package app.payment.repo

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.StripeApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.StripeResModel
import kotlinx.serialization.json.JsonObject
import javax.inject.Inject

class StripeRepo @Inject constructor(val apiCall: StripeApi) : BaseRepo() {

    suspend fun ephemeralKey(
        onError: ((ApiResult<Any>) -> Unit)?
    ): JsonObject? {
        val res = safeCall {
            apiCall.getEphemeralKey("2020-08-27")
        }
        // The check looks only at data, so onError fires whenever data is null, whether or not an
        // error was recorded.
        if (res.data == null) {
            // Hand the failure on as a fresh result without data
            onError?.invoke(ApiResult(null, res.message, res.code, error = res.error))
        }
        // A null passes through the cast, but a non-null value of another type throws
        // ClassCastException.
        return res.data as JsonObject?
    }

    suspend fun retrieveStripeAccount(
        accountId: String?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<StripeResModel>? {
        val res = safeCall {
            apiCall.retrieveAccount(accountId)
        }
        if (res.data == null) {
            onError?.invoke(ApiResult(null, res.message, res.code, error = res.error))
        }
        // Type erasure means only ApiResModel itself is checked here; the StripeResModel argument
        // is not verified.
        return res.data as ApiResModel<StripeResModel>?
    }

    suspend fun createPaymentIntents(
        customerId: String?,
        amount: Long?,
        currency: String?,
        paymentMethodId: String?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<JsonObject>? {
        val res = safeCall {
            // All four values go to the API unchanged, including nulls.
            apiCall.createPaymentIntent(customerId, amount, currency, paymentMethodId)
        }
        if (res.data == null) {
            onError?.invoke(ApiResult(null, res.message, res.code, error = res.error))
        }
        return res.data as ApiResModel<JsonObject>?
    }

    suspend fun createStripeAccount(
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<StripeResModel>? {
        val res = safeCall {
            apiCall.createAccount()
        }
        if (res.data == null) {
            onError?.invoke(ApiResult(null, res.message, res.code, error = res.error))
        }
        return res.data as ApiResModel<StripeResModel>?
    }

    suspend fun doCreateAccountLink(
        accountId: String?,
        onError: ((ApiResult<Any>) -> Unit)?
    ): ApiResModel<StripeResModel>? {
        val res = safeCall {
            // The same value is passed as both trailing arguments.
            apiCall.createAccountLink(
                accountId,
                "https://api.example/return_url",
                "https://api.example/return_url",
            )
        }
        if (res.data == null) {
            onError?.invoke(ApiResult(null, res.message, res.code, error = res.error))
        }
        return res.data as ApiResModel<StripeResModel>?
    }

}
