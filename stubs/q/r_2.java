// Stands in for ColumnScopeInstance (also the ColumnScope type): c = weight.
package q;

import composeui.Element;

public final class r_2 {
    public static final r_2 a = new r_2();

    public static O.l_2 c(r_2 scope, O.l_2 modifier, float weight) {
        return Element.add(modifier, "weight", weight, null);
    }
}
