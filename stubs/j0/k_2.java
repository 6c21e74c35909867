// Stands in for ComposeUiNode.Companion: b/a() = Constructor, e/c() = SetMeasurePolicy, d/d() = SetResolvedCompositionLocals, f/b() = SetCompositeKeyHash.
package j0;

public final class k_2 {
    public static final j_2 b = new j_2();
    public static final i_2 e = new i_2("policy");
    public static final i_2 d = new i_2("locals");
    public static final i_2 f = new i_2("keyHash");

    public static j_2 a() {
        return b;
    }

    public static i_2 b() {
        return f;
    }

    public static i_2 c() {
        return e;
    }

    public static i_2 d() {
        return d;
    }
}
