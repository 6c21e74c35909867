// Stands in for BoxScopeInstance (also the BoxScope type): a(modifier, alignment) = Modifier.align.
package androidx.compose.foundation.layout;

import composeui.Element;

public final class a_2 {
    public static final a_2 a = new a_2();

    public O.l_2 a(O.l_2 modifier, O.d_2 alignment) {
        return Element.add(modifier, "align", alignment, null);
    }
}
