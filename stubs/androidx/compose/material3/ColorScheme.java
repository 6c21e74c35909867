// Stands in for material3 ColorScheme: the colours the app reads (packed colours).
package androidx.compose.material3;

public final class ColorScheme {
    public final long primary;
    public final long surface;
    public final long onSurface;

    public ColorScheme(long primary, long surface, long onSurface) {
        this.primary = primary;
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
