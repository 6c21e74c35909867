// Stands in for foundation's Image: an Image node with the painter's drawable id; bit i of d = argument i defaulted.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import composeui.Emit;

public final class ImageKt {
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void Image(Painter painter, String description, Modifier modifier, Alignment alignment, Object contentScale,
            float alpha, Object colorFilter, Composer c, int changed, int d) {
        // Alignment, alpha and colorFilter are dropped here, unlike Compose's Image, which applies
        // them.
        Emit.begin(c, 0x7E12, "Image", (d & 4) != 0 ? null : modifier);
        Emit.set(c, "drawable", painter.id);
        Emit.set(c, "description", description);
        Emit.set(c, "contentScale", (d & 16) != 0 ? null : contentScale);
        Emit.end(c);
    }
}
