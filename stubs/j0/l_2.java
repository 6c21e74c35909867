// Stands in for the ComposeUiNode interface: e is its Companion.
package j0;

public interface l_2 {
    k_2 e = new k_2();
}
