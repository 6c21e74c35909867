// Stands in for Modifier.Node, the base of a modifier node.
package modifier;

public abstract class InputNodeBase {
}
