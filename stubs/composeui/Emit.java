// Emits one node of the UI stand-in on the composer, the way ComposeNode does (startReusableNode, createNode/useNode, Updater.set, endNode).
package composeui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class Emit {
    private Emit() {}

    /** Opens a group with key, then a node of this kind holding modifier (null = Modifier). */
    public static void begin(Composer c, int key, String kind, Modifier modifier) {
        c.startReplaceableGroup(key);
        // Unlike ReusableComposeNode, this never checks that the composer's applier is of the
        // expected type before starting the node.
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(ComposeUiNode.Companion.Constructor);
        } else {
            c.useNode();
        }
        set(c, "kind", kind);
        set(c, "locals", c.getCurrentCompositionLocalMap());
        set(c, "modifier", modifier == null ? Modifier.Companion : modifier);
    }

    /** Sets a value on the node being built (UiNode.set). */
    public static void set(Composer c, String name, Object value) {
        Updater.set(c, value, new NodeSetter(name));
    }

    public static void end(Composer c) {
        c.endNode();
        c.endReplaceableGroup();
    }

    /** A node without children or values of its own. */
    public static void leaf(Composer c, int key, String kind, Modifier modifier) {
        begin(c, key, kind, modifier);
        end(c);
    }
}
