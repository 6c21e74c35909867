// Stands in for an R8 helper that builds five Key values (results unused).
package keycodes;

import androidx.compose.ui.input.key.a_2;

public final class KeyCodeGroup {
    public static void create(int first, int second, int third, int fourth, int fifth) {
        a_2.a(first);
        a_2.a(second);
        a_2.a(third);
        a_2.a(fourth);
        a_2.a(fifth);
    }
}
