// Stands in for GraphicsLayerModifierKt: graphicsLayer(block).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import composeui.Element;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerModifierKt {
    public static Modifier graphicsLayer(Function1 block) {
        // Takes no receiver, unlike Compose's extension.
        return Element.add(null, "graphicsLayer", block, null);
    }
}
