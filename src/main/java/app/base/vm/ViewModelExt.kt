// The Kotlin forms of BaseViewModel's launchScoped / asyncScoped (its Java statics): extensions
// taking a suspend block, on the IO dispatcher unless one is given; and the launch names that
// Java callers reach through this file's class.
package app.base.vm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
fun BaseViewModel.launchScoped(dispatcher: CoroutineDispatcher = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job =
    BaseViewModel.launchScoped(this, dispatcher, block as Function2<CoroutineScope, Continuation<Unit>, Any?>, 0, null)

@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.asyncScoped(dispatcher: CoroutineDispatcher = Dispatchers.IO, block: suspend CoroutineScope.() -> T): Deferred<T> =
    BaseViewModel.asyncScoped(this, dispatcher, block as Function2<CoroutineScope, Continuation<T>, Any?>, 0, null) as Deferred<T>

fun BaseViewModel.scoped(dispatcher: CoroutineDispatcher = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job =
    launchScoped(dispatcher, block)

@JvmName("launch")
fun launchFromJava(vm: BaseViewModel, dispatcher: CoroutineDispatcher?, block: Function2<*, *, *>, mask: Int, unused: Any?): Job =
    BaseViewModel.launchScoped(vm, dispatcher, block, mask, unused)

@JvmName("launch\$default")
fun launchWithDefaults(vm: BaseViewModel, dispatcher: CoroutineDispatcher?, block: Function2<*, *, *>, mask: Int, unused: Any?): Job =
    BaseViewModel.launchScoped(vm, dispatcher, block, mask, unused)
