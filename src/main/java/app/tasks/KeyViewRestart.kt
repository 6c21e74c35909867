/*
 * Captures one KeyView call, row scope, shift, scheme and pop callbacks included, so the key's
 * restart scope can rerun it during recomposition.
 */
package app.tasks

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import keys.KeyData
import kotlin.jvm.internal.Lambda
import style.KeyboardScheme

/**
 * Recomposes KeyView with the arguments it was first called with.
 */
class KeyViewRestart(
    @JvmField val rowScope: RowScopeInstance,
    @JvmField val lowercase: Boolean,
    @JvmField val scheme: KeyboardScheme,
    @JvmField val commit: (Boolean) -> Unit,
    @JvmField val setPop: (Boolean) -> Unit,
    @JvmField val removePop: () -> Unit,
    @JvmField val keyData: KeyData,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * A rerun shows the lowercase and scheme of the captured call; newer values reach the key only
     * when its parent calls KeyView again.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is forced on the first call's flags; the flags passed in are not used.
        CoroutineUtils.KeyView(rowScope, lowercase, scheme, commit, setPop, removePop, keyData, composer, changed or 1)
    }
}
