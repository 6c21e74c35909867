// Stands in for RoundedCornerShapeKt: a = CircleShape, a(dp) = RoundedCornerShape.
package v;

import composeui.Shape;

public final class e_2 {
    public static final Shape a = new Shape("Circle");

    public static Shape a(float dp) {
        return new Shape("Rounded(" + dp + "dp)");
    }

    public static Shape a(int dp) {
        return a((float) dp);
    }
}
