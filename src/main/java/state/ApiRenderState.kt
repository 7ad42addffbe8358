package state

import androidx.annotation.StringRes

/**
 * What a view model tells its screen: emitted on BaseViewModel.eventFlow (and the uiState /
 * renderState flows of some view models) and rendered by each screen's onStateChanged or
 * renderState. A message from a string resource is an [Error]; the other names the screens use
 * for such a message are kinds of it, so a screen that renders Error renders them all.
 */
sealed class ApiRenderState {

    object Loading : ApiRenderState()

    object Finished : ApiRenderState()

    object Idle : ApiRenderState()

    object Other : ApiRenderState()

    /** A reply or result for the screen; [data] is whatever the view model hands on. */
    class Success(@JvmField val data: Any?) : ApiRenderState() {
        @JvmField val value: Any? = data
        @JvmField val payload: Any? = data
        @JvmField val response: Any? = data
        @JvmField val result: Any? = data
        fun getData(): Any? = data
    }

    /** A message from a string resource. */
    open class Error(@StringRes messageRes: Int?) : ApiRenderState() {
        @JvmField val messageRes: Int? = messageRes
        @JvmField val messageResId: Int? = messageRes
        @JvmField val resId: Int? = messageRes
        @JvmField val message: String? = null
        fun getResId(): Int? = resId
    }

    class ShowError(@StringRes messageRes: Int?) : Error(messageRes)
    class ShowMessage(@StringRes messageRes: Int?) : Error(messageRes)
    class ShowToast(@StringRes messageRes: Int?) : Error(messageRes)
    class Message(@StringRes messageRes: Int?) : Error(messageRes)
    class MessageRes(@StringRes messageRes: Int?) : Error(messageRes)
    class ResourceMessage(@StringRes messageRes: Int?) : Error(messageRes)
    class ResourceError(@StringRes messageRes: Int?) : Error(messageRes)
    class ErrorState(@StringRes messageRes: Int?) : Error(messageRes)
    class UiErrorResource(@StringRes messageRes: Int?) : Error(messageRes)
    class Failure(@StringRes messageRes: Int?) : Error(messageRes)

    /** A message in words, usually the server's meta.message. */
    class UiError(message: String? = null, error: String? = null) : ApiRenderState() {
        @JvmField val message: String? = message ?: error
        @JvmField val payload: String? = this.message
        fun getMessage(): String? = message
    }
}
