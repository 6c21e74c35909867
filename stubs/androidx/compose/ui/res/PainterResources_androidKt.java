// Stands in for painterResource: the painter of a drawable id.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    public static Painter painterResource(int drawableId, Composer c) {
        // Loads nothing; any id is accepted.
        return new Painter(drawableId);
    }
}
