/*
 * Strips one language character from the stored string inside a DataStore edit: "13" with '3'
 * gives "1", while "3" with '3' would leave nothing, so the stored value stays as it is.
 */
package app.keyboard

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.garbeno.keyboard.SettingActivity

suspend fun SettingActivity.charCommitCoroutine(
    key: Preferences.Key<String>,
    langState: State<String>,
    char: Char
) {
    // The edit runs the effect as one atomic read and write.
    dataStore.edit(
        CharCommitEffect(key, langState, char)
    )
}

// Removes a language digit from "langs". The last language stays: the keyboard needs one.
fun CharCommitEffect(key: Preferences.Key<String>, langState: State<String>, char: Char): suspend (MutablePreferences) -> Unit = {
    val langs = (it[key] ?: langState.value).replace(char.toString(), "")
    if (langs.isNotEmpty()) it[key] = langs
}
