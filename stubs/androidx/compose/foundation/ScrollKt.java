// Stands in for ScrollKt: rememberScrollState and verticalScroll.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composeui.Element;

public final class ScrollKt {
    public static ScrollState rememberScrollState(Composer c) {
        // Returns a new state on every call, unlike Compose, which remembers one.
        return new ScrollState();
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return Element.add(modifier, "verticalScroll", null, null);
    }
}
