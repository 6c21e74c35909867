// Stands in for the ComposeUiNode interface and its Companion: the node constructor and the Set* updaters.
package androidx.compose.ui.node;

import composeui.NodeConstructor;
import composeui.NodeSetter;

/**
 * Setters here store named values on UiNode, where Compose writes LayoutNode properties; this
 * Companion lacks SetModifier.
 */
public interface ComposeUiNode {
    Companion Companion = new Companion();

    /** Stands in for ComposeUiNode.Companion. */
    final class Companion {
        public static final NodeConstructor Constructor = new NodeConstructor();
        public static final NodeSetter SetMeasurePolicy = new NodeSetter("policy");
        public static final NodeSetter SetResolvedCompositionLocals = new NodeSetter("locals");
        public static final NodeSetter SetCompositeKeyHash = new NodeSetter("keyHash");

        private Companion() {
        }

        public static NodeConstructor getConstructor() {
            return Constructor;
        }

        public static NodeSetter getSetCompositeKeyHash() {
            return SetCompositeKeyHash;
        }

        public static NodeSetter getSetMeasurePolicy() {
            return SetMeasurePolicy;
        }

        public static NodeSetter getSetResolvedCompositionLocals() {
            return SetResolvedCompositionLocals;
        }
    }
}
