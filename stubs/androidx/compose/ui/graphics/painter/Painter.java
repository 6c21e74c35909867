// Stands in for androidx.compose.ui.graphics.painter.Painter: the painter of one drawable id (from PainterResources_androidKt.painterResource).
package androidx.compose.ui.graphics.painter;

public final class Painter {
    /**
     * Holds only the id; Compose painters draw.
     */
    public final int id;

    public Painter(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Painter && ((Painter) other).id == id;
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
