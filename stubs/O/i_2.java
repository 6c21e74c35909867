// Stands in for Modifier.Companion: b is the empty Modifier.
package O;

public final class i_2 implements l_2 {
    public static final i_2 b = new i_2();

    @Override
    public String toString() {
        return "Modifier";
    }
}
