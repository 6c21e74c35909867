// Stands in for DelegatableNode.
package node;

public interface InputHandler {
}
