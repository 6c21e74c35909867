/*
 * Serves as an emoji cell's click handler: it commits the emoji text first, then records the whole
 * pair, so repeat picks of one emoji collapse in the set.
 */
package app.tasks

import kotlin.jvm.internal.Lambda

/**
 * An emoji cell's click with its (emoji, drawable id) pair: commits the emoji and records the pick
 * in committed, which PendingWriteFlusher hands to addToRecents when the panel closes.
 */
class EmojiCommitAction(
    @JvmField val commit: (String) -> Unit,
    @JvmField val committed: MutableSet<Any?>
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(item: Any?) {
        commit((item as Pair<*, *>).first as String)
        committed.add(item)
    }
}
