// Stands in for RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package androidx.compose.foundation.shape;

import composeui.Shape;

/**
 * Int is dp here, percent in Compose.
 */
public final class RoundedCornerShapeKt {
    public static final Shape CircleShape = new Shape("Circle");

    public static Shape RoundedCornerShape(float dp) {
        return new Shape("Rounded(" + dp + "dp)");
    }

    public static Shape RoundedCornerShape(int dp) {
        return RoundedCornerShape((float) dp);
    }
}
