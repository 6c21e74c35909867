/*
 * Snapshots the keyboard's whole UI state as one immutable value, and builds each new snapshot
 * through the masked copy so a caller replaces only the fields it means to.
 */
package app.keyboard

import app.model.KeyboardMode
import app.model.Language
import app.model.ShiftState
import style.KeyboardScheme

/** The field order is the bit index used by the mask of [copy]. */
data class KeyboardState(
    @JvmField val mode: KeyboardMode,
    @JvmField val shift: ShiftState,
    @JvmField val theme: KeyboardScheme,
    @JvmField val isEmojiMode: Boolean,
    @JvmField val emojis: List<Pair<String, Int>>,
    @JvmField val language: Language,
    @JvmField val languages: List<Language>
) {
    /**
     * Example: mask 26 (bits 1, 3 and 4) keeps shift, isEmojiMode and emojis, so copy(state,
     * SYMBOLS1, null, true, null, 26) changes only mode. isEmojiMode has no null escape: with bit
     * 3 clear the argument always wins.
     */
    companion object {
        /**
         * Bit i of mask set keeps field i of state; a cleared bit takes the argument (a null argument
         * keeps the field too). theme, language and languages (fields 2, 5, 6) are always kept.
         */
        @JvmStatic
        fun copy(
            state: KeyboardState,
            mode: KeyboardMode?,
            shift: ShiftState?,
            isEmojiMode: Boolean,
            emojis: List<Pair<String, Int>>?,
            mask: Int
        ): KeyboardState = state.copy(
            mode = if (mask and 1 == 0 && mode != null) mode else state.mode,
            shift = if (mask and 2 == 0 && shift != null) shift else state.shift,
            isEmojiMode = if (mask and 8 == 0) isEmojiMode else state.isEmojiMode,
            emojis = if (mask and 16 == 0 && emojis != null) emojis else state.emojis
        )
    }
}
