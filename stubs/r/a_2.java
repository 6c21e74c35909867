// Stands in for GridCells (R8 baked the kind and count in).
package r;

public final class a_2 {
    @Override
    public String toString() {
        return "GridCells";
    }
}
