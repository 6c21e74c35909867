package app.tasks

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import app.keyboard.KeyState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Handles the press of one key kind, selected by caseIndex
suspend fun keyDispatchTask(
    caseIndex: Int,
    checker: PressGestureScope,
    state: MutableState<KeyState?>,
    action: () -> Unit
) {
    // Unlisted indices do nothing and leave state untouched.
    when (caseIndex) {
        7 -> {
            state.value = KeyState.SPACE
            // action runs only on a real release; a cancelled press still clears the state.
            if (checker.tryAwaitRelease()) action()
            state.value = null
        }
        8 -> {
            state.value = KeyState.SEMISPACE
            if (checker.tryAwaitRelease()) action()
            state.value = null
        }
        4 -> {
            state.value = KeyState.ENTER
            if (checker.tryAwaitRelease()) action()
            state.value = null
        }
        // Indices 0 and 1 both select SHIFT.
        0, 1 -> {
            state.value = KeyState.SHIFT
            if (checker.tryAwaitRelease()) action()
            state.value = null
        }
        2 -> {
            // BACK: runs a poller until the key is released
            state.value = KeyState.BACK
            // Fires once on touch, then the poller runs until release, gesture cancel or the press coroutine's cancel.
            action()
            val poll = CoroutineScope(Dispatchers.Default).launch(
                block = DelayedPoller(action)
            )
            poll.start()
            // The poller is detached from this coroutine: stop it and clear the state even when the press is cancelled.
            try {
                checker.tryAwaitRelease()
            } finally {
                poll.cancel()
                state.value = null
            }
        }
        3 -> {
            // BACK with the same poller (no other timing is known for it)
            state.value = KeyState.BACK
            action()
            val poll = CoroutineScope(Dispatchers.Default).launch(
                block = DelayedPoller(action)
            )
            poll.start()
            // The poller is detached from this coroutine: stop it and clear the state even when the press is cancelled.
            try {
                checker.tryAwaitRelease()
            } finally {
                poll.cancel()
                state.value = null
            }
        }
        5 -> {
            state.value = KeyState.SCREEN
            if (checker.tryAwaitRelease()) action()
            state.value = null
        }
        6 -> {
            state.value = KeyState.LANG
            if (checker.tryAwaitRelease()) action()
            state.value = null
        }
    }
}

// Applies the transform to a value and emits the result to the collector
suspend fun transformTask(transformer: FlowCollector<Any?>, lambda: suspend (Any?) -> Any?, value: Any?) {
    // Emits whatever lambda returns, null included; if lambda throws, nothing is emitted.
    val result = lambda(value)
    transformer.emit(result)
}
