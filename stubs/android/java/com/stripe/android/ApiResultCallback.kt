// Stand-in for stripe-android's ApiResultCallback (the real library is not built here: billing is a
// plain stand-in that takes no payment).
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
