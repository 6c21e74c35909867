package app.tasks

import androidx.compose.foundation.gestures.PressGestureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun startupTask(controller: () -> Unit, checker: PressGestureScope) {
    // Fires once at once; repeats follow only while the press is held.
    controller()
    val ticker = CoroutineScope(Dispatchers.Default).launch(
        block = { refreshLoop(controller) }
    )
    ticker.start()
    checker.tryAwaitRelease()
    // Reached on release and on gesture cancel alike, so the loop always stops.
    ticker.cancel()
}
