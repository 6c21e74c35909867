// Stands in for androidx.compose.ui.graphics.painter.Painter: the painter of one drawable id (from app.tasks.L_2.I0).
package X;

public final class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return String.format("Painter(0x%08x)", id);
    }
}
