package app.announcer

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class Announcer {
    val tag: String = Announcer::class.java.simpleName
    /**
     * With no capacity given, the channel is a rendezvous one: a send suspends until the loop
     * below receives it.
     */
    var events = Channel<Pair<String, Announcement>>()
    val announcers = LinkedHashMap<String, MutableSharedFlow<Announcement>>()

    // Forwards every received event to the flow registered under its ID, if any
    val job: Job = GlobalScope.launch {
        while (true) {
            val event = events.receive()
            // Events for an unregistered ID are dropped. With SUSPEND and live collectors, emit
            // waits for the slowest one, which stalls forwarding for every ID.
            synchronized(announcers) { announcers[event.first] }?.emit(event.second)
        }
    }

    /**
     * Registers an announcement with the provided identifier.
     *
     * If another announcement is already registered with the same identifier, this method
     * will either replace it if [replace] is true, or log an error if [replace] is false.
     *
     * @param id The identifier for the announcement.
     * @param replace Whether or not to replace the existing announcement if one already exists with the same identifier.
     * @param replay The number of announcements to replay to new subscribers (0 for none, default none).
     * @param onBufferOverflow The buffer overflow handling strategy (default [BufferOverflow.SUSPEND]).
     */
    fun register(
        id: String,
        replace: Boolean = false,
        replay: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ) {
        synchronized(announcers) {
        if (announcers.containsKey(id)) {
            if (replace) {
                // Collectors of the replaced flow stay attached to it and receive nothing further.
                announcers[id] = MutableSharedFlow(replay, onBufferOverflow = onBufferOverflow)
                Log.w(tag, "The announcement with ID:$id is re-registered with a new announcer")
            } else {
                // The existing flow is kept, so the new replay and overflow settings are ignored.
                Log.e(tag, "An announcement with ID:$id is already registered")
            }
        } else {
            announcers[id] = MutableSharedFlow(replay, onBufferOverflow = onBufferOverflow)
        }
        }
    }

    /**
     * Subscribes to an announcement with the provided identifier. The provided [block] will be called every time an event is emitted.
     *
     * @param id The identifier for the announcement.
     * @param scope The [CoroutineScope] to launch the collection job in.
     * @param dispatcher The [CoroutineDispatcher] to launch the collection job on.
     * @param block The block of code to be executed every time an event is emitted.
     */
    fun <T> announce(
        id: String,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        block: suspend (T) -> Unit,
    ) {
        // For an unregistered ID nothing is launched, and registering it later does not attach
        // this block.
        synchronized(announcers) { announcers[id] }?.also {
            scope.launch(dispatcher) {
                // A shared flow never completes, so collection runs until the scope is cancelled.
                it.collect {
                    block(it as T)  // Call your function with the collected data
                }
            }
        }
    }
}
