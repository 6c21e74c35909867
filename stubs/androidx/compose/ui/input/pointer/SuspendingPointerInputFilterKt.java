// Stands in for SuspendingPointerInputFilterKt: pointerInput(key, block), block a suspend PointerInputScope.() -> Unit (a Function2
// of receiver and continuation); composeui.PointerInput runs it.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.Modifier;
import composeui.Element;

public final class SuspendingPointerInputFilterKt {
    public static Modifier pointerInput(Modifier modifier, Object key, Object block) {
        return Element.add(modifier, "pointerInput", key, block);
    }
}
