/*
 * Base for view models, giving a buffered channel of one-off events exposed as a flow. It also
 * builds coroutine exception handlers whose callbacks may suspend. The channel is closed in
 * onCleared, which ends the flow for collectors.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    internal val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * With receiveAsFlow each event reaches only one collector and is not broadcast.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    protected fun createExceptionHandler( handler: suspend (CoroutineContext, Throwable) -> Unit): CoroutineExceptionHandler {
        return ErrorHandler(handler)
    }

    override fun onCleared() {
        super.onCleared()
        eventChannel.close()
    }

    // Forwards uncaught coroutine errors to the given handler, run in viewModelScope
    inner class ErrorHandler(private val handler: suspend (CoroutineContext, Throwable) -> Unit)
        : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException cannot suspend, so it launches in viewModelScope to run the handler.
            // Once that scope is cancelled on clearing, the handler no longer runs.
            viewModelScope.launch {
                handler(context, exception)
            }
        }
    }
}
