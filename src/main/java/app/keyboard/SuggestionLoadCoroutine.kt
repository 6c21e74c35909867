package app.keyboard

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.garbeno.keyboard.IMEService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun IMEService.suggestionLoadCoroutine(layouts: List<Pair<String, Int>>) {
    // Snapshot taken before both edits, so EmojiRecentsSaver receives the pre-edit entries.
    val c = dataStore.data.first()[emojisKey]?.toMutableList() ?: mutableListOf<String>()
    dataStore.edit(KeyStateSaver(this@suggestionLoadCoroutine, null) as suspend (MutablePreferences) -> Unit)
    dataStore.edit(EmojiRecentsSaver(layouts, this@suggestionLoadCoroutine, c, null) as suspend (MutablePreferences) -> Unit)
    // each stored entry is a text and a number joined by "&$&$&"
    state.update {
        // Re-read after both edits; a missing key yields an empty list.
        it.copy(emojis = (dataStore.data.first()[emojisKey] ?: emptySet()).map { val e = it.split("&$&$&");Pair(e[0],e[1].toInt()) })
    }
}
