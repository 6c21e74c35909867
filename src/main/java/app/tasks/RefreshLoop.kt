package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun refreshLoop(controller: () -> Unit) {
    // Waits 400 ms before the first repeat, then repeats every 30 ms until cancelled.
    delay(400L)
    while (true) {
        delay(30L)
        controller()
    }
}

/** Backspace auto-repeat for keyDispatchTask: a launch block that runs refreshLoop until cancelled. */
fun DelayedPoller(controller: () -> Unit): suspend CoroutineScope.() -> Unit = { refreshLoop(controller) }
