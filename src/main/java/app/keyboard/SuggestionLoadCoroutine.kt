/*
 * Reads the stored emoji recents, runs edits with KeyStateSaver and then EmojiRecentsSaver, and
 * afterwards reads the store again so the state gets the entries as they stand after both edits.
 */
package app.keyboard

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.garbeno.keyboard.IMEService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun IMEService.suggestionLoadCoroutine(emojis: List<Pair<String, Int>>) {
    // A missing key gives an empty list.
    val recents = dataStore.data.first()[emojisKey]?.toMutableList() ?: mutableListOf<String>()
    dataStore.edit(KeyStateSaver(this@suggestionLoadCoroutine, null) as suspend (MutablePreferences) -> Unit)
    dataStore.edit(EmojiRecentsSaver(emojis, this@suggestionLoadCoroutine, recents, null) as suspend (MutablePreferences) -> Unit)
    // each stored entry is a text and a number joined by "&$&$&"
    state.update {
        // The entry "abc&$&$&3" becomes Pair("abc", 3).
        it.copy(emojis = (dataStore.data.first()[emojisKey] ?: emptySet()).map { val parts = it.split("&$&$&");Pair(parts[0],parts[1].toInt()) })
    }
}
