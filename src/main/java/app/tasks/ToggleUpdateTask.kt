package app.tasks

import app.model.ViewState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun toggleUpdateTask(
    viewState: ViewState,
    flag: Ref.BooleanRef,
    onDone: (Boolean) -> Unit
) {
    if (viewState.popupContent != null && !viewState.popupDisabled || 
        viewState.alternateContent != null || viewState.secondaryContent != null) {
        // Only reached if the press outlasts 230 ms; earlier cancellation leaves flag unchanged.
        delay(230L)
        flag.element = true
        onDone(true)
    }
}
