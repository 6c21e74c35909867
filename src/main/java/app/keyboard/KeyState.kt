/*
 * Names the special keys, so the held-key state can mark which one is down.
 */
package app.keyboard

enum class KeyState {
    SPACE, SEMISPACE, ENTER, SHIFT, BACK, SCREEN, LANG
}
