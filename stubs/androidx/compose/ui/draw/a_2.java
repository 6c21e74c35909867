// Stands in for ClipKt: a = clip(shape).
package androidx.compose.ui.draw;

import composeui.Element;
import composeui.Shape;

public final class a_2 {
    public static O.l_2 a(O.l_2 modifier, Shape shape) {
        return Element.add(modifier, "clip", shape, null);
    }
}
