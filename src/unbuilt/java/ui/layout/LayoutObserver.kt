/*
 * Records the snapshot state a scope reads, through one observer object built from
 * onChangedExecutor. The two callbacks call z() or y() on a node only when its r() returns true.
 * observeSnapshotReads finds or registers the entry matched to onChanged, points it and the
 * observer at the target, drops the target's earlier reads, then runs block, wrapped with
 * readObserver when one is set. A finally block restores the saved entry, scope and g value, so
 * nested calls leave the outer state intact.
 */
package ui.layout

import androidx.compose.runtime.collection.IdentityArraySet
import q0.b_2
import q0.c0_2
import q0.l_2
import q0.w_2

class LayoutObserver(
    onChangedExecutor: (() -> Unit) -> Unit
) {
    val snapshotObserver = w_2(onChangedExecutor)

    val measureCallback: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.r()) {
            layoutNode.z()
        }
    }

    val layoutCallback: (LayoutNode) -> Unit = { layoutNode ->
        if (layoutNode.r()) {
            layoutNode.y()
        }
    }

    /**
     * Runs [block] while recording the snapshot state it reads against [target],
     * after dropping the reads recorded for [target] before. [onChanged] selects
     * the apply map the reads are recorded in.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ObservedScope> observeSnapshotReads(
        target: T,
        onChanged: (T) -> Unit,
        block: () -> Unit
    ) {
        val observer = snapshotObserver
        val oldMap = observer.h
        val oldPaused = observer.g
        // reuse the apply map registered for this callback, or register a new one
        val applyMap = synchronized(observer.d) {
            val maps = observer.d
            var index = -1
            for (i in 0 until maps.q) {
                if ((maps.c[i] as w_2.a_2<*>).a === onChanged) {
                    index = i
                    break
                }
            }
            if (index == -1) {
                val created = w_2.a_2<T>(onChanged)
                observer.d.b(created)
                created
            } else {
                observer.d.c[index] as w_2.a_2<T>
            }
        }
        val oldScope = applyMap.d
        applyMap.d = target
        observer.h = applyMap
        observer.g = false
        try {
        // Only a call made while f is false clears old reads and may wrap block; a nested call
        // made while f is true just runs block.
        if (!observer.f) {
            observer.f = true
            try {
                synchronized(observer.d) {
                    // drop the reads previously recorded for the target
                    val scopeMap = applyMap.b
                    val size = scopeMap.e
                    var kept = 0
                    // Each of the first e slots of the order array b names a value whose scope set
                    // is compacted in place, keeping the other scopes in their relative order.
                    for (i in 0 until size) {
                        val valueIndex = (scopeMap.b as IntArray)[i]
                        val set = (scopeMap.d as Array<IdentityArraySet<Any>?>)[valueIndex]!!
                        val setSize = set.c
                        var keptScopes = 0
                        for (j in 0 until setSize) {
                            val values = set.d
                            val item = values[j]
                            // For a set [A, T, B] with target T, A stays at 0, B moves to 1,
                            // keptScopes ends at 2, and slot 2 is nulled below.
                            if (item !== target) {
                                if (keptScopes != j) {
                                    values[keptScopes] = item
                                }
                                keptScopes++
                            }
                        }
                        val oldSetSize = set.c
                        for (j in keptScopes until oldSetSize) {
                            set.d[j] = null
                        }
                        set.c = keptScopes
                        // Values whose set became empty stay at or past index kept and are cleared
                        // after the loop.
                        if (keptScopes > 0) {
                            // move the still used value to the front of the order
                            if (kept != i) {
                                val order = scopeMap.b as IntArray
                                val swapped = order[kept]
                                order[kept] = valueIndex
                                order[i] = swapped
                            }
                            kept++
                        }
                    }
                    val oldSize = scopeMap.e
                    for (i in kept until oldSize) {
                        (scopeMap.c as Array<Any?>)[(scopeMap.b as IntArray)[i]] = null
                    }
                    scopeMap.e = kept
                }
                val readObserver = observer.c
                if (readObserver == null) {
                    block()
                } else {
                    val threadSnapshot = l_2.b
                    val current = threadSnapshot.q()
                    // A current object that is not a b_2 has o called with readObserver; otherwise
                    // a c0_2 is built, given current only when it is a b_2.
                    val snapshot = if (current != null && current !is b_2) {
                        current.o(readObserver)
                    } else {
                        c0_2(if (current is b_2) current else null, readObserver, null)
                    }
                    try {
                        // The value returned by h() is put back on the thread whether block
                        // returns or throws.
                        val previous = snapshot.h()
                        try {
                            block()
                        } catch (e: Throwable) {
                            l_2.b.H(previous)
                            throw e
                        }
                        threadSnapshot.H(previous)
                    } finally {
                        snapshot.b()
                    }
                }
            } finally {
                // Reset even when clearing or block throws, so later calls clear their reads
                // again.
                observer.f = false
            }
        } else {
            block()
        }
        } finally {
            observer.h = oldMap
            applyMap.d = oldScope
            observer.g = oldPaused
        }
    }
}
