// Stands in for material3 Divider: a Divider node; bit i of d = argument i defaulted.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composeui.Emit;

public final class DividerKt {
    public static void Divider(Modifier modifier, float thickness, long color, Composer c, int changed, int d) {
        Emit.begin(c, 0x7E15, "Divider", (d & 1) != 0 ? null : modifier);
        Emit.set(c, "thickness", (d & 2) != 0 ? 1f : thickness);
        // Defaulted colour is null; Compose uses a theme colour.
        Emit.set(c, "color", (d & 4) != 0 ? null : color);
        Emit.end(c);
    }
}
