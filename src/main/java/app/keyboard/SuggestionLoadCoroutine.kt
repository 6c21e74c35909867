package app.keyboard

import androidx.datastore.preferences.core.edit
import com.garbeno.keyboard.IMEService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun IMEService.suggestionLoadCoroutine(layouts: MutableList<String>) {
    // Snapshot taken before both edits, so EmojiRecentsSaver receives the pre-edit entries.
    val c = dataStore.data.first()[emojisKey]?.toMutableList() ?: mutableListOf<String>()
    dataStore.edit(KeyStateSaver(this@suggestionLoadCoroutine))
    dataStore.edit(EmojiRecentsSaver(layouts, this@suggestionLoadCoroutine, c))
    // each stored entry is a text and a number joined by "&$&$&"
    state.update {
        // Re-read after both edits; a missing key yields an empty list.
        it.copy(suggestions = (dataStore.data.first()[emojisKey] ?: emptySet()).map { val e = it.split("&$&$&");Pair(e[0],e[1].toInt()) })
    }
}
