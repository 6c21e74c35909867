/*
 * Builds the character-key grids for each language and keyboard mode, and positions each key's
 * preview bubble. letters, symbols1 and symbols2 produce raw rows through the latin, arabic and
 * symbols helpers. place then copies every key with indentation gaps, preview weights and a
 * preview bottom. keyRows memoises the placed rows per language and mode, so repeated calls share
 * the same objects.
 */
package keys

import app.model.KeyboardMode
import app.model.Language

// Geometry the preview positions assume (KeyboardKeys lays the rows out): every row, the bottom row
// included, is about ROW_HEIGHT dp high; a character key has weight 1, and shift and backspace beside
// the last character row have SIDE_WEIGHT each.
private const val ROW_HEIGHT = 62f
private const val SIDE_WEIGHT = 1.5f
// Bubble width in key widths (its weight in the preview row is 1.9); Compose rejects a weight of 0.
private const val BUBBLE = 1.5f
/**
 * Both spacer weights in place are floored to this value, so a bubble pushed fully against an edge
 * still yields a valid weight.
 */
private const val MIN_WEIGHT = 0.01f
// Portrait width (dp) used to turn the half-key indentation of shorter rows into dp.
private const val WIDTH = 360f

/**
 * Each digit string lists 1 to 9 and then 0, the left-to-right order of the top row, so index i
 * gives the digit for key i.
 */
private const val LATIN_DIGITS = "1234567890"
private const val ARABIC_DIGITS = "١٢٣٤٥٦٧٨٩٠"
private const val PERSIAN_DIGITS = "۱۲۳۴۵۶۷۸۹۰"

/** Shiftable Latin keys; the first digits.length keys long-press to a digit, shown as hint. */
private fun latin(letters: String, upper: String = letters.uppercase(), digits: String = ""): List<KeyData> =
    letters.mapIndexed { i, c ->
        val digit = digits.getOrNull(i)
        // The digit becomes both lowerAltChar and upperAltChar, so a long-press gives the digit in
        // either case. Keys past the end of digits get null and no hint. upper is read by
        // position, so it must be at least as long as letters.
        KeyData(c.toString(), upper[i].toString(), digit, digit, shiftable = true, hint = digit?.toString())
    }

/** Arabic-script keys, not shiftable: space-separated letters and their second-layer letters ("-" = none). */
private fun arabic(letters: String, upper: String, digits: String = ""): List<KeyData> {
    // alts needs as many entries as letters, or alts[i] throws.
    val alts = upper.split(" ")
    return letters.split(" ").mapIndexed { i, letter ->
        val digit = digits.getOrNull(i)
        // A "-" becomes null, leaving the key with no second-layer letter. The digit is set only
        // as lowerAltChar, and shiftable stays false.
        KeyData(letter, alts[i].takeIf { it != "-" }, digit, hint = digit?.toString())
    }
}

/** Symbol keys, one per character; native[i], where given, is the long-press character and hint. */
private fun symbols(chars: String, native: String = ""): List<KeyData> = chars.mapIndexed { i, c ->
    val alt = native.getOrNull(i)
    // Only lowerAltChar is set; with no native string, no key gets an alternative or a hint.
    KeyData(c.toString(), lowerAltChar = alt, hint = alt?.toString())
}

// Rows are listed left to right for every language, as the keys stand on the standard layouts.
private fun letters(language: Language): List<List<KeyData>> = when (language) {
    // English has ten top keys and ten digits, so every top key gets one. Kurmanji's twelve-key
    // top row leaves ê and û without a digit.
    Language.ENGLISH -> listOf(latin("qwertyuiop", digits = LATIN_DIGITS), latin("asdfghjkl"), latin("zxcvbnm"))
    Language.KURMANJI -> listOf(
        latin("qwertyuiopêû", digits = LATIN_DIGITS), latin("asdfghjklşî"), latin("zxcçvbnm")
    )
    // Turkish Q: dotless ı pairs with I, i with dotted İ.
    Language.TURKISH -> listOf(
        latin("qwertyuıopğü", "QWERTYUIOPĞÜ", LATIN_DIGITS),
        latin("asdfghjklşi", "ASDFGHJKLŞİ"),
        latin("zxcvbnmöç")
    )
    // Sorani on the phonetic QWERTY positions; the second layer holds ڕ ێ ش ڵ چ and Arabic letters.
    Language.SORANI -> listOf(
        arabic("ق و ە ر ت ی ئ ح ۆ پ", "- - - ڕ ط ێ ء ع ؤ ث", ARABIC_DIGITS),
        arabic("ا س د ف گ ه ژ ک ل", "آ ش ذ إ غ ھ أ ك ڵ"),
        arabic("ز خ ج ڤ ب ن م", "ض ص چ ظ - ة ـ")
    )
    // Persian standard (ISIRI 9147); the first row's second layer is the harakat.
    Language.PERSIAN -> listOf(
        arabic(
            "ض ص ث ق ف غ ع ه خ ح ج چ", "\u0652 \u064C \u064D \u064B \u064F \u0650 \u064E \u0651 - - - -",
            PERSIAN_DIGITS
        ),
        arabic("ش س ی ب ل ا ت ن م ک گ", "ؤ ئ ي إ أ آ ة » « : ؛"),
        arabic("ظ ط ز ر ذ د پ و", "ك - ژ - - \u0654 ء -")
    )
    // Arabic 101, with ذ moved into the third row and ئ behind ء.
    Language.ARABIC -> listOf(
        arabic("ض ص ث ق ف غ ع ه خ ح ج د", "\u064E \u064B \u064F \u064C - إ - ÷ × ؛ - -", ARABIC_DIGITS),
        arabic("ش س ي ب ل ا ت ن م ك ط", "\u0650 \u064D - - - أ ـ ، - - -"),
        arabic("ذ ء ؤ ر ى ة و ز ظ", "\u0651 ئ - - آ - - - ؟")
    )
}

