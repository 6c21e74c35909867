/*
 * Runs startupTask for each press, so controller fires once and then repeats while the press is
 * held.
 */
package app.tasks

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun flowCollectTask(value: PointerInputScope, controller: () -> Unit) {
    value.detectTapGestures(onPress = { _ ->
        startupTask(controller, this)
    })
}
