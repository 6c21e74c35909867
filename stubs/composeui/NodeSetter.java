// Stands in for the ComposeUiNode Set* updaters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier): sets one named value on the node.
package composeui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Unit> {
    public final String name;

    public NodeSetter(String name) {
        this.name = name;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        ((UiNode) node).set(name, value);
        return Unit.INSTANCE;
    }
}
