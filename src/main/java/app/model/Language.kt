/*
 * Languages; declaration order also indexes the space bar's names.
 */
package app.model

/** The ordinal is the digit stored in the "langs" and "lango" preferences. */
enum class Language {
    SORANI, ENGLISH, PERSIAN, ARABIC, KURMANJI, TURKISH
}
