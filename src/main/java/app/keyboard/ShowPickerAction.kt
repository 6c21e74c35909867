/*
 * Exposes the picker call as a plain no-argument callback for a button.
 */
package app.keyboard

import android.view.inputmethod.InputMethodManager

/** Opens the system's input method picker (the setup screen's "back to the previous keyboard"). */
class ShowPickerAction(private val imm: InputMethodManager) : () -> Unit {
    override fun invoke() = imm.showInputMethodPicker()
}
