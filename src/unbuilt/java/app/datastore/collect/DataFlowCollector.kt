/*
 * Adapts a collector of plain, nullable values to a stream of State wrappers. Data values pass
 * through unwrapped, read and write errors rethrow their stored exceptions, and an Initial value
 * fails with IllegalStateException.
 */
package app.datastore.collect

import kotlinx.coroutines.flow.FlowCollector

internal class DataFlowCollector<T>(
    private val delegate: FlowCollector<T?>
) : FlowCollector<State<T>> {
    override suspend fun emit(value: State<T>) {
        when (value) {
            is Data -> delegate.emit(value.value)

            is ReadError -> {
                throw value.exception
            }

            is WriteError -> {
                throw value.exception
            }

            is Initial -> {
                error(
                    "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
        }
    }
}
