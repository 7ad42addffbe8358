// BaseViewModel.asyncScoped with a ready-made block and no dispatcher (the IO dispatcher), the
// form screens call with a task's block: vm.asyncScoped(Task(vm, ...)).
package app.base.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

fun <T> BaseViewModel.asyncScoped(block: suspend CoroutineScope.() -> T): Deferred<T> =
    asyncScoped(Dispatchers.IO, block)
