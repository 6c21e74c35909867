// Stands in for compose-ui's CompositionLocalsKt: LocalLayoutDirection, the same object as k0.m0_2.k.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;

public final class CompositionLocalsKt {
    public static ProvidableCompositionLocal<LayoutDirection> getLocalLayoutDirection() {
        return k0.m0_2.k;
    }
}
