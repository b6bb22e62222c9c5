@file:JvmName("CoroutineExtensionsKt")

package app.util3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Collecting a flow from a screen. Every helper here collects while the screen is at least
 * STARTED, stops when it goes below, and starts again from the flow when it comes back. A
 * fragment that has a view collects on its view's lifecycle, so nothing reaches a destroyed view.
 * The many names are the ones the screens call; they all end in [collectWhileStarted].
 */

/** The owner whose lifecycle bounds the collection: a fragment's view owner while it has a view. */
private fun LifecycleOwner.collectingOwner(): LifecycleOwner =
    if (this is Fragment && view != null) viewLifecycleOwner else this

/**
 * Collects [flow] into [action] while this owner is at least STARTED. With [latest], a new value
 * cancels the action still running for the previous one.
 */
fun <T> LifecycleOwner.collectWhileStarted(
    flow: Flow<T>,
    latest: Boolean = false,
    action: suspend (T) -> Unit,
): Job {
    val owner = collectingOwner()
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (latest) flow.collectLatest { action(it) } else flow.collect { action(it) }
        }
    }
}

// ---- owner receiver, suspending action: Java calls these as (owner, flow, Function2) ----

fun <T> LifecycleOwner.collect(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectOn(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.launch(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.observeState(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectState(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.observeUiState(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.observeFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectIn(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectLatestIn(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, true, action)

fun <T> LifecycleOwner.collectInFragmentViewLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.observeInFragmentViewLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectSideEffects(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.observeEffects(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectEvents(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.observeEvent(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.launchAndCollect(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.repeatOnLifecycleFlowWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectUiState(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectFlowWithLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectLatestFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, true, action)

fun <T> LifecycleOwner.collectActions(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectWithHandler(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

fun <T> LifecycleOwner.collectEffects(flow: Flow<T>, onEach: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, onEach)

/** The suspending form of [observe]; Java reaches it as observe(owner, flow, Function2). */
@JvmName("observe")
fun <T> LifecycleOwner.observeSuspending(flow: Flow<T>, action: suspend (T) -> Unit): Job = collectWhileStarted(flow, false, action)

// ---- owner receiver, plain action: Java calls these as (owner, flow, Function1) ----

fun <T> LifecycleOwner.observe(flow: Flow<T>, action: (T) -> Unit): Job = collectWhileStarted(flow, false) { action(it) }

fun <T> LifecycleOwner.collectEffect(flow: Flow<T>, action: (T) -> Unit): Job = collectWhileStarted(flow, false) { action(it) }

fun <T> LifecycleOwner.observeEvents(flow: Flow<T>, action: (T) -> Unit): Job = collectWhileStarted(flow, false) { action(it) }

// ---- the owner passed first, as some Kotlin screens write it ----

@JvmName("collectFlowWithOwner")
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(flow, false, action)

@JvmName("collectWithOwner")
fun <T> collectWith(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(flow, false, action)

@JvmName("collectInWithOwner")
fun <T> collectIn(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(flow, false, action)

@JvmName("collectLatestInWithOwner")
fun <T> collectLatestIn(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(flow, true, action)

// ---- the flow as receiver ----

fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(this, false, action)

fun <T> Flow<T>.collectInFragmentViewLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(this, false, action)

fun <T> Flow<T>.observeInFragmentViewLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(this, false, action)

fun <T> Flow<T>.collectEvents(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = owner.collectWhileStarted(this, false, action)

// ---- Compose: one-off events collected from a composable ----

/**
 * Collects [flow] into [onEvent] on the main thread while the composition's lifecycle owner is at
 * least STARTED; the collection restarts when [key1], [key2] or the flow change.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner.lifecycle, key1, key2, flow) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect { onEvent(it) }
            }
        }
    }
}

/* The same, under the names the Java composables call it by (flow, key1, key2, onEvent, composer, changed, mask). */

@JvmName("CollectEffect")
@Composable
fun <T> CollectEffect(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)

@JvmName("collectEffect")
@Composable
fun <T> CollectEffectComposable(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)

@JvmName("observeEvents")
@Composable
fun <T> ObserveEventsComposable(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)

@JvmName("collectEvents")
@Composable
fun <T> CollectEventsComposable(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)

@JvmName("observeEffects")
@Composable
fun <T> ObserveEffectsComposable(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)

@JvmName("handleEffects")
@Composable
fun <T> HandleEffects(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)

@JvmName("collectSideEffect")
@Composable
fun <T> CollectSideEffect(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)

@JvmName("observeDialog")
@Composable
fun <T> ObserveDialog(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onEvent)
