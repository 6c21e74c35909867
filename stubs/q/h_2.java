// Stands in for the Arrangement object: a = Start, b = Top, d = Center.
package q;

public final class h_2 {
    public static final b_2 a = new d_2("Start");
    public static final d_2 b = new d_2("Top");
    public static final d_2 d = new d_2("Center");
}
