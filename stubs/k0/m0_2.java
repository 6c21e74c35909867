// Stands in for the CompositionLocals holder: k = LocalLayoutDirection (also CompositionLocalsKt.getLocalLayoutDirection()).
package k0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;

public final class m0_2 {
    public static final ProvidableCompositionLocal<LayoutDirection> k =
            CompositionLocalKt.staticCompositionLocalOf(() -> LayoutDirection.Ltr);
}
