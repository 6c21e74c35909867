/*
 * Holds the emoji catalogue as an enum whose entries pair each emoji string with a bundled
 * drawable, so a cell can draw an image and commit the text.
 */
package app.model

import com.garbeno.keyboard.R

/** Emoji panel categories, each a few (emoji, drawable id) pairs; pager page i (1..8) shows ordinal i - 1. */
enum class Category(@JvmField val emojis: List<Pair<String, Int>>) {
    /**
     * Declaration order is page order and each list's first emoji is its tab label, so reordering
     * entries or a list's head moves tabs and pages; every list needs at least one pair because
     * the tabs read its first.
     */
    SMILEYS(
        listOf(
            "😀" to R.drawable.emoji_grinning,
            "😂" to R.drawable.emoji_joy,
            "😍" to R.drawable.emoji_heart_eyes,
            "😢" to R.drawable.emoji_cry
        )
    ),
    ANIMALS(
        listOf(
            "🐶" to R.drawable.emoji_dog,
            "🐱" to R.drawable.emoji_cat,
            "🦊" to R.drawable.emoji_fox,
            "🐼" to R.drawable.emoji_panda
        )
    ),
    FOOD(
        listOf(
            "🍎" to R.drawable.emoji_apple,
            "🍕" to R.drawable.emoji_pizza,
            "🍔" to R.drawable.emoji_burger,
            "☕" to R.drawable.emoji_coffee
        )
    ),
    ACTIVITY(
        listOf(
            "⚽" to R.drawable.emoji_soccer,
            "🏀" to R.drawable.emoji_basketball,
            "🎨" to R.drawable.emoji_art,
            "🎮" to R.drawable.emoji_game
        )
    ),
    /**
     * Every emoji is committed as its whole string, which may be several chars: surrogate pairs,
     * and in some entries here, in SYMBOLS and in FLAGS, a trailing variation selector.
     */
    PLACES(
        listOf(
            "🚗" to R.drawable.emoji_car,
            "✈️" to R.drawable.emoji_airplane,
            "🏠" to R.drawable.emoji_house,
            "⛰️" to R.drawable.emoji_mountain
        )
    ),
    OBJECTS(
        listOf(
            "💡" to R.drawable.emoji_bulb,
            "📱" to R.drawable.emoji_phone,
            "📚" to R.drawable.emoji_books,
            "⌚" to R.drawable.emoji_watch
        )
    ),
    SYMBOLS(
        listOf(
            "❤️" to R.drawable.emoji_heart,
            "⭐" to R.drawable.emoji_star,
            "✅" to R.drawable.emoji_check,
            "❗" to R.drawable.emoji_exclamation
        )
    ),
    /**
     * The last entry is page 8; adding an entry adds a page and a tab, since both come from
     * values().
     */
    FLAGS(
        listOf(
            "🏁" to R.drawable.emoji_flag_checkered,
            "🚩" to R.drawable.emoji_flag_red,
            "🏳️" to R.drawable.emoji_flag_white,
            "🏴" to R.drawable.emoji_flag_black
        )
    )
}
