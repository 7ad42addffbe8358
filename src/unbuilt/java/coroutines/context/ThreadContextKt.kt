/*
 * Saves and restores thread state for each ThreadContextElement in a coroutine context by folding
 * over the context. countThreadElements gives 0, the sole element, or a count of two or more.
 * prepareThreadContext turns that into NO_THREAD_ELEMENTS, the sole element's old value, or a
 * ThreadState of old values. restoreThreadContext takes that result back and undoes it.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * restoreThreadContext compares by identity against this marker to skip all work.
 */
@JvmField
val NO_THREAD_ELEMENTS = ThreadContextMarker("NO_THREAD_ELEMENTS")

// 辅助函数: 计数所有的ThreadContextElement; 只有一个时返回该元素本身
@JvmField
val countAll = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
        val inCount = countOrElement as? Int
        val count = inCount ?: 1
        // Folding from 0, the first element returns itself. The next finds no Int, takes 1 and
        // returns 2, and a third returns 3.
        return if (count == 0) element else count + 1
    }
    return countOrElement
}

// 辅助函数: 查找上下文中的第一个`ThreadContextElement`
@JvmField
val findOne = fun(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    val result = found // 已找到
    if (result != null) return result
    return element as? ThreadContextElement<*>
}

// 辅助函数: 更新每个`ThreadContextElement`并在ThreadState中记录其旧状态
@JvmField
val updateState = fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    when (element) {
        is ThreadContextElement<*> -> {
            // The value returned is the thread's previous one, kept at the same index as its
            // element.
            val oldValue = element.updateThreadContext(state.context)
            val index = state.index
            state.values[index] = oldValue
            @Suppress("UNCHECKED_CAST")
            state.elements[index] = element as ThreadContextElement<Any?>
            state.index = index + 1
        }
    }
    return state
}

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // 不存在线程上下文元素 => 不需要做
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // 逆向顺序恢复 (从右至左)
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // 只有一个元素 => 找到它并进行恢复
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

internal fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, countAll)!!
}

@Suppress("UNCHECKED_CAST")
internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is taken as the count or element already found and is not counted again.
    val state = oldState ?: countThreadElements(context)
    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> context.fold(ThreadState(context, state), updateState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
