/*
 * Checks the keyboard's state rules under Robolectric: how stored preferences become a
 * KeyboardState, how the masked copy picks fields, and how the shift, 1/2, mode, letter and space
 * actions move between states. Most cases start from base and change only mode, shift and language
 * through state. switch and applied wrap the action and the service, so each assertion compares a
 * whole state.
 */
package app.keyboard

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.model.KeyboardMode
import app.model.KeyboardMode.LETTERS
import app.model.KeyboardMode.SYMBOLS1
import app.model.KeyboardMode.SYMBOLS2
import app.model.Language
import app.model.Language.ARABIC
import app.model.Language.ENGLISH
import app.model.Language.KURMANJI
import app.model.Language.PERSIAN
import app.model.Language.SORANI
import app.model.Language.TURKISH
import app.model.ShiftState
import app.model.ShiftState.CAPS
import app.model.ShiftState.DIS
import app.model.ShiftState.EN
import com.garbeno.keyboard.Harness
import com.garbeno.keyboard.IMEService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import style.KeyboardScheme.DARK
import style.KeyboardScheme.LIGHT

/**
 * Robolectric supplies the service, the resources and the configuration qualifiers these tests
 * rely on.
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardRulesTest {
    /**
     * Fields that state and copy leave alone keep these values, so whole-state equality also
     * proves an action did not touch the theme, emoji mode, recents or language list.
     */
    private val base = KeyboardState(SYMBOLS2, EN, DARK, true, listOf("x" to 3), ARABIC, listOf(ARABIC, ENGLISH))

    private fun state(mode: KeyboardMode, shift: ShiftState, language: Language) = base.copy(mode = mode, shift = shift, language = language)

    /**
     * Builds a fresh IMEService on each call, so earlier calls leave nothing behind; the result is
     * read from its state flow once applyPreferences returns.
     */
    private fun applied(prefs: Preferences): KeyboardState {
        val service = Robolectric.buildService(IMEService::class.java).create().get()
        IMEService.applyPreferences(service, prefs)
        return service.state.value
    }

    /** Runs ModeSwitchAction kind 0 (shift / 1-2 key) or 1 (mode key) on s; returns what it hands on. */
    private fun switch(kind: Int, s: KeyboardState): KeyboardState {
        // The action reports its result only through the callback. If it never calls back, out
        // stays null and the cast below throws.
        var out: Any? = null
        val onSwitch = { it: Any? -> out = it }
        (if (kind == 0) ModeSwitchAction(mutableStateOf(s), onSwitch) else ModeSwitchAction(onSwitch, mutableStateOf(s))).invoke()
        return out as KeyboardState
    }

    // issue 5: applyPreferences parses "langs" (unknown digit -> Turkish), "lango", "dark" and the recents.
    @Test fun applyPreferencesReadsStoredSettings() {
        // The stored emoji entry splits on &$&$& into the pair "x" to 3, the form the state keeps.
        val s = applied(preferencesOf(
            stringPreferencesKey("langs") to "0397", stringPreferencesKey("lango") to "3",
            booleanPreferencesKey("dark") to true, stringSetPreferencesKey("emojis") to setOf("x&$&$&3")
        ))
        assertEquals(listOf(SORANI, ARABIC, TURKISH, TURKISH), s.languages)
        assertEquals(ARABIC, s.language)
        assertEquals(DARK, s.theme)
        assertEquals(listOf("x" to 3), s.emojis)
        // This state, on Arabic, starts with shift DIS; the Kurmanji state below starts with EN,
        // the one-shot shift.
        assertEquals(DIS, s.shift)
        val latin = applied(preferencesOf(stringPreferencesKey("langs") to "41", stringPreferencesKey("lango") to "2",
            booleanPreferencesKey("dark") to false))
        assertEquals(listOf(KURMANJI, ENGLISH), latin.languages)
        assertEquals(KURMANJI, latin.language)
        assertEquals(EN, latin.shift)
        assertEquals(LIGHT, latin.theme)
        // With nothing stored, the list falls back to Sorani, English and Persian with Sorani
        // selected, and there are no recents.
        val defaults = applied(emptyPreferences())
        assertEquals(listOf(SORANI, ENGLISH, PERSIAN), defaults.languages)
        assertEquals(SORANI, defaults.language)
        assertEquals(listOf<Pair<String, Int>>(), defaults.emojis)
    }

    // issue 5: without a stored "dark" the theme follows the system's night mode.
    @Test fun missingDarkFollowsNightMode() {
        assertEquals(LIGHT, applied(emptyPreferences()).theme)
        // The qualifier holds for the rest of this test only, so the second applied call sees
        // night mode.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(DARK, applied(emptyPreferences()).theme)
    }

    // issue 5: the masked copy keeps field i when bit i is set (118, 119, 124, 125, 126).
    @Test fun copyMasks() {
        val args = listOf<Pair<String, Int>>()
        // Only mode, shift, isEmojiMode and emojis are passed. 118 is binary 1110110, with bits 0
        // and 3 clear, so mode and isEmojiMode take the passed values while shift and emojis keep
        // base's.
        fun copy(mask: Int) = KeyboardState.copy(base, LETTERS, CAPS, false, args, mask)
        assertEquals(base.copy(mode = LETTERS, isEmojiMode = false), copy(118))
        assertEquals(base.copy(isEmojiMode = false), copy(119))
        assertEquals(base.copy(mode = LETTERS, shift = CAPS), copy(124))
        assertEquals(base.copy(shift = CAPS), copy(125))
        assertEquals(base.copy(mode = LETTERS), copy(126))
    }

    // issue 6: shift cycles DIS -> EN -> CAPS -> DIS on Latin, DIS -> EN -> DIS on Arabic script.
    @Test fun shiftKeyTransitions() {
        // Latin letter layouts cycle through all three shift states.
        for (l in listOf(ENGLISH, KURMANJI, TURKISH)) {
            assertEquals(EN, switch(0, state(LETTERS, DIS, l)).shift)
            assertEquals(CAPS, switch(0, state(LETTERS, EN, l)).shift)
            assertEquals(DIS, switch(0, state(LETTERS, CAPS, l)).shift)
        }
        // Arabic-script letters have no caps lock: EN goes back to DIS, and a CAPS state also
        // drops to DIS.
        for (l in listOf(SORANI, PERSIAN, ARABIC)) {
            assertEquals(EN, switch(0, state(LETTERS, DIS, l)).shift)
            assertEquals(DIS, switch(0, state(LETTERS, EN, l)).shift)
            assertEquals(DIS, switch(0, state(LETTERS, CAPS, l)).shift)
        }
        // Comparing whole states shows that the shift key changes shift alone.
        assertEquals(state(LETTERS, EN, ENGLISH).copy(shift = CAPS), switch(0, state(LETTERS, EN, ENGLISH)))
    }

    // issue 6: the 1/2 key flips the symbol pages; the mode key swaps letters and symbols, resetting shift on SO/FA/AR.
    @Test fun symbolsAndModeKeyTransitions() {
        // On a symbols page, kind 0 flips the page and leaves shift as it was.
        assertEquals(state(SYMBOLS2, EN, ENGLISH), switch(0, state(SYMBOLS1, EN, ENGLISH)))
        assertEquals(state(SYMBOLS1, EN, ENGLISH), switch(0, state(SYMBOLS2, EN, ENGLISH)))
        // Latin layouts keep CAPS across the switch to symbols, and either page returns to
        // letters.
        assertEquals(state(SYMBOLS1, CAPS, ENGLISH), switch(1, state(LETTERS, CAPS, ENGLISH)))
        assertEquals(state(LETTERS, EN, TURKISH), switch(1, state(SYMBOLS2, EN, TURKISH)))
        for (l in listOf(SORANI, PERSIAN, ARABIC)) {
            // Arabic-script languages reset shift to DIS in both directions.
            assertEquals(state(SYMBOLS1, DIS, l), switch(1, state(LETTERS, EN, l)))
            assertEquals(state(LETTERS, DIS, l), switch(1, state(SYMBOLS1, CAPS, l)))
        }
    }

    // issue 6: a committed letter turns the one-shot shift off; caps lock stays.
    @Test fun oneShotShiftFallsBackAfterALetter() {
        Harness.reset()
        val ime = Harness.ime()
        // Kind 1 commits the given text; shift is set directly on the state before each commit.
        val commit = KeyboardCallback(ime.service, 1)
        // Each pair is the shift before and after one letter: EN falls to DIS, while CAPS and DIS
        // stay.
        for ((before, after) in listOf(EN to DIS, CAPS to CAPS, DIS to DIS)) {
            ime.service.state.value = ime.service.state.value.copy(shift = before)
            commit.invoke("a")
            assertEquals(after, ime.service.state.value.shift)
        }
        // The text is committed as given, so three commits give "aaa" whatever the shift was.
        assertEquals("aaa", ime.text)
    }

    // issue 6: space types " " and returns a symbols page to letters; on letters it leaves the state alone.
    @Test fun spaceReturnsToLetters() {
        // The cases are Sorani on symbols 1, English on symbols 2 with caps, and English on
        // letters.
        for (s in listOf(state(SYMBOLS1, EN, SORANI), state(SYMBOLS2, CAPS, ENGLISH), state(LETTERS, EN, ENGLISH))) {
            val typed = mutableListOf<Any?>()
            var next: Any? = null
            // Kind 1 is the space key; typed collects what it emits and next collects the state it
            // hands on.
            KeyTapAction({ it: Any? -> typed += it }, mutableStateOf(s), { it: Any? -> next = it }, 1).invoke()
            assertEquals(listOf(" "), typed)
            // On letters no state is handed on, so next stays null; on a symbols page only the
            // mode changes, with shift kept.
            assertEquals(if (s.mode == LETTERS) null else s.copy(mode = LETTERS), next)
        }
    }
}
