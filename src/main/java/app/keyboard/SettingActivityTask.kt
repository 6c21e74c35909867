package app.keyboard

import androidx.datastore.preferences.core.edit
import app.theme.ThemeState
import com.garbeno.keyboard.SettingActivity

/**
 * Applies ThemeSyncEffect inside one atomic DataStore edit transaction.
 */
suspend fun SettingActivity.settingActivityTask(
    themeState: ThemeState
) {
    dataStore.edit(ThemeSyncEffect(themeState))
}
