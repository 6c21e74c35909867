// Stands in for Alignment.Companion: the alignments the app uses.
package O;

public final class a_2 {
    public static final d_2 g = new d_2("TopStart");
    public static final d_2 h = new d_2("Center");
    public static final d_2 i = new d_2("BottomStart");
    public static final c_2 k = new c_2("Top");
    public static final c_2 l = new c_2("CenterVertically");
    public static final b_2 m = new b_2("Start");
    public static final b_2 n = new b_2("CenterHorizontally");
}
