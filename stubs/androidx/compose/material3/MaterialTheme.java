// Stands in for the material3 MaterialTheme object: the colour scheme in force and the typography.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class MaterialTheme {
    private static final Typography typography = new Typography();

    public static ColorScheme getColorScheme(Composer c) {
        return c.consume(ColorSchemeKt.LocalColorScheme);
    }

    public static Typography getTypography(Composer c) {
        // Fixed; Compose reads the theme's typography.
        return typography;
    }
}
