// Stands in for AndroidCompositionLocals: a = LocalConfiguration, which ComposeView provides.
package k0;

import android.content.res.Configuration;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class W_2 {
    public static final ProvidableCompositionLocal<Configuration> a = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
}
