/*
 * Runs ThemeSyncEffect, built from the theme state and a null second argument, as one DataStore
 * edit.
 */
package app.keyboard

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.garbeno.keyboard.SettingActivity
import style.KeyboardScheme

suspend fun SettingActivity.settingActivityTask(
    themeState: State<KeyboardScheme>
) {
    dataStore.edit(ThemeSyncEffect(themeState, null) as suspend (MutablePreferences) -> Unit)
}
