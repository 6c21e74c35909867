// Stands in for material3 Typography: the styles the app reads; titleMedium() and bodyLarge() are a guess.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    /**
     * Only name and size; Compose styles also set weight, line height and spacing.
     */
    public final TextStyle titleLarge = new TextStyle("titleLarge", 22);
    public final TextStyle titleSmall = new TextStyle("titleSmall", 14);
    public final TextStyle bodyMedium = new TextStyle("bodyMedium", 14);
    public final TextStyle bodySmall = new TextStyle("bodySmall", 12);
    public final TextStyle labelMedium = new TextStyle("labelMedium", 12);
    private final TextStyle titleMedium = new TextStyle("titleMedium", 16);
    private final TextStyle bodyLarge = new TextStyle("bodyLarge", 16);

    public TextStyle titleMedium() {
        return titleMedium;
    }

    public TextStyle bodyLarge() {
        return bodyLarge;
    }
}
