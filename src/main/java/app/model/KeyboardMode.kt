/*
 * Key layouts that keyRows builds rows for: letters, and two symbol pages.
 */
package app.model

enum class KeyboardMode {
    LETTERS, SYMBOLS1, SYMBOLS2
}
