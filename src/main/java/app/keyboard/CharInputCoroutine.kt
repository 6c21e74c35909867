package app.keyboard

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.theme.ThemeState
import com.garbeno.keyboard.SettingActivity

suspend fun SettingActivity.charInputCoroutine(
    key: Preferences.Key<*>,
    themeState: ThemeState,
    char: Char
) {
    // Suspends until the edit applying CharInputEffect has been written to the store.
    dataStore.edit(
        CharInputEffect(key, themeState, char)
    )
}
