// Emits one node of the UI stand-in on the composer, the way ComposeNode does (startReusableNode, createNode/useNode, Updater.set, endNode).
package composeui;

import androidx.compose.runtime.Composer;

public final class Emit {
    private Emit() {}

    /** Opens a group with key, then a node of this kind holding modifier (null = Modifier). */
    public static void begin(Composer c, int key, String kind, O.l_2 modifier) {
        c.startReplaceableGroup(key);
        c.startReusableNode();
        if (c.getInserting()) {
            c.createNode(j0.k_2.b);
        } else {
            c.useNode();
        }
        set(c, "kind", kind);
        set(c, "locals", c.getCurrentCompositionLocalMap());
        set(c, "modifier", modifier == null ? O.i_2.b : modifier);
    }

    /** Sets a value on the node being built (UiNode.set). */
    public static void set(Composer c, String name, Object value) {
        C.r_2.P0(c, value, new j0.i_2(name));
    }

    public static void end(Composer c) {
        c.endNode();
        c.endReplaceableGroup();
    }

    /** A node without children or values of its own. */
    public static void leaf(Composer c, int key, String kind, O.l_2 modifier) {
        begin(c, key, kind, modifier);
        end(c);
    }
}
