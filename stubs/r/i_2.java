// Stands in for the LazyGridIntervalContent companion: i = the default span.
package r;

public final class i_2 {
    public static final Object i = "DefaultSpan";
}
