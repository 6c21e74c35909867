/*
 * Setup steps that the setup button and its label branch on.
 */
package app.keyboard

/** Setup progress: DISABLE = not enabled, ENABLE = enabled but not the default, DEFAULT = ready. */
enum class StatusState {
    DISABLE, ENABLE, DEFAULT
}
