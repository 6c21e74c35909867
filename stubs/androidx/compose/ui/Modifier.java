// Stands in for androidx.compose.ui.Modifier: a chain is a flat list of composeui.Element; Companion is the empty Modifier.
package androidx.compose.ui;

public interface Modifier {
    Companion Companion = new Companion();

    default Modifier then(Modifier other) {
        return composeui.Element.then(this, other);
    }

    /** Stands in for Modifier.Companion, the empty Modifier. */
    final class Companion implements Modifier {
        private Companion() {
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }

    /** Stands in for Modifier.Node, the base of a modifier node. */
    abstract class Node {
    }
}
