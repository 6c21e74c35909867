// Stands in for BoxScopeInstance (also the BoxScope type): align(modifier, alignment).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import composeui.Element;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public Modifier align(Modifier modifier, Alignment alignment) {
        return Element.add(modifier, "align", alignment, null);
    }
}
