// Stands in for a material3 shape constant: b = the small rounded shape (a guess).
package A;

import composeui.Shape;

public final class z_2 {
    public static final Shape b = new Shape("Small");
}
