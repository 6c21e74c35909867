// Stands in for androidx.compose.ui.text.TextStyle: a named style with its font size (packed sp).
package androidx.compose.ui.text;

public final class TextStyle {
    public final String name;
    public final long fontSize;

    public TextStyle(String name, int sp) {
        this.name = name;
        this.fontSize = 1L << 32 | Float.floatToIntBits(sp) & 0xffffffffL;
    }

    @Override
    public String toString() {
        return name;
    }
}
