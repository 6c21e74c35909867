// Stands in for SuspendingPointerInputFilterKt: a = pointerInput(key, block), block a suspend PointerInputScope.() -> Unit (a Function2 of receiver and continuation); composeui.PointerInput runs it.
package e0;

import composeui.Element;

public final class y_2 {
    public static O.l_2 a(O.l_2 modifier, Object key, Object block) {
        return Element.add(modifier, "pointerInput", key, block);
    }
}
