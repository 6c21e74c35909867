// Stands in for material3 Icon: an Icon node with the painter's drawable id and the tint; bit i of d = argument i defaulted.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import composeui.Emit;

public final class IconKt {
    public static void Icon(Painter painter, String description, Modifier modifier, long tint, Composer c, int changed, int d) {
        Emit.begin(c, 0x7E11, "Icon", (d & 4) != 0 ? null : modifier);
        Emit.set(c, "drawable", painter.id);
        Emit.set(c, "description", description);
        // A defaulted tint is null; Compose uses the current content colour.
        Emit.set(c, "color", (d & 8) != 0 ? null : tint);
        Emit.end(c);
    }
}
