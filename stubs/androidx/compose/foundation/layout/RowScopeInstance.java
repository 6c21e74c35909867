// Stands in for RowScopeInstance (also the RowScope type): weight.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import composeui.Element;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public static Modifier weight(RowScopeInstance scope, Modifier modifier, float weight) {
        // Compose rejects non-positive weights; any is kept here.
        return Element.add(modifier, "weight", weight, null);
    }
}
