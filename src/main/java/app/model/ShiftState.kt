/*
 * Shift levels; only DIS draws and commits keys in lowercase.
 */
package app.model

/** DIS = no shift, EN = shift for one character, CAPS = caps lock. */
enum class ShiftState {
    DIS, EN, CAPS
}
