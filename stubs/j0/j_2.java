// Stands in for ComposeUiNode.Constructor: makes a new node of the UI stand-in.
package j0;

import composeui.UiNode;
import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<UiNode> {
    @Override
    public UiNode invoke() {
        return UiNode.create();
    }
}
