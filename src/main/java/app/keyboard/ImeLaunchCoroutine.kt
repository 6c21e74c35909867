/*
 * Saves through one DataStore edit, using LanguageIndexSaver built for this service with a null
 * second argument.
 */
package app.keyboard

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.garbeno.keyboard.IMEService

suspend fun IMEService.imeLaunchCoroutine() {
    dataStore.edit(LanguageIndexSaver(this@imeLaunchCoroutine, null) as suspend (MutablePreferences) -> Unit)
}
