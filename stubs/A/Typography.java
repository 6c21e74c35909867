// Stands in for material3 Typography: g titleLarge, i titleSmall, k bodyMedium, l bodySmall, n labelMedium; a() and b() are two styles not identified.
package A;

import p0.y_2;

public final class Typography {
    public final y_2 g = new y_2("titleLarge", 22);
    public final y_2 i = new y_2("titleSmall", 14);
    public final y_2 k = new y_2("bodyMedium", 14);
    public final y_2 l = new y_2("bodySmall", 12);
    public final y_2 n = new y_2("labelMedium", 12);
    private final y_2 styleA = new y_2("a", 16);
    private final y_2 styleB = new y_2("b", 16);

    public y_2 a() {
        return styleA;
    }

    public y_2 b() {
        return styleB;
    }
}
