// The launch name one Java caller reaches through this file's class: BaseViewModel.launchScoped.
package app.base.vm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

@JvmName("launch")
fun launchFromJavaCaller(vm: BaseViewModel, dispatcher: CoroutineDispatcher?, block: Function2<*, *, *>, mask: Int, unused: Any?): Job =
    BaseViewModel.launchScoped(vm, dispatcher, block, mask, unused)
