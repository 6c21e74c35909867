// Stands in for material3 ColorScheme: a = primary, p = surface, q = onSurface (packed colours).
package A;

public final class ColorScheme {
    public final long a;
    public final long p;
    public final long q;

    public ColorScheme(long primary, long surface, long onSurface) {
        this.a = primary;
        this.p = surface;
        this.q = onSurface;
    }
}
