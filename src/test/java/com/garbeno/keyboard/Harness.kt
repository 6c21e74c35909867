/*
 * Builds what the Robolectric tests share: a fresh DataStore per test, a way to drive the main
 * Looper, and an input method service bound to an EditText. reset must run first in each test.
 * store and prefs block on the DataStore, and until polls a condition between settles. ime starts
 * input on the editor's connection and shows the view, which Ime then taps through Ui.
 */
package com.garbeno.keyboard

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.keyboard.DataStoreHolder
import app.keyboard.dataStore
import composeui.Ui
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: a fresh DataStore per test, the main Looper, and an input method bound to an EditText. */
object Harness {
    /**
     * Read on every access, so it is the application Robolectric made for the running test.
     */
    val context: android.content.Context get() = org.robolectric.RuntimeEnvironment.getApplication()

    fun reset() {
        DataStoreHolder.INSTANCE = null
        Ui.idler = Runnable { settle() }
    }

    /** Runs the main Looper until background work (DataStore, Dispatchers.Default) has landed. */
    fun settle(millis: Long = 250) {
        // With the default 250 this is about 25 rounds of idle plus a 10 ms sleep, so tasks posted
        // from other threads between rounds still run; the last idle catches those posted during
        // the final sleep.
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settles until cond holds (key commits land from Dispatchers.Default, DataStore from IO); fails after about 5 s. */
    fun until(what: String, cond: () -> Boolean) {
        var tries = 0
        // tries runs from 0 to 99 before the assertion fails, so cond gets about 100 settles of 50
        // ms, about 5 s, to turn true.
        while (!cond()) { org.junit.Assert.assertTrue(what, tries++ < 100); settle(50) }
    }

    /**
     * Blocks until the edit is written, so a following ime or open call reads it.
     */
    fun store(block: (MutablePreferences) -> Unit) = runBlocking { context.dataStore.edit { block(it) } }

    fun prefs(): Preferences = runBlocking { context.dataStore.data.first() }

    class Ime(val service: IMEService, val editor: EditText, val info: EditorInfo) {
        lateinit var view: View
        val text get() = editor.text.toString()
        fun showInput(): View {
            // The view is created before onStartInputView, and settle lets posted work land before
            // the first tap.
            view = service.onCreateInputView()
            service.onStartInputView(info, false)
            settle()
            return view
        }
        /** Puts the editor in a focused window: key events (backspace) reach an editor only through it, as on a device. */
        fun inWindow() {
            val window = Robolectric.buildActivity(android.app.Activity::class.java).setup()
            window.get().setContentView(editor)
            window.windowFocusChanged(true)
            editor.requestFocus()
        }
        fun tap(label: String) = Ui.click(Ui.findText(view, label))
        fun tapDrawable(id: Int) = Ui.click(Ui.findDrawable(view, id))
        fun dump() = Ui.dump(view)
    }

    /** IMEService created and bound to an EditText as Android does, its input view shown. */
    fun ime(): Ime {
        val service = Robolectric.buildService(IMEService::class.java).create().get()
        val editor = EditText(context)
        val info = EditorInfo().apply { inputType = android.text.InputType.TYPE_CLASS_TEXT }
        // The editor's own connection, so text the service commits ends up in editor, which text
        // reads.
        val ic = editor.onCreateInputConnection(info)
        service.onCreateInputMethodInterface().let { (it as android.view.inputmethod.InputMethod).startInput(ic, info) }
        val ime = Ime(service, editor, info)
        ime.showInput()
        return ime
    }
}
