// Stands in for Color.Companion: the colours the app uses (LightGray a guess), packed colours.
package androidx.compose.ui.graphics;

public final class Color {
    public static final long Black = 0xFF000000L << 32;
    public static final long LightGray = 0xFFCCCCCCL << 32;
    public static final long White = 0xFFFFFFFFL << 32;
}
