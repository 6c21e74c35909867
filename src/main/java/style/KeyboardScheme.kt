/*
 * Holds the light and dark colour schemes as packed Compose colour values. Each constant passes
 * twelve ARGB literals through color(), so 0xFFFFFFFF is stored as 0xFFFFFFFF00000000.
 */
package style

/** Packs an ARGB colour the way Compose stores an sRGB Color: the ARGB int in the high 32 bits. */
private fun color(argb: Long): Long = argb shl 32

/**
 * The literals are matched to fields purely by position, so reordering these parameters swaps
 * colours in both constants.
 */
enum class KeyboardScheme(
    @JvmField val backgroundColor: Long,
    @JvmField val emojiBackgroundColor: Long,
    @JvmField val keyColor: Long,
    @JvmField val keyPressedColor: Long,
    @JvmField val specialKeyColor: Long,
    @JvmField val textColor: Long,
    @JvmField val hintColor: Long,
    @JvmField val previewPressedColor: Long,
    @JvmField val symbolColor: Long,
    @JvmField val letterColor: Long,
    @JvmField val shiftActive: Long,
    @JvmField val shiftInactive: Long
) {
    // A pressed preview draws its label in keyColor on previewPressedColor.
    LIGHT(
        color(0xFFE3E6EA), color(0xFFF1F3F4), color(0xFFFFFFFF), color(0xFFB9BFC7), color(0xFFCDD2D8),
        color(0xFF202124), color(0xFF6B7075), color(0xFF1A73E8), color(0xFF3C4043), color(0xFF202124),
        color(0xFF1A73E8), color(0xFF3C4043)
    ),
    DARK(
        color(0xFF1E1F22), color(0xFF28292C), color(0xFF3C3F43), color(0xFF6A6F75), color(0xFF2C2E31),
        color(0xFFECEDEF), color(0xFF9AA0A6), color(0xFF8AB4F8), color(0xFFE3E5E8), color(0xFFECEDEF),
        color(0xFF8AB4F8), color(0xFFBDC1C6)
    )
}
