/*
 * Exercises the emoji panel through Harness: opening it, paging, committing and deleting emoji,
 * the navigation bar colour, and the recents kept in the emojis preference set. Recents are stored
 * as the text and drawable id joined by &$&$&. The second test seeds 47 of them to check
 * reordering and the cap.
 */
package com.garbeno.keyboard

import androidx.compose.ui.graphics.ColorKt
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.keyboard.KeyboardCallback
import composeui.Ui
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import style.KeyboardScheme

@RunWith(RobolectricTestRunner::class)
class EmojiTest {
    private val emojis = stringSetPreferencesKey("emojis")

    @Before fun setUp() = Harness.reset()

    /**
     * Finds the one page marked current and returns its page number; single() fails if none or
     * several are current.
     */
    private fun Harness.Ime.currentPage() =
        Ui.findAll(view) { it.kind() == "Page" && it.prop("current") == true }.single().prop("page")

    // Jobs 12-15: open the panel, browse, pick two emoji, delete, close; recents saved and shown next time.
    @Test fun pickedEmojiAreCommittedAndSavedAsRecents() {
        val ime = Harness.ime()
        ime.inWindow()
        ime.tap("emoji")
        assertEquals(1, ime.currentPage())
        // While the panel is open the navigation bar takes the emoji background; after ABC it
        // returns to the keyboard background.
        assertEquals(ColorKt.toArgb(KeyboardScheme.LIGHT.emojiBackgroundColor), ime.service.window.window!!.navigationBarColor)
        ime.tap("🐶")
        assertEquals(2, ime.currentPage())
        ime.tapDrawable(R.drawable.emoji_dog); ime.tapDrawable(R.drawable.emoji_cat)
        assertEquals("🐶🐱", ime.text)
        ime.tapDrawable(R.drawable.ic_backspace)
        assertEquals("🐶", ime.text)
        ime.tap("ABC")
        // until waits for the state to hold the recents before the stored set is checked.
        Harness.until("recents") { ime.service.state.value.emojis.isNotEmpty() }
        assertEquals(ColorKt.toArgb(KeyboardScheme.LIGHT.backgroundColor), ime.service.window.window!!.navigationBarColor)
        // Both emoji are saved, even though one was deleted from the text.
        val saved = setOf("🐶&$&$&${R.drawable.emoji_dog}", "🐱&$&$&${R.drawable.emoji_cat}")
        assertEquals(saved, Harness.prefs()[emojis])
        ime.service.onFinishInputView(false)
        ime.showInput()
        ime.tap("emoji")
        // Once recents exist, the panel opens on page 0, the recents page; the first open, with
        // none, showed page 1.
        assertEquals(0, ime.currentPage())
        val recents = Ui.findAll(ime.view) { it.kind() == "Page" && it.prop("page") == 0 }.single()
        assertEquals(listOf(R.drawable.emoji_dog, R.drawable.emoji_cat), recents.children()[0].children().map { it.drawableId() })
        // Picking from another page and reopening still starts on the recents.
        ime.tap("🍎"); ime.tap("ABC"); ime.tap("emoji")
        assertEquals(0, ime.currentPage())
    }

    // EmojiRecentsSaver: a picked recent moves up one place; new ones append, the list capped at 47.
    @Test fun recentsMoveUpAndAreCapped() {
        // Exactly 47 entries fill the list, so adding a new one must push one out to stay at the
        // cap.
        val full = (0 until 47).map { "e$it&$&$&$it" }
        Harness.store { it[emojis] = full.toSet() }
        val ime = Harness.ime()
        // Kind 2 receives the picked list. e5, already a recent, moves up one place past e4, while
        // e0, already first, stays where it is.
        KeyboardCallback(ime.service, 2).invoke(listOf("e0" to 0, "e5" to 5, "x" to 99))
        Harness.until("recents") { ime.service.state.value.emojis.contains("x" to 99) }
        val saved = Harness.prefs()[emojis]!!.toList()
        assertEquals(47, saved.size)
        assertEquals(listOf("e0&$&$&0", "e1&$&$&1", "e2&$&$&2", "e3&$&$&3", "e5&$&$&5", "e4&$&$&4"), saved.take(6))
        // x is new, so it joins at the end, and an older entry drops out to keep the list at 47.
        assertEquals("x&$&$&99", saved.last())
        assertEquals("x" to 99, ime.service.state.value.emojis.last())
    }
}
