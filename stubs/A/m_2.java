// Stands in for material3 lightColorScheme with R8-pruned arguments: primary (bit 0 of mask = default) and surface (bit 15).
package A;

public final class m_2 {
    public static ColorScheme b(long primary, long surface, int mask) {
        return new ColorScheme((mask & 1) != 0 ? 0xFF6750A4L << 32 : primary, (mask & 32768) != 0 ? 0xFFFFFBFEL << 32 : surface,
                0xFF1C1B1FL << 32);
    }
}
