package app.bindingadapters

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A search box's debounce (DiscoverFrag): each call cancels the pending one and runs [action] with
 * the latest text once [waitMs] have passed without another call, on [dispatcher] in [scope].
 */
class Debouncer(
    private val pending: ObjectRef<Job>,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val waitMs: Long,
    private val action: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        pending.element?.cancel()
        pending.element = scope.launch(dispatcher) {
            delay(waitMs)
            action(text)
        }
    }
}
