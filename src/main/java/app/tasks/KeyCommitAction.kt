/*
 * Resolves a released key to its text from the keyboard state read at release time, so a shift
 * change during the press is honoured.
 */
package app.tasks

import androidx.compose.runtime.State
import app.keyboard.KeyboardState
import app.model.ShiftState
import keys.KeyData
import kotlin.jvm.internal.Lambda

/**
 * A character key's release with (keyData, longPressed): commits the text its preview shows.
 * Lowercase means shift DIS, and a long press counts for a key that is not shiftable only in
 * lowercase, as for the preview KeyboardScreen draws.
 */
class KeyCommitAction(
    @JvmField val commit: (String) -> Unit,
    @JvmField val uiState: State<*>
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(key: Any?, longPressed: Any?) {
        val keyData = key as KeyData
        val lowercase = (uiState.value as KeyboardState).shift == ShiftState.DIS
        // Example: with shift EN a non-shiftable key drops the long press and commits its plain
        // label; with shift DIS the long press passes through.
        val pressed = if (!keyData.shiftable && !lowercase) false else longPressed as Boolean
        commit(CoroutineUtils.previewLabel(keyData, lowercase, pressed))
    }
}
