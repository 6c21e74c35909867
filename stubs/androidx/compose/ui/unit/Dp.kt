// Stands in for androidx.compose.ui.unit.Dp as a plain (not value) class, so app data can hold it and Java can read value.
package androidx.compose.ui.unit

data class Dp(@JvmField val value: Float)
