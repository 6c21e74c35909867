// Stands in for material3 MaterialTheme: a provides the colour scheme around content, b reads it, c gives the typography.
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    private static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme =
            CompositionLocalKt.staticCompositionLocalOf(() -> m_2.b(0L, 0L, -1));
    private static final Typography typography = new Typography();

    /** MaterialTheme(colorScheme, shapes, typography, content); bit i of d = argument i defaulted. */
    public static void a(ColorScheme colorScheme, Object shapes, Object typography, Function2 content, Composer c,
            int changed, int d) {
        ColorScheme scheme = (d & 1) != 0 ? m_2.b(0L, 0L, -1) : colorScheme;
        CompositionLocalKt.CompositionLocalProvider(LocalColorScheme.provides(scheme), content, c, 0);
    }

    public static ColorScheme b(Composer c) {
        return c.consume(LocalColorScheme);
    }

    public static Typography c(Composer c) {
        return typography;
    }
}
