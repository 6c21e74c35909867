// Stands in for AndroidCompositionLocals: LocalConfiguration, which ComposeView provides.
package androidx.compose.ui.platform;

import android.content.res.Configuration;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Static here; Compose uses a dynamic never-equal local.
     */
    public static final ProvidableCompositionLocal<Configuration> LocalConfiguration = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
}
