// Stands in for ColorKt and GraphicsLayerModifierKt: c packs an ARGB colour (ARGB in the high 32 bits), m unpacks it, g = graphicsLayer.
package androidx.compose.ui.graphics;

import composeui.Element;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static long c(long argb) {
        return argb << 32;
    }

    public static int m(long color) {
        return (int) (color >>> 32);
    }

    public static O.l_2 g(Function1 block) {
        return Element.add(null, "graphicsLayer", block, null);
    }
}
