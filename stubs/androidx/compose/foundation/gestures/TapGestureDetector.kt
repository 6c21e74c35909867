// Stands in for foundation's tap gesture detector: PressGestureScope and detectTapGestures(onPress), fed by composeui.PointerInput.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import composeui.PointerInput
import kotlinx.coroutines.suspendCancellableCoroutine

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
}

/** Waits for each press and runs onPress (the offset is always 0) until it returns, then waits again. */
suspend fun PointerInputScope.detectTapGestures(onPress: suspend PressGestureScope.(Long) -> Unit) {
    // Takes only onPress, where Compose also offers onTap, onDoubleTap and onLongPress.
    val pointer = this as PointerInput
    val press = object : PressGestureScope {
        override suspend fun tryAwaitRelease(): Boolean =
            suspendCancellableCoroutine<Boolean> { pointer.awaitRelease(it) }
    }
    while (true) {
        suspendCancellableCoroutine<Unit> { pointer.awaitPress(it) }
        press.onPress(0L)
    }
}
