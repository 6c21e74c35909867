// Stands in for an R8 helper that builds five Key values (results unused).
package keycodes;

import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyCodeGroup {
    public static void create(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.Key(first);
        Key_androidKt.Key(second);
        Key_androidKt.Key(third);
        Key_androidKt.Key(fourth);
        Key_androidKt.Key(fifth);
    }
}
