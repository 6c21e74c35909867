// Stands in for DelegatableNode.
package androidx.compose.ui.node;

public interface DelegatableNode {
}
