/*
 * Describes one character key and where its press preview sits. KeyData carries labels, long-press
 * characters, text sizes, touch gaps and a PreviewInsets. Its gap defaults come from dp(), which
 * hands back one shared Dp per float, so equal keys keep comparing and hashing equal.
 */
package keys

import androidx.compose.ui.unit.Dp

/**
 * Places a key's preview bubble: its row gets start/end padding (dp), then a spacer of startWeight,
 * the bubble (weight 1.9) and a spacer of endWeight.
 */
data class PreviewInsets(
    @JvmField val start: Float,
    @JvmField val end: Float,
    @JvmField val startWeight: Float,
    @JvmField val endWeight: Float
)

/**
 * Grows by one entry per distinct float and is never cleared; for example, calling dp(2.5f) twice
 * returns the same Dp object.
 */
private val dps = HashMap<Float, Dp>()

/**
 * One shared Dp per value, so that KeyData equality (it is a map key) holds whatever Dp's own
 * equality is.
 */
internal fun dp(value: Float): Dp = dps.getOrPut(value) { Dp(value) }

/**
 * A character key. Shiftable keys show label in lower case and upperLabel in upper case; keys that
 * are not shiftable show upperLabel (the second-layer letter) while shifted or long-pressed.
 * lowerAltChar / upperAltChar are the long-press characters; hint is a corner glyph shown in lower case.
 * Text sizes are sp; the gaps belong to the key's touch area.
 */
data class KeyData(
    @JvmField val label: String,
    @JvmField val upperLabel: String? = null,
    @JvmField val lowerAltChar: Char? = null,
    @JvmField val upperAltChar: Char? = null,
    @JvmField val shiftable: Boolean = false,
    @JvmField val offsetLowerLabel: Boolean = false,
    @JvmField val offsetUpperLabel: Boolean = false,
    @JvmField val lowerTextSize: Int = 22,
    @JvmField val upperTextSize: Int = 22,
    @JvmField val hint: String? = null,
    @JvmField val hintTextSize: Int = 10,
    @JvmField val leftGap: Dp = dp(2.5f),
    @JvmField val topGap: Dp = dp(4f),
    @JvmField val rightGap: Dp = dp(2.5f),
    @JvmField val bottomGap: Dp = dp(4f),
    @JvmField val previewInsets: PreviewInsets = PreviewInsets(0f, 0f, 1f, 1f),
    @JvmField val previewBottom: Dp = dp(0f)
)