/** Symbols 1/2; Arabic-script languages pass their digits (long-press and hint) and get their punctuation. */
private fun symbols1(digits: String): List<List<KeyData>> = listOf(
    symbols(LATIN_DIGITS, digits),
    symbols("@#\$_&-+()/"),
    symbols(if (digits.isEmpty()) "*\"':;!?,." else "*\"':؛!؟،.")
)

/**
 * Shared by every language, with no native alternatives.
 */
private val symbols2 = listOf(symbols("~`|•√π÷×¶∆"), symbols("£€¥¢^°={}\\"), symbols("%©®™✓[]<>"))

/** Sets each key's preview position; shorter rows above the last are indented by half a key per missing key. */
private fun place(rows: List<List<KeyData>>): List<List<KeyData>> {
    // English letters give a widest row of 10, so the 9-key middle row is indented; the 7-key last
    // row never is.
    val widest = rows.maxOf { it.size }
    // Turns key units into preview-row weights. The bubble has weight 1.9 for BUBBLE (1.5) key
    // widths, so one key width is about 1.27 weight.
    val scale = 1.9f / BUBBLE
    return rows.mapIndexed { r, row ->
        val last = r == rows.lastIndex
        // Only the last row has shift and backspace beside it, so only its keys sit SIDE_WEIGHT
        // further right.
        val side = if (last) SIDE_WEIGHT else 0f
        // Half the width of the missing keys, in dp. For English's middle row this is (10 − 9) ×
        // 360 / 10 / 2 = 18 dp on each side.
        val indent = if (last) 0f else (widest - row.size) * WIDTH / widest / 2
        // The row's full width in key units, side keys included: 7 + 2 × 1.5 = 10 for English's
        // last row.
        val units = row.size + 2 * side
        // The bubble's bottom sits at the middle of the key: the rows below it, the bottom row, half a row.
        val bottom = dp((rows.size - r + 0.5f) * ROW_HEIGHT)
        row.mapIndexed { i, key ->
            // Centred over the key, pushed inwards at the edges.
            val center = (side + i + 0.5f).coerceIn(BUBBLE / 2, units - BUBBLE / 2)
            // Labels and sizes are kept; only the gaps and preview fields change. The indent is
            // added to the outer gaps of the first and last keys, so the row still spans the full
            // width and the extra space stays part of those keys' touch areas.
            key.copy(
                leftGap = if (i == 0 && indent > 0f) dp(key.leftGap.value + indent) else key.leftGap,
                rightGap = if (i == row.lastIndex && indent > 0f) dp(key.rightGap.value + indent) else key.rightGap,
                previewInsets = PreviewInsets(
                    indent, indent,
                    maxOf((center - BUBBLE / 2) * scale, MIN_WEIGHT),
                    maxOf((units - center - BUBBLE / 2) * scale, MIN_WEIGHT)
                ),
                previewBottom = bottom
            )
        }
    }
}

/**
 * Filled on first request for each language and mode pair, and never cleared.
 */
private val cache = HashMap<Pair<Language, KeyboardMode>, List<List<KeyData>>>()

/**
 * The character keys of a layout, top row first, each row left to right; special keys are added by
 * KeyboardKeys. Built once per pair, so the same KeyData objects come back on every call.
 */
fun keyRows(language: Language, mode: KeyboardMode): List<List<KeyData>> = cache.getOrPut(language to mode) {
    // place runs once per pair, on the cache miss.
    place(
        when (mode) {
            KeyboardMode.LETTERS -> letters(language)
            // Latin languages pass an empty string, which picks the ASCII punctuation row and
            // gives the digit keys no alternative.
            KeyboardMode.SYMBOLS1 -> symbols1(
                when (language) {
                    Language.SORANI, Language.ARABIC -> ARABIC_DIGITS
                    Language.PERSIAN -> PERSIAN_DIGITS
                    else -> ""
                }
            )
            // symbols2 ignores the language, but the result is still cached per pair, so each
            // language gets its own placed copy.
            KeyboardMode.SYMBOLS2 -> symbols2
        }
    )
}
