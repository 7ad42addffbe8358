/*
 * Runs a Stripe card payment for a cart or a chef order, or only lets the user add a card. init
 * reads the order fields from the launching intent and requests an ephemeral key. renderState then
 * handles each view-model result in turn: the key sets up the Stripe customer session and opens
 * the payment-method picker, and the picked method, arriving in onActivityResult, starts a
 * payment-intent request. That intent's client secret is confirmed with Stripe, and a succeeded
 * confirmation, again arriving in onActivityResult, starts the checkout call whose response closes
 * the screen with RESULT_OK. The fields stripe, paymentSession and paymentIntentId carry state
 * between these steps, so each must be set before the later step that reads it.
 */
package com.lorlavex.presentation.main.paymentmodule.view

import android.content.Intent
import androidx.activity.viewModels
import com.lorlavex.R
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.CartResModel
import com.lorlavex.core.domain.ChefOrderResModel
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM
import com.stripe.android.ApiResultCallback
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.PaymentMethodsActivityStarter
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToLong
import state.ApiRenderState
import app.stripe.coroutines.CreatePaymentIntentsCoroutine
import app.stripe.coroutines.DoCheckoutCoroutine
import app.stripe.coroutines.DoChefOrderCheckoutCoroutine
import app.stripe.coroutines.EphemeralKeyCoroutine
import app.stripe.coroutines.EphemeralKeyProvider
import app.stripe.BaseActivity
import app.stripe.PaymentSessionCallbacks
import app.bindingadapters.showDialog
import app.base.vm.asyncScoped

class StripeAct : BaseActivity(R.layout.act_stripe) {
    /**
     * The base class reads vm, which returns this same StripeVM instance, so renderState receives
     * the results of every coroutine started here.
     */
    private val stripeViewModel by viewModels<StripeVM>()
    override val vm: StripeVM
        get() = stripeViewModel

    override val isToolbarBackEnabled: Boolean
        get() = true

    /**
     * Set from the picker result and passed to payment-intent creation.
     */
    private var paymentMethodId: String? = null
    private var clientSecret: String? = null
    private var paymentSession: PaymentSession? = null
    /**
     * Dollar amount used three ways: for intent creation, converted to cents for the session, and
     * as text for checkout.
     */
    private var cartTotal = 0.0
    /**
     * When true the order extras are not read, and the flow ends after the customer session is set
     * up.
     */
    private var addCard = false
    private var stripe: Stripe? = null
    /**
     * Chooses between the chef-order checkout and the cart checkout once payment succeeds.
     */
    private var isChefOrder = false

