// Stands in for the ComposeUiNode Set* updaters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): sets one named value on the node.
package j0;

import composeui.UiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2<Object, Object, Unit> {
    public final String name;

    public i_2(String name) {
        this.name = name;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        ((UiNode) node).set(name, value);
        return Unit.INSTANCE;
    }
}
