// Stands in for GridCells (R8 baked the kind and count in).
package androidx.compose.foundation.lazy.grid;

public final class GridCells {
    @Override
    public String toString() {
        return "GridCells";
    }
}
