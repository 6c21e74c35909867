/*
 * Backs two small function objects. One records a key's pressed flag in a captured map. The other
 * decides whether this app's input method is disabled, enabled or the system default, then shows
 * the setup screen. invoke picks the body by variant and casts its two arguments to what that body
 * expects. The screen body writes the status into the activity's setupState flow, collects it as
 * Compose state, and passes it with the input method manager to SetupScreen under a right-to-left
 * layout.
 */
package app.ime

import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.CompositionLocalsKt
import app.keyboard.SetupScreen
import app.keyboard.StatusState
import com.garbeno.keyboard.MainActivity
import compose.host.ComposerUtils
import keys.KeyData
import kotlinx.coroutines.flow.MutableStateFlow

// Two small lambdas share this class; `variant` selects which body runs.
class ImeSetupLambda(
    @JvmField val variant: Int,
    @JvmField val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        // The body runs unless (changed and 0xb) equals 2 and the composer is skipping; for
        // example, changed 3 gives 3, so the body runs.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val activity = captured as MainActivity
            val systemService = activity.getSystemService("input_method")
            val manager = systemService as InputMethodManager
            var stateFlow: MutableStateFlow<StatusState>
            // The status is recomputed and written with compareAndSet(current, status) until
            // no other writer changed the flow in between; setupState is re-read on each pass.
            do {
                stateFlow = activity.setupState
                val current = stateFlow.value
                // Find this app's own input method among the enabled ones.
                val info = manager.enabledInputMethodList.firstOrNull { it.packageName == activity.packageName }
                val status = if (info?.id == Settings.Secure.getString(activity.contentResolver, "default_input_method")) {
                    StatusState.DEFAULT
                } else if (info != null) {
                    // Being enabled but not yet the default cancels setupJob before the status is
                    // written.
                    activity.setupJob.cancel()
                    StatusState.ENABLE
                } else {
                    StatusState.DISABLE
                }
            } while (!stateFlow.compareAndSet(current, status))
            val state = ComposerUtils.collectAsState(stateFlow, composer)
            ComposerUtils.CompositionLocalProvider(
                CompositionLocalsKt.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Rtl),
                composableLambda(composer, -562411352, true, SetupScreen(activity, state, manager, 1)),
                composer,
                48
            )
            return
        }
        composer.skipToGroupEnd()
        return
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val done = Unit
        when (variant) {
            8 -> {
                val keyData = first as KeyData
                val pressed = second as Boolean
                @Suppress("UNCHECKED_CAST")
                val pressedKeys = captured as MutableMap<KeyData, Boolean>
                // A repeated key overwrites its earlier flag, so the map holds only the latest
                // pressed state for each key.
                pressedKeys.put(keyData, pressed)
                return done
            }
            else -> {
                // Variant 9 builds the setup screen through content.
                content(first as Composer, (second as Number).toInt())
                return done
            }
        }
    }
}
