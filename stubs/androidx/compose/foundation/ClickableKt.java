// Stands in for ClickableKt: clickable(onClick).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import composeui.Element;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return Element.add(modifier, "clickable", onClick, null);
    }
}
