/*
 * Runs overlayTask for one press on Dispatchers.Default, passing the press scope as checker.
 */
package app.tasks

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import keys.KeyData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun channelTask(
    checker: PressGestureScope,
    onStart: (Boolean) -> Unit,
    loading: MutableState<Boolean>,
    onEnd: (Boolean) -> Unit,
    flag: Ref.BooleanRef,
    onFinish: () -> Unit,
    keyData: KeyData
) {
    // The toggle job that overlayTask launches is a child of this scope, so withContext also waits
    // for it to end.
    withContext(
        Dispatchers.Default,
        block = {
            overlayTask(this, onStart, loading, checker, onEnd, flag, onFinish, keyData)
        }
    )
}
