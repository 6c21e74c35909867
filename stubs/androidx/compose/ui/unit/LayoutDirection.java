// Stands in for androidx.compose.ui.unit.LayoutDirection, the one layout-direction enum.
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
