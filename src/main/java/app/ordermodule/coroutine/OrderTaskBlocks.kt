// The order tasks as blocks for BaseViewModel.asyncScoped(block), under the names the order
// screens pass to it.
package app.ordermodule.coroutine

import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM
import kotlinx.coroutines.CoroutineScope

fun OrderDetailCoroutine(vm: OrderPendVM, orderId: String): suspend CoroutineScope.() -> Unit =
    { orderDetailCoroutine(vm, orderId) }

fun ConfirmOrderCoroutine(vm: OrderPendVM, orderId: String): suspend CoroutineScope.() -> Unit =
    { confirmOrderCoroutine(vm, orderId) }

fun MoveToHistoryCoroutine(vm: OrderPendVM, orderId: String): suspend CoroutineScope.() -> Unit =
    { moveToHistoryCoroutine(vm, orderId) }

fun RejectOrderCoroutine(vm: OrderPendVM, orderId: String): suspend CoroutineScope.() -> Unit =
    { rejectOrderCoroutine(vm, orderId) }
