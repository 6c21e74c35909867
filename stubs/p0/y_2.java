// Stands in for androidx.compose.ui.text.TextStyle: a named style with its font size (packed sp).
package p0;

public final class y_2 {
    public final String name;
    public final long fontSize;

    public y_2(String name, int sp) {
        this.name = name;
        this.fontSize = 1L << 32 | Float.floatToIntBits(sp) & 0xffffffffL;
    }

    @Override
    public String toString() {
        return name;
    }
}
