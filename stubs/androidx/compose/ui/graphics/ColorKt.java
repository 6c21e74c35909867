// Stands in for ColorKt: Color packs an ARGB colour (ARGB in the high 32 bits), toArgb unpacks it.
package androidx.compose.ui.graphics;

public final class ColorKt {
    public static long Color(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
