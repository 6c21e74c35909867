/*
 * Checks the language key, the settings key, the colour scheme and the drawable resources of the
 * keyboard. switch taps the language icon, waits for the service state's language ordinal to reach
 * the wanted index and checks that index was stored under "lango". The Vibrations shadow stands in
 * for the vibrator manager and keeps the last effect in a companion field, which setUp clears
 * along with the DataStore.
 */
package com.garbeno.keyboard

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.CombinedVibration
import android.os.VibrationAttributes
import android.os.VibrationEffect
import androidx.compose.ui.graphics.ColorKt
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import composeui.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import style.KeyboardScheme

@RunWith(RobolectricTestRunner::class)
class LanguageThemeTest {
    private val lango = stringPreferencesKey("lango")
    private val dark = booleanPreferencesKey("dark")

    /** Robolectric has no vibrator manager service: this records what the keyboard asks it to play. */
    @Implements(className = "android.os.SystemVibratorManager", isInAndroidSdk = false)
    class Vibrations {
        @Implementation
        fun vibrate(uid: Int, pkg: String?, effect: CombinedVibration, reason: String?, attrs: VibrationAttributes?) {
            // Only the most recent effect is kept, so a test can compare just the last vibration.
            last = effect
        }
        companion object { var last: CombinedVibration? = null }
    }

    @Before fun setUp() {
        Harness.reset()
        Vibrations.last = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.VIBRATE)
    }

    private fun Harness.Ime.switch(to: String) {
        tapDrawable(R.drawable.ic_language)
        // The ordinal is compared as a string, so "1" waits for ordinal 1, the same text that
        // lango must then hold.
        Harness.until("language $to") { service.state.value.language.ordinal.toString() == to }
        assertEquals(to, Harness.prefs()[lango])
    }
    private fun Harness.Ime.shows(text: String) = Ui.findAllText(view, text).any { it.isShown() }

    private fun Harness.Ime.assertScheme(scheme: KeyboardScheme) {
        // The first Column found is taken as the keyboard's backdrop: its Long colour must equal
        // the scheme's, and the window's navigation bar must hold the same colour as an ARGB int.
        val column = Ui.findAll(view) { it.kind() == "Column" }.first()
        assertEquals(scheme.backgroundColor, column.background())
        assertEquals(ColorKt.toArgb(scheme.backgroundColor), service.window.window!!.navigationBarColor)
    }

    // Job 11: the language key cycles Sorani -> English -> Persian, stores "lango", vibrates.
    @Config(shadows = [Vibrations::class])
    @Test fun languageKeySwitchesLayout() {
        // Three languages are enabled and the keyboard starts at index 0, so two taps step through
        // 1 and then 2.
        Harness.store { it[stringPreferencesKey("langs")] = "012"; it[lango] = "0" }
        val ime = Harness.ime()
        assertTrue(ime.shows("ە"))
        ime.switch("1")
        assertTrue(ime.shows("Q") && !ime.shows("ە"))
        // A 35 ms one-shot at amplitude -1, the default amplitude, wrapped as a parallel combined
        // vibration.
        assertEquals(CombinedVibration.createParallel(VibrationEffect.createOneShot(35, -1)), Vibrations.last)
        ime.switch("2")
        assertTrue(ime.shows("ض") && !ime.shows("ە") && !ime.shows("Q"))
    }

    // LanguageIndexSaver: past the last enabled language the key wraps to the first.
    @Test fun languageKeyWrapsToFirst() {
        // Starting on 2, the last digit of "012", one tap must land on 0.
        Harness.store { it[stringPreferencesKey("langs")] = "012"; it[lango] = "2" }
        val ime = Harness.ime()
        ime.switch("0")
        assertTrue(ime.shows("ە"))
    }

    // Job 16: the keyboard's settings button starts SettingActivity.
    @Test fun settingsButtonOpensSettings() {
        Harness.ime().tap("settings")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, started.component!!.className)
    }

    // Job 1 theme: "dark" picks the scheme, without it the night mode does; the nav bar matches.
    @Test fun themeFollowsDarkOrNightMode() {
        // Each step builds a new ime. No settings and no night mode give LIGHT, and dark true
        // gives DARK. With dark removed, the night qualifier gives DARK, and dark false then
        // overrides night mode.
        Harness.ime().assertScheme(KeyboardScheme.LIGHT)
        Harness.store { it[dark] = true }
        Harness.ime().assertScheme(KeyboardScheme.DARK)
        Harness.store { it.remove(dark) }
        RuntimeEnvironment.setQualifiers("+night")
        Harness.ime().assertScheme(KeyboardScheme.DARK)
        Harness.store { it[dark] = false }
        Harness.ime().assertScheme(KeyboardScheme.LIGHT)
    }

    // issue 15: the art that painterResource shows is raster images (it has no painter for a <shape>).
    @Test fun artIsBitmaps() {
        val res = RuntimeEnvironment.getApplication().resources
        // Every field of R.drawable is loaded by its id. The field name is the failure message, so
        // a drawable that is not a bitmap or has zero width names itself.
        for (field in R.drawable::class.java.fields) {
            val art = res.getDrawable(field.getInt(null), null)
            assertTrue(field.name, art is BitmapDrawable && art.intrinsicWidth > 0)
        }
    }
}
