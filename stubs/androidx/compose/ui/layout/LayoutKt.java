// Stands in for LayoutKt: modifierMaterializerOf, whose lambda sets the modifier on the node being built.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composeui.NodeSetter;
import composeui.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutKt {
    /** The lambda is invoked as (updater, composer, changed) between createNode/useNode and endNode. */
    public static Function3 modifierMaterializerOf(Modifier modifier) {
        return (Function3<Object, Object, Object, Unit>) (updater, composer, changed) -> {
            Composer c = (Composer) composer;
            c.startReplaceableGroup(509942095);
            // Sets the modifier as given; Compose first materializes composed modifiers.
            Updater.set(c, modifier, new NodeSetter("modifier"));
            c.endReplaceableGroup();
            return Unit.INSTANCE;
        };
    }
}
