/*
 * Launches the activity's theme task on its lifecycle scope, handing it the State itself so the
 * task reads the theme current when it runs.
 */
package app.keyboard

import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import com.garbeno.keyboard.SettingActivity
import kotlinx.coroutines.launch
import style.KeyboardScheme

/** The settings dark-theme row: flips the stored "dark" flag against the theme shown. */
class ThemeToggleAction(
    private val activity: SettingActivity,
    private val themeState: State<KeyboardScheme>
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch { activity.settingActivityTask(themeState) }
    }
}
