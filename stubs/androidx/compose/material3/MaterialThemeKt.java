// Stands in for material3 MaterialThemeKt: MaterialTheme provides the colour scheme around its content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeKt {
    /** MaterialTheme(colorScheme, shapes, typography, content); bit i of d = argument i defaulted. */
    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Object typography, Function2 content, Composer c,
            int changed, int d) {
        ColorScheme scheme = (d & 1) != 0 ? ColorSchemeKt.lightColorScheme(0L, 0L, -1) : colorScheme;
        // Only colours are provided; Compose also provides shapes and typography.
        CompositionLocalKt.CompositionLocalProvider(ColorSchemeKt.LocalColorScheme.provides(scheme), content, c, 0);
    }
}
