/*
 * Waits 230 ms, then sets the flag and calls onDone(true), only for keys with an unshiftable upper
 * label or any alternate character.
 */
package app.tasks

import keys.KeyData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun toggleUpdateTask(
    keyData: KeyData,
    flag: Ref.BooleanRef,
    onDone: (Boolean) -> Unit
) {
    if (keyData.upperLabel != null && !keyData.shiftable || 
        keyData.lowerAltChar != null || keyData.upperAltChar != null) {
        delay(230L)
        flag.element = true
        onDone(true)
    }
}
