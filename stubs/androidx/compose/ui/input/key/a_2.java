// Stands in for Key_androidKt: a = Key(nativeKeyCode), the key code in the high 32 bits.
package androidx.compose.ui.input.key;

public final class a_2 {
    public static long a(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
