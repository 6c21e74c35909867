package app.keyboard

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.garbeno.keyboard.SettingActivity

suspend fun SettingActivity.charInputCoroutine(
    key: Preferences.Key<String>,
    langState: State<String>,
    char: Char
) {
    // Suspends until the edit applying CharInputEffect has been written to the store.
    dataStore.edit(
        CharInputEffect(key, langState, char)
    )
}

// Adds a language digit to "langs": to the stored value, or the shown one when none is stored yet.
fun CharInputEffect(key: Preferences.Key<String>, langState: State<String>, char: Char): suspend (MutablePreferences) -> Unit = {
    val langs = it[key] ?: langState.value
    if (char !in langs) it[key] = langs + char
}
