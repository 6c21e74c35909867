// Stands in for androidx.compose.ui.graphics.Shape: a named shape (Rectangle, Circle, Rounded(16.0dp), ...).
package composeui;

/**
 * A plain named class, unlike Compose's Shape interface, which creates an outline from size,
 * layout direction and density.
 */
public final class Shape {
    public final String name;

    public Shape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
