// Stands in for material3 ColorSchemeKt: lightColorScheme with R8-pruned arguments, primary (bit 0 of mask = default)
// and surface (bit 15), and LocalColorScheme, which MaterialTheme provides.
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme =
            CompositionLocalKt.staticCompositionLocalOf(() -> lightColorScheme(0L, 0L, -1));

    public static ColorScheme lightColorScheme(long primary, long surface, int mask) {
        return new ColorScheme((mask & 1) != 0 ? 0xFF6750A4L << 32 : primary, (mask & 32768) != 0 ? 0xFFFFFBFEL << 32 : surface,
                0xFF1C1B1FL << 32);
    }
}
