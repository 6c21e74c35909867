// Stands in for RowScopeInstance (also the RowScope type): a = weight; q.L_2 is the same class under its other name.
package app.ime;

import composeui.Element;

public class L_2 {
    public static final L_2 a = new L_2();

    protected L_2() {
    }

    public static O.l_2 a(L_2 scope, O.l_2 modifier, float weight) {
        return Element.add(modifier, "weight", weight, null);
    }
}
