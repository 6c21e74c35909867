// Stands in for PaddingKt: padding(horizontal, vertical) and padding(start, top, end, bottom); bit i of mask = argument i
// defaulted to 0.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import composeui.Element;

public final class PaddingKt {
    /** padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        // Negative values pass through here, while Compose's padding rejects them.
        return Element.add(modifier, "padding", new float[] {h, v, h, v}, null);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Element.add(modifier, "padding", new float[] {(mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom}, null);
    }
}
