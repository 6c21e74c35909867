/*
 * ZWNJ lets Arabic-script text stop letters joining without adding a visible space.
 */
package app.tasks

import kotlin.jvm.internal.Lambda

/**
 * The semi-space key: commits a zero-width non-joiner (U+200C).
 */
class SemiSpaceAction(
    @JvmField val commit: (String) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        commit("\u200C")
    }
}
