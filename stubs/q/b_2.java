// Stands in for Arrangement.Horizontal.
package q;

public interface b_2 {
}
