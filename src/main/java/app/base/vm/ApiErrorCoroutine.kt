/*
 * Passes an API result to this view model's resultFlow by emitting it inside a coroutine scope.
 */
package app.base.vm

import kotlinx.coroutines.coroutineScope

suspend fun BaseViewModel.emitApiError(apiResult:ApiResult<Any>) = coroutineScope {
    this@emitApiError.resultFlow.emit(apiResult)
}
