/*
 * Reads the first preferences snapshot once and applies it.
 */
package app.keyboard

import com.garbeno.keyboard.IMEService
import kotlinx.coroutines.flow.first

suspend fun IMEService.imeStateCoroutine() {
    IMEService.applyPreferences(this, dataStore.data.first())
}
