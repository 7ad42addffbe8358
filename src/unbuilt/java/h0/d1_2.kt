/*
 * A callable that, given a composition, prunes the entries of a scope's q whose recorded token
 * differs from the captured d. It acts only when the scope's e still equals d, its f is still this
 * q, and the composition is an s_2. Each dropped entry is reported through composition.N1.s. Any
 * dropped entry that is an a0_2 is also removed from the scope's g, an array-backed structure
 * sorted by identity hash. Kept entries are compacted to the front, and when q or g ends up empty
 * the scope's reference to it is set to null.
 */
package h0

import i0.a_2

class d1_2(
        private val c: e1_2,
        private val d: Int,
        private val q: a_2
) : Function1<p_2, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composition: p_2) {
        val scope = c
        // If any of these checks fails, the call does nothing, so a stale callback cannot prune a
        // newer q.
        if (scope.e == d && q == scope.f && composition is s_2) {
            val instances = q
            val token = d
            // In q, b is the live entry count, c holds the objects and d holds the parallel
            // tokens.
            val size = instances.b
            var kept = 0
            // Drop the instances recorded with another token and move the kept ones to the front
            for (index in 0 until size) {
                val instance = (instances.c as Array<Any?>)[index] as Any
                val instanceToken = (instances.d as IntArray)[index]
                val remove = instanceToken != token
                if (remove) {
                    // The dropped entry is reported together with the scope before the g cleanup.
                    composition.N1.s(instance, scope)
                    val derivedState = instance as? a0_2
                    if (derivedState != null) {
                        val dependencies = scope.g
                        if (dependencies != null) {
                            // Entries are sorted by identity hash code; look up the one holding derivedState
                            val position = run {
                                val hash = System.identityHashCode(derivedState)
                                var low = 0
                                var high = dependencies.b - 1
                                while (low <= high) {
                                    // ushr keeps the midpoint non-negative even if low + high
                                    // exceeds Int.MAX_VALUE.
                                    val mid = (low + high) ushr 1
                                    val midValue = (dependencies.c as Array<Any?>)[mid]
                                    val comparison = System.identityHashCode(midValue) - hash
                                    when {
                                        comparison < 0 -> low = mid + 1
                                        comparison > 0 -> high = mid - 1
                                        midValue === derivedState -> return@run mid
                                        // When g's a is nonzero, resolving an equal-hash entry
                                        // that is not the same object is handed to g.c.
                                        dependencies.a != 0 -> return@run dependencies.c(mid, derivedState, hash)
                                        else -> {
                                            // Same hash but another object: scan the neighbours sharing that hash
                                            val keys = dependencies.c as Array<Any?>
                                            var before = mid - 1
                                            while (before >= 0) {
                                                val value = keys[before]
                                                if (value === derivedState) return@run before
                                                if (System.identityHashCode(value) != hash) break
                                                before--
                                            }
                                            var after = mid + 1
                                            while (after < dependencies.b) {
                                                val value = keys[after]
                                                if (value === derivedState) return@run after
                                                // Reaching a different hash ends the equal-hash run,
                                                // so the object is absent and would be inserted at
                                                // after.
                                                if (System.identityHashCode(value) != hash) return@run -(after + 1)
                                                after++
                                            }
                                            return@run -(dependencies.b + 1)
                                        }
                                    }
                                }
                                -(low + 1)
                            }
                            if (position >= 0) {
                                val count = dependencies.b
                                val keys = dependencies.c as Array<Any?>
                                val values = dependencies.d as Array<Any?>
                                // Shifts both arrays left over the removed slot; for example, with
                                // count 4 and position 1, slots 2..3 move to 1..2 and slot 3 is
                                // then cleared.
                                keys.copyInto(keys, position, position + 1, count)
                                values.copyInto(values, position, position + 1, count)
                                keys[count - 1] = null
                                values[count - 1] = null
                                dependencies.b = count - 1
                            }
                            // An emptied g is released from the scope.
                            if (dependencies.b == 0) {
                                scope.g = null
                            }
                        }
                    }
                }
                if (!remove) {
                    // kept never exceeds index, so moving an entry forward only overwrites a slot
                    // that has already been visited.
                    if (kept != index) {
                        (instances.c as Array<Any?>)[kept] = instance
                        (instances.d as IntArray)[kept] = instanceToken
                    }
                    kept++
                }
            }
            // The object slots beyond the new count are cleared so they no longer reference
            // dropped or moved entries.
            for (index in kept until size) {
                (instances.c as Array<Any?>)[index] = null
            }
            instances.b = kept
            // When every entry was dropped, the scope no longer refers to q.
            if (q.b == 0) {
                c.f = null
            }
        }
    }
}
