// Stands in for ComposeUiNode.Constructor: makes a new node of the UI stand-in.
package composeui;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<UiNode> {
    @Override
    public UiNode invoke() {
        return UiNode.create();
    }
}
