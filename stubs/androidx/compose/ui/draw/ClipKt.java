// Stands in for ClipKt: clip(shape).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import composeui.Element;
import composeui.Shape;

public final class ClipKt {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return Element.add(modifier, "clip", shape, null);
    }
}
