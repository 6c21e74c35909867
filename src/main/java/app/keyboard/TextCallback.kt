/*
 * Turns a language row's character event into a coroutine on the activity's lifecycle scope, so
 * the preference edit stops if the activity is destroyed.
 */
package app.keyboard

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.lifecycleScope
import com.garbeno.keyboard.SettingActivity
import kotlinx.coroutines.launch

/**
 * A settings language row's edit of "langs", given the row's digit. The argument order picks the
 * kind: (activity, key, langState) adds the digit, (langState, activity, key) removes it.
 */
class TextCallback private constructor(
    private val activity: SettingActivity,
    private val key: Preferences.Key<String>,
    private val langState: State<String>,
    private val add: Boolean
) : (Char) -> Unit {
    constructor(activity: SettingActivity, key: Preferences.Key<String>, langState: State<String>) : this(activity, key, langState, true)
    /**
     * The two public constructors differ only in argument order, so swapping activity and
     * langState silently turns an add into a remove.
     */
    constructor(langState: State<String>, activity: SettingActivity, key: Preferences.Key<String>) : this(activity, key, langState, false)

    override fun invoke(char: Char) {
        activity.lifecycleScope.launch {
            if (add) activity.charInputCoroutine(key, langState, char) else activity.charCommitCoroutine(key, langState, char)
        }
    }
}
