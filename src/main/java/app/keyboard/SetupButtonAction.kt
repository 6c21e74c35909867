/*
 * Routes the setup screen's single button to the action the current step needs, reading status at
 * click time so one instance serves every step.
 */
package app.keyboard

import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import com.garbeno.keyboard.MainActivity
import com.garbeno.keyboard.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The setup screen's button, by step: DISABLE opens the input method settings and polls (on the
 * activity's setupJob) until the keyboard is enabled; ENABLE opens the input method picker;
 * DEFAULT opens the keyboard's settings.
 */
class SetupButtonAction(
    private val status: State<StatusState>,
    private val activity: MainActivity,
    private val imm: InputMethodManager
) : () -> Unit {
    override fun invoke() {
        when (status.value) {
            StatusState.DISABLE -> {
                activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
                // Each DISABLE click launches one more poll on the main thread under setupJob, and
                // cancelling setupJob stops all of them.
                CoroutineScope(activity.setupJob + Dispatchers.Main).launch { imm.inputMethodCheckCoroutine(activity) }
            }
            StatusState.ENABLE -> imm.showInputMethodPicker()
            StatusState.DEFAULT -> activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
