// Stands in for ShadowKt: a = DefaultShadowColor (Black).
package U;

public final class y_2 {
    public static final long a = 0xFF000000L << 32;
}
