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
    // The loop is detached from this coroutine: it stops on release, on gesture cancel and when the press is cancelled.
    try {
        checker.tryAwaitRelease()
    } finally {
        ticker.cancel()
    }
}
