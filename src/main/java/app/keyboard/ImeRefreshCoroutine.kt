/*
 * Applies one current preferences snapshot to the service, then returns.
 */
package app.keyboard

import com.garbeno.keyboard.IMEService
import kotlinx.coroutines.flow.first

suspend fun IMEService.imeRefreshCoroutine() {
    IMEService.applyPreferences(this, dataStore.data.first())
}
