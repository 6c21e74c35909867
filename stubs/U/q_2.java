// Stands in for Color.Companion: b = Black, c = LightGray (a guess), d = White, packed colours.
package U;

public final class q_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFCCCCCCL << 32;
    public static final long d = 0xFFFFFFFFL << 32;
}
