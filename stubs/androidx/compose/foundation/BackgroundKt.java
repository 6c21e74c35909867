// Stands in for BackgroundKt: background(color, shape), the shape a rectangle when not given.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import composeui.Element;
import composeui.Shape;

public final class BackgroundKt {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Element.add(modifier, "background", color, shape);
    }

    public static Modifier background(Modifier modifier, long color) {
        return background(modifier, color, RectangleShapeKt.RectangleShape);
    }
}
