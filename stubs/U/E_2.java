// Stands in for RectangleShapeKt: a = RectangleShape.
package U;

import composeui.Shape;

public final class E_2 {
    public static final Shape a = new Shape("Rectangle");
}
