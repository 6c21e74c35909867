/*
 * Handles one press: it sets loading, starts toggleUpdateTask, waits for release, reports the flag
 * on release and then resets the shared state.
 */
package app.tasks

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import keys.KeyData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun overlayTask(
    scope: CoroutineScope,
    onStart: (Boolean) -> Unit,
    loading: MutableState<Boolean>,
    checker: PressGestureScope,
    onEnd: (Boolean) -> Unit,
    flag: Ref.BooleanRef,
    onFinish: () -> Unit,
    keyData: KeyData
) {
    onStart(false)
    loading.value = true
    
    val done = scope.launch(
        block = { toggleUpdateTask(keyData, flag, onStart) }
    )
    done.start()
    
    // The flag is read after the cancel, so a release before toggleUpdateTask's 230 ms delay ends
    // reports false.
    if (checker.tryAwaitRelease()) {
        done.cancel()
        val result = flag.element
        onEnd(result)
    }
    
    done.cancel()
    loading.value = false
    flag.element = false
    onFinish()
}