    /**
     * These text fields come from the intent extras and are passed unchanged to the checkout
     * calls; they stay empty in add-card mode or when a key is missing.
     */
    var accountId = ""
    var cartId = ""
    var subTotal = ""
    var dcxPoint = ""
    var stateTax = ""
    var tip = ""
    var notes = ""
    /**
     * Not read from extras; it is filled from the payment-intent response before confirmation and
     * then sent with checkout.
     */
    var paymentIntentId = ""
    var chefId = ""
    var groupOffer = ""
    var ingredients = ""
    var quantity = ""
    override fun init() {
        intent.extras?.let { bundle ->
            addCard = bundle.getBoolean("AddCard", false)
            isChefOrder = bundle.getBoolean("isChefOrder", false)
            if (!addCard) {
                accountId = bundle.getString("accountId", "")
                // The extra must be numeric text, for example "25.50" gives 25.5; a missing key
                // gives 0.0.
                cartTotal = bundle.getString("cartTotal", "0").toDouble()

                cartId = bundle.getString("cartId", "")
                chefId = bundle.getString("chefId", "")
                subTotal = bundle.getString("subTotal", "")
                dcxPoint = bundle.getString("dcxPoint", "")
                stateTax = bundle.getString("stateTax", "")
                tip = bundle.getString("tip", "")
                notes = bundle.getString("notes", "")
                groupOffer = bundle.getString("groupOffer", "")
                ingredients = bundle.getString("ingredients", "")
                quantity = bundle.getString("quantity", "")
            }
        }

        // The key response comes back through renderState as a JsonObject, which starts the Stripe
        // setup.
        vm.asyncScoped {
            EphemeralKeyCoroutine(vm) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result closes the screen for the picker and for payment
        // confirmation alike.
        if (resultCode != RESULT_OK) {
            closeScreen()
            return
        }
        if (requestCode == 6000) { //Card Add or select from list
            // In add-card mode a selected card needs no payment, so nothing more happens.
            if (addCard) {
                return
            }

            data?.let {
                PaymentMethodsActivityStarter.Result.fromIntent(data)?.paymentMethod?.let { paymentMethod ->
                    paymentMethodId = paymentMethod.id.toString()

                    // The non-null assertion holds because paymentMethodId was assigned just
                    // above; the response reaches renderState as an ApiResModel.
                    vm.asyncScoped { vm.CreatePaymentIntentsCoroutine(cartTotal, accountId, paymentMethodId!!) }

                    paymentSession?.handlePaymentData(requestCode, resultCode, data)
                }
            }
        } else {
            // Any other request code is handed to Stripe as a possible confirmation result; if
            // stripe was never created, nothing happens.
            stripe?.onPaymentResult(requestCode, data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        val paymentIntent = result.intent
                        when (paymentIntent.status) {
                            // paymentIntentId was set when the intent was created, so checkout
                            // records that intent; the checkout response closes the screen in
                            // renderState.
                            StripeIntent.Status.Succeeded -> {
                                // Handle the successful payment
                                hideLoading()
                                if (isChefOrder) {
                                    vm.asyncScoped {
                                        // cartTotal is sent as a Double's text, so 25.5 becomes
                                        // "25.5", not "25.50".
                                        vm.DoChefOrderCheckoutCoroutine(
                                            chefId,
                                            notes,
                                            groupOffer,
                                            ingredients,
                                            cartTotal.toString(),
                                            quantity,
                                            paymentIntentId,
                                            subTotal,
                                            dcxPoint,
                                            stateTax,
                                            tip) }
                                } else {
                                    vm.asyncScoped {
                                        vm.DoCheckoutCoroutine(
                                            cartId,
                                            notes,
                                            cartTotal.toString(),
                                            paymentIntentId,
                                            subTotal,
                                            dcxPoint,
                                            stateTax,
                                            tip,
                                            null,
                                            null) }
                                }
                            }

                            // Stripe reports a declined or failed card with this status, together
                            // with its last error message.
                            StripeIntent.Status.RequiresPaymentMethod -> {
                                // Handle the failed payment
                                val errorMessage = "Payment Failed ${paymentIntent.lastPaymentError?.message}"
                                showDialog(
                                    message = errorMessage,
                                    btnText1 = "Ok",
                                    action1 = StripeActReloadAction(this@StripeAct))
                                hideLoading()
                            }

                            else -> {
                                // Handle other statuses
                                val errorMessage = "Payment status unknown ${paymentIntent.status}"
                                showDialog(
                                    message = errorMessage,
                                    btnText1 = "Ok",
                                    action1 = StripeActRetryAction(this@StripeAct))
                                hideLoading()
                            }
                        }
                    }

                    // Reached when Stripe cannot return an intent result at all; the user gets the
                    // same retry dialog as for an unknown status.
                    override fun onError(e: Exception) {
                        hideLoading()
                        showDialog(
                            message = "Payment Failed ${e.message}",
                            btnText1 = "Ok",
                            action1 = StripeActRetryAction(this@StripeAct))
                    }
                })
        }
    }

    /**
     * Dispatches on the type of the success value, because the one render channel carries four
     * kinds of response: key, intent, cart checkout and chef checkout.
     */
    override fun renderState(apiRenderState: ApiRenderState) {
        if (apiRenderState is ApiRenderState.Loading) {
            showLoading()
        } else {
            hideLoading()
            if (apiRenderState is ApiRenderState.Success) {
                // A JsonObject value is the ephemeral-key response; its text is passed to the key
                // provider unchanged.
                if (apiRenderState.value is JsonObject) {
                    // Initialize CustomerSession for Stripe
                    CustomerSession.initCustomerSession(
                        this, EphemeralKeyProvider(apiRenderState.value.toString()))

                    // Kept in a field because confirmPayment and onPaymentResult both need this
                    // same instance later.
                    stripe = Stripe(
                        applicationContext,
                        PaymentConfiguration.getInstance(this).publishableKey)

                    // Configure the PaymentSession without shipping information
                    val paymentSessionConfig = PaymentSessionConfig.Builder()
                        .setShippingMethodsRequired(false)
                        .setShippingInfoRequired(false)
                        .build()

                    paymentSession = PaymentSession(this, paymentSessionConfig)
                    // The session must be initialised before setCartTotal and handlePaymentData
                    // are called on it.
                    paymentSession?.init(PaymentSessionCallbacks())

                    // Its result returns to onActivityResult, where the chosen card is read.
                    PaymentMethodsActivityStarter(this).startForResult(
                        PaymentMethodsActivityStarter.Args.Builder().build())
                    // In add-card mode the screen closes right after the picker is launched.
                    if (addCard) { //Only Add Card Screen
                        closeScreen()
                        return
                    }
                } else if (apiRenderState.value is ApiResModel<*>) {
                    // An ApiResModel value is the payment-intent response, and its data is
                    // expected to be a JsonObject.
                    val data = apiRenderState.value as ApiResModel<*>
                    val dataJson = data.data as JsonObject
                    // A JSON string element prints with surrounding quotes, so they are removed to
                    // get the raw value.
                    clientSecret = "${dataJson["client_secret"]}".replace("\"", "")
                    paymentIntentId = "${dataJson["id"]}".replace("\"", "")

                    clientSecret?.let {
                        // With an empty secret there is nothing to confirm, so the flow stops here
                        // without showing loading.
                        if (it.isEmpty()) {
                            return
                        }
                        showLoading()

                        // Converts the dollar total to cents, for example 25.5 becomes 2550.
                        // The result is rounded to the nearest cent.
                        paymentSession?.setCartTotal((cartTotal * 100).roundToLong())

                        // The Stripe account id from the extras directs confirmation to that
                        // account, and the outcome returns through onActivityResult.
                        stripe?.confirmPayment(
                            activity = this,
                            confirmPaymentIntentParams = ConfirmPaymentIntentParams.create(
                                it),
                            stripeAccountId = accountId)
                    }
                } else if (apiRenderState.value is CartResModel || apiRenderState.value is ChefOrderResModel) {
                    setResult(RESULT_OK)
                    closeScreen()
                }
            }
        }
    }
}
