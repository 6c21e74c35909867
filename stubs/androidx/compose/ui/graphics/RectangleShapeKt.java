// Stands in for RectangleShapeKt: RectangleShape.
package androidx.compose.ui.graphics;

import composeui.Shape;

public final class RectangleShapeKt {
    public static final Shape RectangleShape = new Shape("Rectangle");
}
