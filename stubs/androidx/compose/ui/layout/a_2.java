// Stands in for LayoutKt: f = modifierMaterializerOf, whose lambda sets the modifier on the node being built.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    /** The lambda is invoked as (updater, composer, changed) between createNode/useNode and endNode. */
    public static Function3 f(O.l_2 modifier) {
        return (Function3<Object, Object, Object, Unit>) (updater, composer, changed) -> {
            Composer c = (Composer) composer;
            c.startReplaceableGroup(509942095);
            C.r_2.P0(c, modifier, new j0.i_2("modifier"));
            c.endReplaceableGroup();
            return Unit.INSTANCE;
        };
    }
}
