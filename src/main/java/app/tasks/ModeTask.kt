/*
 * Hands each press on the pointer input, with its PressGestureScope, to channelTask along with the
 * callbacks and shared state.
 */
package app.tasks

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import keys.KeyData
import kotlin.jvm.internal.Ref

suspend fun modeTask(
    value: PointerInputScope,
    onStart: (Boolean) -> Unit,
    loading: MutableState<Boolean>,
    onEnd: (Boolean) -> Unit,
    flag: Ref.BooleanRef,
    onFinish: () -> Unit,
    keyData: KeyData
) {
    // detectTapGestures loops over gestures, so every new press reuses the same flag and loading
    // state.
    value.detectTapGestures(onPress = { _ ->
        channelTask(this, onStart, loading, onEnd, flag, onFinish, keyData)
    })
}
