/*
 * Drives the keyboard, settings or setup screen from system properties and prints each screen as
 * text. drive seeds stored preferences from prefs and picks the program. run then applies each tap
 * in turn, waits until the UI dump and state stop changing, and prints the screen. find turns a
 * tap name into a UI node, and setupStep handles the setup steps by changing Robolectric's
 * input-method state and cycling the activity.
 */
package com.garbeno.keyboard

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import composeui.Ui
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Start command, not a test (its name escapes Surefire's patterns); README.md says how to run it. */
@RunWith(RobolectricTestRunner::class)
class Drive {
    private val app get() = Harness.context as Application
    /**
     * Maps every drawable resource id to its field name by reflection; it is used both to name
     * icons in dumps and to find keys by icon.
     */
    private val drawables = R.drawable::class.java.fields.associate { it.getInt(null) to it.name }
    /**
     * Taps are comma-separated, so a literal comma needs an alias; each alias is replaced by the
     * text or drawable name that find looks for.
     */
    private val aliases = mapOf("comma" to ",", "lang" to "ic_language", "dark" to "\u062d\u0627\u06b5\u06d5\u062a\u06cc \u062a\u0627\u0631\u06cc\u06a9")

    @Test fun drive() {
        Harness.reset()
        // prefs is a comma-separated list of key=value pairs. Entries without = are skipped, and
        // limit 2 keeps any further = inside the value.
        for (p in System.getProperty("prefs", "").split(',').filter { '=' in it }) {
            val (k, v) = p.split('=', limit = 2)
            // true and false are stored as booleans and every other value as a string, for example
            // prefs=dark=true,langs=01.
            Harness.store { if (v == "true" || v == "false") it[booleanPreferencesKey(k)] = v.toBoolean() else it[stringPreferencesKey(k)] = v }
        }
        // Blank entries are dropped.
        val taps = System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        when (val program = System.getProperty("program", "keyboard")) {
            "keyboard" -> {
                val ime = Harness.ime()
                // Android hands key events the keyboard sends (backspace) to the focused editor: so does this.
                val ic = object : InputConnectionWrapper(ime.editor.onCreateInputConnection(ime.info), false) {
                    override fun sendKeyEvent(event: KeyEvent) = ime.editor.dispatchKeyEvent(event)
                }
                (ime.service.onCreateInputMethodInterface() as InputMethod).startInput(ic, ime.info)
                // After each step this prints the editor text and the stored preferences.
                run("start", taps, { ime.view }) { "editor: \"${ime.text}\"\nstored: ${Harness.prefs().asMap()}" }
            }
            "settings" -> {
                // setup() takes the activity through create, start and resume before the first
                // dump.
                val c = Robolectric.buildActivity(SettingActivity::class.java).setup()
                run("start", taps, { c.get().window.decorView }) { "stored: ${Harness.prefs().asMap()}" }
            }
            "setup" -> {
                // A device always has some default input method: the system's own until this one is chosen.
                Settings.Secure.putString(app.contentResolver, "default_input_method", "com.android.inputmethod.latin/.LatinIME")
                // After each step the setupState value is printed, so the output traces the status
                // that the content worked out.
                val c = Robolectric.buildActivity(MainActivity::class.java).setup()
                run("start", taps, { c.get().window.decorView }, { setupStep(c, it) }) { "status: ${c.get().setupState.value}" }
            }
            else -> throw IllegalArgumentException("program=$program: keyboard, settings or setup")
        }
    }

    /**
     * The first step is shown without a tap. Every later step goes to special first, and when
     * special returns true the click is skipped.
     */
    private fun run(first: String, taps: List<String>, view: () -> View, special: (String) -> Boolean = { false }, state: () -> String) {
        for (step in listOf(first) + taps) {
            if (step.startsWith("hold:")) {
                // Down past the long-press delay, the screen printed while still held, then up.
                val key = find(view(), step.removePrefix("hold:"))
                // The screen is dumped between press and release, so anything that appears on a
                // long-press shows up in the output.
                Ui.press(key)
                Harness.settle(700)
                show("$step (held)", view(), state)
                Ui.release(key)
            } else if (step != first && !special(step)) Ui.click(find(view(), step))
            var quiet = 0 // until nothing changes for two rounds (DataStore writes, key commits)
            // Each round compares the dump plus the state before and after a 200 ms settle. Any
            // change resets the count, so printing waits for two unchanged rounds in a row.
            while (quiet < 2) { val last = Ui.dump(view()) + state(); Harness.settle(200); quiet = if (last == Ui.dump(view()) + state()) quiet + 1 else 0 }
            show(step, view(), state)
            // Prints every activity started during the step, stopping when nextStartedActivity
            // returns null.
            while (true) println("started: " + (shadowOf(app).nextStartedActivity ?: break))
        }
    }

    /**
     * Dumps show drawable ids as 8-digit hex. Each one is parsed back to its int id and replaced
     * by its resource name; unknown ids stay as they were.
     */
    private fun show(title: String, view: View, state: () -> String) =
        println("===== $title\n" + Ui.dump(view).replace(Regex("drawable=0x([0-9a-f]{8})")) {
            "drawable=" + (drawables[it.groupValues[1].toLong(16).toInt()] ?: it.value)
        } + state())

    // By text as shown (else its start), "button" (the first Button), or a drawable's name with or without ic_ (shift, backspace, enter, lang).
    private fun find(view: View, step: String): composeui.UiNode {
        // The lookup order is alias, then the first Button, exact text, a drawable by name, and
        // finally text that begins with s.
        val s = aliases[step] ?: step
        if (s == "button") return Ui.findAll(view) { it.kind() == "Button" }.first()
        if (Ui.findAllText(view, s).isNotEmpty()) return Ui.findText(view, s)
        // shift accepts either ic_shift or ic_caps, so the key is found whichever icon it shows.
        val names = if (s == "shift") listOf("ic_shift", "ic_caps") else listOf(s, "ic_$s")
        for ((id, name) in drawables) if (name in names && Ui.findAllDrawable(view, id).isNotEmpty()) return Ui.findDrawable(view, id)
        return Ui.findAll(view) { it.text()?.startsWith(s) == true }.firstOrNull() ?: Ui.findText(view, s)
    }

    // enable / disable: the keyboard is (not) an enabled input method; default: it is the default one. Then back to the activity.
    private fun setupStep(c: ActivityController<out ComponentActivity>, step: String): Boolean {
        // Names this package's IMEService with SettingActivity as its settings; its id is the
        // value the default step writes.
        val info = InputMethodInfo(app.packageName, IMEService::class.java.name, "keyboard", SettingActivity::class.java.name)
        val imm = shadowOf(app.getSystemService(InputMethodManager::class.java))
        when (step) {
            "enable" -> imm.setEnabledInputMethodInfoList(listOf(info))
            "disable" -> imm.setEnabledInputMethodInfoList(listOf())
            "default" -> Settings.Secure.putString(app.contentResolver, "default_input_method", info.id)
            "resume" -> {}
            else -> return false
        }
        // Lets pending main-looper work run before the pause and resume, so the resumed content
        // sees the new input-method state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        c.pause().resume()
        // true tells run that the step was handled, so run does not look for a node to click.
        return true
    }
}
