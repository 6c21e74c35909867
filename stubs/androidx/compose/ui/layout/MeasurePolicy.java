// Stands in for androidx.compose.ui.layout.MeasurePolicy: which layout (Column, Row, Box) with its arrangement and alignment.
package androidx.compose.ui.layout;

public final class MeasurePolicy {
    /**
     * Only labels; Compose's policy measures and places children.
     */
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
