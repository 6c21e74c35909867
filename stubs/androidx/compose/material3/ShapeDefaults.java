// Stands in for material3 ShapeDefaults: Small, the small rounded shape (a guess).
package androidx.compose.material3;

import composeui.Shape;

public final class ShapeDefaults {
    public static final Shape Small = new Shape("Small");
}
