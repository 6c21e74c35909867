// Stands in for ColumnScopeInstance (also the ColumnScope type): weight.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import composeui.Element;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    public static Modifier weight(ColumnScopeInstance scope, Modifier modifier, float weight) {
        return Element.add(modifier, "weight", weight, null);
    }
}
