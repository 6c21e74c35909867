/*
 * Maps every emission of a preferences store to one setting and delegates all Flow calls to that
 * mapped flow, so collectors get a value per store change.
 */
package app.keyboard

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import style.KeyboardScheme

/**
 * One setting read from the store's data. Kind 0: the theme, from "dark", or when that is missing
 * from the system night mode of the Context x (as IMEService.applyPreferences reads it). Kind 1:
 * the string under the key x, "012" when missing (as IMEService reads "langs").
 */
@Suppress("UNCHECKED_CAST")
class PreferenceFlow(data: Flow<Preferences>, x: Any, kind: Int) : Flow<Any> by data.map({
    /**
     * x must be a Context for kind 0 and a string key otherwise, or the cast fails when the flow
     * is collected.
     */
    if (kind == 0) {
        // uiMode and 0x30 keeps only the night-mode bits, and 0x20 there means night mode is on.
        val dark = it[booleanPreferencesKey("dark")] ?: (((x as Context).resources.configuration.uiMode and 0x30) == 0x20)
        if (dark) KeyboardScheme.DARK else KeyboardScheme.LIGHT
    } else {
        it[x as Preferences.Key<String>] ?: "012"
    }
})
