// Stands in for FontWeight: Bold, and Medium, the other weight the app uses (a guess).
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight Medium = new FontWeight(500);

    public final int weight;

    public FontWeight(int weight) {
        // No range check; Compose requires 1 to 1000.
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "W" + weight;
    }
}
