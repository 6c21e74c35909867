/*
 * Turns an integer action code into one keyboard action on the service when invoked. Code 0
 * deletes, 1 starts a preferences edit and gives haptic feedback, 2 handles enter, and any other
 * code opens the settings screen. Codes 0 and 2 work through the service's current input
 * connection, and code 2 also updates its state flow.
 */
package app.keyboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.CombinedVibration
import android.os.Vibrator
import android.os.VibratorManager
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import app.haptics.vibrateEffect
import app.model.KeyboardMode
import app.model.Language
import app.model.ShiftState
import com.garbeno.keyboard.IMEService
import com.garbeno.keyboard.SettingActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImeActionRunnable(
    private val service: IMEService,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when(action) {
            0->{
                // A down event then an up event for DEL, so the editor sees a full key press and
                // deletes before the cursor.
                service.currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                service.currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            1->{
                // Launched in the service's lifecycle scope, so the edit runs apart from the
                // vibration below and is cancelled with the service.
                service.lifecycleScope.launch {
                    service.imeLaunchCoroutine()
                }
                // Without the VIBRATE permission the press is silent. Otherwise the vibrator API
                // follows the platform level: VibratorManager from 31, an effect from 26, and a
                // fixed 35 ms pulse before that.
                if(service.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                    if(Build.VERSION.SDK_INT>=31) {
                        val vm = service.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vm.vibrate(CombinedVibration.createParallel(vibrateEffect))
                    }
                    else if(Build.VERSION.SDK_INT>=26){
                        val vm = service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vm.vibrate(vibrateEffect)
                    }
                    else {
                        val vm = service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vm.vibrate(35)
                    }
                }
            }
            2->{
                // imeAction becomes NONE when the editor disables enter actions, 256 when it has a
                // label, or else the action bits of imeOptions, such as IME_ACTION_SEARCH.
                val info = service.currentInputEditorInfo
                // 256 marks an editor that supplies its own action label
                val imeAction = if ((info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0)
                    EditorInfo.IME_ACTION_NONE
                else if (info.actionLabel != null) 256
                else info.imeOptions and EditorInfo.IME_MASK_ACTION
                val current = service.state.value
                // A labelled editor gets its own actionId back, any other non-NONE action is
                // performed as is, and only NONE falls through to a newline.
                if (256 == imeAction) service.currentInputConnection.performEditorAction(
                    service.currentInputEditorInfo.actionId
                )
                else if (EditorInfo.IME_ACTION_NONE != imeAction) service.currentInputConnection.performEditorAction(
                    imeAction
                )
                else {
                    // Only when a plain newline is committed: these three languages switch to EN
                    // shift unless shift is already CAPS.
                    if (current.shift != ShiftState.CAPS && (current.language == Language.ENGLISH || current.language == Language.KURMANJI || current.language == Language.TURKISH)) {
                        service.state.update { it.copy(shift = ShiftState.EN) }
                    }
                    // A newCursorPosition of 1 places the cursor after the newline.
                    service.currentInputConnection.commitText("\n",1)
                }
                // Every enter path ends on the letters layout with the emoji panel closed.
                service.state.update { it.copy(mode = KeyboardMode.LETTERS, isEmojiMode = false) }
            }
            else->{
                // NEW_TASK is needed to start an activity from a service context, and
                // EXCLUDE_FROM_RECENTS keeps the settings screen out of recents.
                var it = Intent(service, SettingActivity::class.java)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                service.startActivity(it)
            }
        }
    }
}
