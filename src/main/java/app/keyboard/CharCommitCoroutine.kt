package app.keyboard

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.theme.ThemeState
import com.garbeno.keyboard.SettingActivity

suspend fun SettingActivity.charCommitCoroutine(
    key: Preferences.Key<*>,
    themeState: ThemeState,
    char: Char
) {
    // Suspends until the edit applying CharCommitEffect has been written to the store.
    dataStore.edit(
        CharCommitEffect(key, themeState, char)
    )
}
