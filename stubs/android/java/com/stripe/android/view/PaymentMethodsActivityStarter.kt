// Stand-in for stripe-android's PaymentMethodsActivityStarter (billing stand-in, takes no payment):
// opens the stand-in picker for a result and reads the payment method it answers.
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import com.stripe.android.model.PaymentMethod

class PaymentMethodsActivityStarter(private val activity: Activity) {
    fun startForResult(args: Args) {
        activity.startActivityForResult(Intent(activity, PaymentMethodsActivity::class.java), REQUEST_CODE)
    }

    class Args private constructor() {
        class Builder {
            fun build(): Args = Args()
        }
    }

    class Result(val paymentMethod: PaymentMethod?) {
        companion object {
            @JvmStatic
            fun fromIntent(intent: Intent?): Result? {
                val id = intent?.getStringExtra(PaymentMethodsActivity.EXTRA_PAYMENT_METHOD_ID) ?: return null
                return Result(PaymentMethod(id, intent.getStringExtra(PaymentMethodsActivity.EXTRA_PAYMENT_METHOD_TYPE)))
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 6000
    }
}
