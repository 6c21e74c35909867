/*
 * Checks MainActivity's three setup states: keyboard not enabled (step 1), enabled but not the
 * default (step 2), and both (ready). open sets the state through the shadow InputMethodManager's
 * enabled list and the secure default_input_method setting, then builds a new activity. Taps are
 * checked by the intents they start, or by PickerShadow, which counts picker requests instead of
 * showing a picker.
 */
package com.garbeno.keyboard

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import composeui.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SetupTest.PickerShadow::class])
class SetupTest {
    @Implements(InputMethodManager::class)
    class PickerShadow : ShadowInputMethodManager() {
        @Implementation protected fun showInputMethodPicker() { shown++ }
        companion object { var shown = 0 }
    }

    private val app get() = shadowOf(Harness.context as android.app.Application)
    private val imm get() = shadowOf(Harness.context.getSystemService(InputMethodManager::class.java))
    /**
     * Its id is what open(default = true) writes as the default input method.
     */
    private val info = InputMethodInfo("com.garbeno.keyboard", IMEService::class.java.name, "Keyboard", null)
    private val step1 = "هەنگاوی ١"
    private val step2 = "هەنگاوی ٢"
    private val ready = "ئامادەیە!"
    private val tutorial = "فێر کردن"
    private val back = "گەڕانەوە بۆ کیبۆردی پێشو"
    private val channel = "کاناڵی تێلێگرامی کلیلبان"
    private lateinit var controller: ActivityController<MainActivity>
    private val view: View get() = controller.get().window.decorView

    @Before fun setUp() {
        Harness.reset()
        PickerShadow.shown = 0
        // Another input method is the default at the start, so a test is ready only after
        // open(default = true).
        Settings.Secure.putString(Harness.context.contentResolver, "default_input_method", "other.ime/.Ime")
    }

    private fun open(enabled: Boolean, default: Boolean = false) {
        imm.setEnabledInputMethodInfoList(if (enabled) listOf(info) else emptyList())
        // The default is only ever set here and never cleared. Within one test, open calls must
        // therefore go from less ready to more ready, as they do in progressFollowsStep.
        if (default) Settings.Secure.putString(Harness.context.contentResolver, "default_input_method", info.id)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Harness.settle()
    }
    private fun tap(text: String) = Ui.click(Ui.findText(view, text))
    private fun has(text: String) = Ui.findAllText(view, text).isNotEmpty()
    /**
     * A dot counts as filled when the top 32 bits of its Long background equal 0xFF000000. The
     * dots are the children of the last child of the first root's first child.
     */
    private fun dots() = Ui.roots(view)[0].children()[0].children().last().children().map { (it.background() ushr 32) == 0xFF000000L }

    // job 21: step 1 opens the input method settings, waits for the keyboard and opens the screen again
    @Test fun step1EnablesKeyboard() {
        open(enabled = false)
        tap("چالاککردن")
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, app.nextStartedActivity.action)
        // While the keyboard is still disabled, 300 ms of Looper time pass without any activity
        // starting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(null, app.nextStartedActivity)
        imm.setEnabledInputMethodInfoList(listOf(info))
        // Once the enabled list holds the keyboard, the next 300 ms must start MainActivity again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // Pausing and resuming the open screen must bring up step 2.
        controller.pause().resume()
        Harness.settle()
        assertTrue(has(step2))
    }

    // job 22: step 2 shows the input method picker
    @Test fun step2ShowsPicker() {
        open(enabled = true)
        tap("هەڵبژاردن")
        assertEquals(1, PickerShadow.shown)
    }

    // job 23: when ready, the box switches back through the picker
    @Test fun readyBoxShowsPicker() {
        open(enabled = true, default = true)
        tap(back)
        assertEquals(1, PickerShadow.shown)
    }

    // job 24: the tutorial box opens the post while not ready, and is gone when ready
    @Test fun tutorialBoxOpensPost() {
        open(enabled = true)
        tap(tutorial)
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/examplechannel/61", intent.dataString)
        // The second open makes the keyboard the default, and the ready screen has no tutorial
        // box.
        open(enabled = true, default = true)
        assertEquals(false, has(tutorial))
    }

    // job 25: the channel row opens the channel when ready, and is absent before
    @Test fun channelRowOpensChannel() {
        open(enabled = false)
        // Neither the channel row nor the switch-back box appears before the keyboard is enabled.
        assertEquals(false, has(channel) || has(back))
        open(enabled = true, default = true)
        tap(channel)
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/examplechannel", intent.dataString)
    }

    // job 26: heading and dots follow the step
    @Test fun progressFollowsStep() {
        open(enabled = false)
        assertTrue(has(step1)); assertEquals(listOf(true, false, false), dots())
        open(enabled = true)
        assertTrue(has(step2)); assertEquals(listOf(false, true, false), dots())
        open(enabled = true, default = true)
        assertTrue(has(ready)); assertEquals(listOf(false, false, true), dots())
    }
}
