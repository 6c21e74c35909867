/*
 * Captures one EmojiGrid call so its restart scope can rerun it during recomposition with the same
 * list and click handler.
 */
package app.tasks

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Recomposes EmojiGrid with the arguments it was first called with.
 */
class EmojiGridRestart(
    @JvmField val emojis: List<*>,
    @JvmField val onClickEmoji: (Any?) -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is forced on the first call's flags; the flags passed in are not used.
        CoroutineUtils.EmojiGrid(emojis, onClickEmoji, composer, changed or 1)
    }
}
