/*
 * Drives SettingActivity through its decor view and checks both the stored "langs" and "dark"
 * values and the marks the rows show. A row's position in rows is its digit in "langs", so "54"
 * marks the last two rows. tap waits for the stored preferences to change. marked reads the
 * drawable at the end of the row holding a label, so a row of another shape fails with a view
 * dump.
 */
package com.garbeno.keyboard

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import composeui.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import style.KeyboardScheme

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val langs = stringPreferencesKey("langs")
    private val dark = booleanPreferencesKey("dark")
    private val rows = listOf("کوردی", "English", "فارسی", "العربیة", "Kurdî", "Türkçe")
    private val darkRow = "حاڵەتی تاریک"
    private lateinit var view: android.view.View

    @Before fun setUp() = Harness.reset()

    private fun open() {
        view = Robolectric.buildActivity(SettingActivity::class.java).setup().get().window.decorView
        Harness.settle()
    }
    private fun tap(label: String, stores: Boolean = true) {
        val before = Harness.prefs()
        Ui.click(Ui.findText(view, label))
        // Taps that store nothing pass stores = false, because waiting for a change there would
        // fail after about 5 s.
        if (stores) Harness.until("stored after $label") { Harness.prefs() != before }
        Harness.settle()
    }
    /**
     * One drawable id counts as marked and the other as unmarked; any other id fails with the
     * dump.
     */
    private fun marked(label: String) = when (Ui.findText(view, label).parent().children().last().drawableId()) {
        0x7f04000d -> true
        0x7f04000c -> false
        else -> throw AssertionError(Ui.dump(view))
    }
    private fun marks() = rows.map { marked(it) }
    /**
     * A set, because the order of the digits after a language is added back is not asserted.
     */
    private fun digits() = Harness.prefs()[langs]!!.toSet()

    // jobs 17/18: rows marked from "langs" (missing = "012") and "dark" (missing = night mode)
    @Test fun showsStoredMarks() {
        open()
        assertEquals(listOf(true, true, true, false, false, false), marks())
        assertEquals(false, marked(darkRow))
        Harness.store { it[langs] = "54"; it[dark] = true }
        open()
        assertEquals(listOf(false, false, false, false, true, true), marks())
        assertEquals(true, marked(darkRow))
        Harness.store { it.remove(dark) }
        RuntimeEnvironment.setQualifiers("+night")
        open()
        assertEquals(true, marked(darkRow))
    }

    // job 18: a row removes or adds its digit; the last language stays
    @Test fun togglesLanguages() {
        Harness.store { it[langs] = "012" }
        open()
        tap("English")
        // Removing digit 1 from "012" leaves "02".
        assertEquals("02", Harness.prefs()[langs])
        assertEquals(listOf(true, false, true, false, false, false), marks())
        tap("English")
        assertEquals(setOf('0', '1', '2'), digits())
        assertEquals(listOf(true, true, true, false, false, false), marks())
        tap("Türkçe")
        assertEquals(setOf('0', '1', '2', '5'), digits())
        tap("کوردی"); tap("English"); tap("فارسی")
        assertEquals("5", Harness.prefs()[langs])
        // After 0, 1 and 2 are removed from "0125", "5" is the only language left. Tapping its row
        // then stores nothing, and its mark stays.
        tap("Türkçe", stores = false)
        assertEquals("5", Harness.prefs()[langs])
        assertEquals(listOf(false, false, false, false, false, true), marks())
    }

    // job 17: the dark row flips "dark" and its mark
    @Test fun togglesDark() {
        open()
        tap(darkRow)
        assertEquals(true, Harness.prefs()[dark])
        assertEquals(true, marked(darkRow))
        tap(darkRow)
        assertEquals(false, Harness.prefs()[dark])
        assertEquals(false, marked(darkRow))
    }

    // jobs 19/20: the Telegram row opens the channel; the footer does nothing
    @Test fun telegramRowOpensChannel() {
        open()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        tap("ئاپدێیت لە تێلێگرام", stores = false)
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/examplechannel", intent.dataString)
        tap("The Kurdish nation is 102 million people", stores = false)
        assertNull(app.nextStartedActivity)
    }

    // jobs 17/18: a running keyboard picks up the settings' changes
    @Test fun keyboardFollowsSettings() {
        val ime = Harness.ime()
        // The keyboard's backdrop node, two levels below its first root.
        fun background() = Ui.roots(ime.view)[0].children()[0].children()[0].background()
        assertEquals(KeyboardScheme.LIGHT.backgroundColor, background())
        open()
        // Dark is switched on and layout 0 off. The same running keyboard, without being rebuilt,
        // must turn DARK and lose its "ق" key.
        tap(darkRow); tap("کوردی")
        Harness.until("keyboard follows") { background() == KeyboardScheme.DARK.backgroundColor }
        assertEquals(emptyList<Any>(), Ui.findAllText(ime.view, "ق"))
        Ui.findText(ime.view, "English")
    }
}
