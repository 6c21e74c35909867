// Stands in for TextAlign (boxed): 3 = Center.
package androidx.compose.ui.text.style;

public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Names only Center, unlike Compose.
        return value == 3 ? "Center" : "TextAlign(" + value + ")";
    }
}
