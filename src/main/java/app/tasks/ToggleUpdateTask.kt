package app.tasks

import keys.KeyData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun toggleUpdateTask(
    viewState: KeyData,
    flag: Ref.BooleanRef,
    onDone: (Boolean) -> Unit
) {
    if (viewState.upperLabel != null && !viewState.shiftable || 
        viewState.lowerAltChar != null || viewState.upperAltChar != null) {
        // Only reached if the press outlasts 230 ms; earlier cancellation leaves flag unchanged.
        delay(230L)
        flag.element = true
        onDone(true)
    }
}
