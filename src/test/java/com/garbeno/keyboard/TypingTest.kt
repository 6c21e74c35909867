/*
 * Drives the keyboard through taps, presses and holds, and checks what lands in the EditText. open
 * stores the start language under "lango" before the ime is built. tap first waits for its label
 * to appear, because layout changes land asynchronously, then waits for done. type requires the
 * text to grow after every key, so each key it names must commit something. Layout changes are
 * checked by counting shown labels and by which icon is present.
 */
package com.garbeno.keyboard

import android.view.inputmethod.EditorInfo
import androidx.datastore.preferences.core.stringPreferencesKey
import composeui.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypingTest {
    /**
     * Drawable resource ids written out by hand, so they must equal the build's R.drawable values.
     */
    private val shiftIcon = 0x7f04002d
    private val capsIcon = 0x7f04002e
    private val backIcon = 0x7f040000
    private val semiIcon = 0x7f04002a
    private val enterIcon = 0x7f04000e
    private lateinit var ime: Harness.Ime

    @Before fun setUp() = Harness.reset()

    private fun open(lango: String) {
        Harness.store { it[stringPreferencesKey("lango")] = lango }
        ime = Harness.ime()
    }

    /**
     * The number of nodes Ui finds for label: 2 while a preview bubble repeats a pressed key, and
     * 0 once a layout hides the key.
     */
    private fun shown(label: String) = Ui.findAllText(ime.view, label).size
    private fun icon(id: Int) = Ui.findAllDrawable(ime.view, id).isNotEmpty()

    private fun tap(label: String, done: () -> Boolean = { true }) {
        Harness.until("no key $label") { shown(label) > 0 }
        ime.tap(label)
        Harness.until("after $label", done)
    }

    /**
     * n is read before each tap, so the space key, labelled by the language name, passes once its
     * space is committed.
     */
    private fun type(vararg keys: String) = keys.forEach { k -> val n = ime.text.length; tap(k) { ime.text.length > n } }

    private fun tapIcon(id: Int, done: () -> Boolean) { ime.tapDrawable(id); Harness.until("after icon $id", done) }

    // issue 6: English letters; the one-shot shift after the language change falls back after "H".
    @Test fun typesEnglishLetters() {
        open("1")
        // After the language change, shift is on for one letter, so "H" is capital and "i" lower
        // case. Each "English" tap types a space, giving "Hi hi ".
        type("H", "i", "English", "h", "i", "English")
        assertEquals("Hi hi ", ime.text)
        assertFalse(icon(semiIcon))
    }

    // issue 6: Sorani letters.
    @Test fun typesSoraniLetters() {
        open("0")
        type("س", "ل", "ا", "و")
        assertEquals("سلاو", ime.text)
    }

    // issue 6 / issue 5: shift once and caps lock on Latin, shown on the labels and the shift icon.
    @Test fun shiftAndCapsOnLatin() {
        open("1")
        // The layout starts in one-shot shift. Tapping shift turns this into caps lock, tapping
        // caps lowers the labels, and shift again is one-shot, falling back after "C".
        Harness.until("EN") { shown("A") == 1 && icon(shiftIcon) }
        tapIcon(shiftIcon) { icon(capsIcon) }
        type("A", "B")
        tapIcon(capsIcon) { shown("a") == 1 && icon(shiftIcon) }
        type("a")
        tapIcon(shiftIcon) { shown("C") == 1 }
        type("C")
        Harness.until("one-shot") { shown("c") == 1 }
        type("c")
        assertEquals("ABaCc", ime.text)
    }

    // issue 6: the second layer on an Arabic-script layout (DIS -> EN -> DIS).
    @Test fun secondLayerOnSorani() {
        open("0")
        // Shift on this layout swaps in the second-layer letters. Typing one of them returns to
        // the first layer, and a second shift tap also goes back.
        tapIcon(shiftIcon) { shown("ڕ") == 1 && shown("ر") == 0 }
        type("ڕ")
        Harness.until("back to first layer") { shown("ر") == 1 }
        tapIcon(shiftIcon) { shown("ڕ") == 1 }
        tapIcon(shiftIcon) { shown("ر") == 1 && shown("ڕ") == 0 }
        type("ر")
        assertEquals("ڕر", ime.text)
    }

    // issue 6: symbols 1/2 and 2/2 and back to letters; issue 13: "£" sits where "@" was, "q" where "1" was.
    @Test fun symbolsPages() {
        open("1")
        // Each page key opens the next page: "!#1" gives 1/2, "1/2" gives 2/2, "2/2" returns to
        // 1/2, and "ABC" returns to the letters.
        tap("!#1") { shown("1/2") == 1 && shown("@") == 1 }
        type("@", "1")
        tap("1/2") { shown("2/2") == 1 && shown("£") == 1 }
        type("£")
        tap("2/2") { shown("1/2") == 1 }
        tap("ABC") { shown("!#1") == 1 && shown("q") == 1 }
        type("q")
        assertEquals("@1£q", ime.text)
    }

    // issue 6: space on a symbols page types a space and returns to letters.
    @Test fun spaceReturnsToLetters() {
        open("0")
        tap("!#1") { shown("اب") == 1 }
        // The key labelled with the layout's name types a space and must also bring back the
        // letters.
        type("@", "کوردی")
        Harness.until("letters") { shown("!#1") == 1 && shown("ق") == 1 }
        assertEquals("@ ", ime.text)
    }

    // issue 6: the semi-space (ZWNJ) on an Arabic-script layout.
    @Test fun semiSpace() {
        open("0")
        type("م")
        // The semi-space key commits one U+200C, taking the text from 1 to 2 characters.
        tapIcon(semiIcon) { ime.text.length == 2 }
        assertEquals("م\u200C", ime.text)
    }

    // issue 6: backspace deletes one character per tap and repeats while held.
    @Test fun backspaceDeletesAndRepeats() {
        open("1")
        // The editor is put in a focused window first, so that the backspace key's events reach
        // it.
        ime.inWindow()
        ime.editor.setText("x".repeat(80)); ime.editor.setSelection(80)
        tapIcon(backIcon) { ime.text.length == 79 }
        val key = Ui.findDrawable(ime.view, backIcon)
        Ui.press(key)
        Harness.settle(1000)
        Ui.release(key)
        val left = ime.text.length
        // The tap left 79 characters. Holding for 1000 ms must delete at least two more, and in
        // the 300 ms after release nothing more may go.
        assertTrue("held backspace deleted ${79 - left}", left < 78)
        Harness.settle(300)
        assertEquals(left, ime.text.length)
        // issue 19: a held backspace whose key leaves the screen (keys <-> emoji panel) stops repeating.
        for (switch in listOf("emoji", "ABC")) {
            // The key is pressed and never released. Switching panels takes the key off the
            // screen, and over the next 600 ms the text length must not change.
            Ui.press(Ui.findDrawable(ime.view, backIcon))
            ime.tap(switch)
            val shown = ime.text.length
            Harness.settle(600)
            assertEquals("after $switch", shown, ime.text.length)
        }
    }

    // issue 6: enter runs the editor's action, or types a newline when the editor has none.
    @Test fun enterActionOrNewline() {
        open("0")
        val actions = mutableListOf<Int>()
        ime.editor.setOnEditorActionListener { _, id, _ -> actions += id; true }
        // Set on the same EditorInfo the service was started with, before each enter tap.
        ime.info.imeOptions = EditorInfo.IME_ACTION_SEND
        tapIcon(enterIcon) { actions.isNotEmpty() }
        assertEquals(listOf(EditorInfo.IME_ACTION_SEND), actions)
        assertEquals("", ime.text)
        // With IME_FLAG_NO_ENTER_ACTION, enter types a newline and the listener is not called
        // again.
        ime.info.imeOptions = EditorInfo.IME_ACTION_SEND or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        tapIcon(enterIcon) { ime.text.isNotEmpty() }
        assertEquals("\n", ime.text)
        assertEquals(1, actions.size)
    }

    // issue 6: a pressed key shows its preview bubble until released.
    @Test fun keyPreviewWhilePressed() {
        open("0")
        val key = Ui.findText(ime.view, "ب")
        Ui.press(key)
        // While the key is held its label shows twice, once on the key and once in the bubble; the
        // release commits it.
        Harness.until("preview") { shown("ب") == 2 }
        Ui.release(key)
        Harness.until("preview gone") { shown("ب") == 1 }
        assertEquals("ب", ime.text)
    }

    /** Holds the key down until its preview shows alternate, then lets go. */
    private fun hold(label: String, alternate: String) {
        val key = Ui.findText(ime.view, label)
        // Counted first, because the alternate may already show as another key's label.
        val before = shown(alternate)
        val n = ime.text.length
        Ui.press(key)
        Harness.until("long-press preview of $label") { shown(alternate) > before }
        Ui.release(key)
        Harness.until("commit of $label") { ime.text.length > n }
    }

    // issue 6: a long press commits the key's alternate (the digit on the top Latin row).
    @Test fun longPressCommitsAlternate() {
        open("1")
        hold("W", "2")
        assertEquals("2", ime.text)
    }

    // issue 14: on Sorani keys (not shiftable) a long press commits the digit, else the second-layer letter.
    @Test fun longPressOnArabicScript() {
        open("0")
        hold("ق", "١")
        hold("س", "ش")
        assertEquals("١ش", ime.text)
    }
}
