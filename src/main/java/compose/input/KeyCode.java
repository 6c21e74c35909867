/*
 * Wraps a Compose key value held as a long, and builds key values from Android key codes in its
 * static initializer. Only a few keys are kept in named constants: back, the arrow and centre pad
 * keys, tab, enter, escape, page up and down, and numpad enter. Each is made by Key_androidKt.Key
 * from its code. The remaining codes go to Key one at a time or to KeyCodeGroup.create five at a
 * time. Instances compare, hash and print by the wrapped long alone, so two objects holding the
 * same value are interchangeable.
 */
package compose.input;

import androidx.compose.ui.input.key.Key_androidKt;
import keycodes.KeyCodeGroup;


public final class KeyCode {
    /**
     * UNKNOWN is an int, while every named key below is a long built by Key_androidKt.Key.
     */
    public static final int UNKNOWN = ((int) 0);
    /**
     * Each named constant is assigned once inside the static block below, so it holds its value as
     * soon as the class is initialised.
     */
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    /**
     * Raw key value that equals, hashCode and toString all work from.
     */
    public final long keyCode;

    // Key values for the Android key codes; a few of them are kept as constants
    static {
        Key_androidKt.Key(0);
        Key_androidKt.Key(1);
        Key_androidKt.Key(2);
        Key_androidKt.Key(3);
        BACK = Key_androidKt.Key(4);
        KeyCodeGroup.create(259, 260, 261, 262, 263);
        KeyCodeGroup.create(280, 281, 282, 283, 5);
        Key_androidKt.Key(6);
        DPAD_UP = Key_androidKt.Key(19);
        DPAD_DOWN = Key_androidKt.Key(20);
        DPAD_LEFT = Key_androidKt.Key(21);
        DPAD_RIGHT = Key_androidKt.Key(22);
        DPAD_CENTER = Key_androidKt.Key(23);
        KeyCodeGroup.create(268, 269, 270, 271, 24);
        KeyCodeGroup.create(25, 26, 27, 28, 7);
        KeyCodeGroup.create(8, 9, 10, 11, 12);
        KeyCodeGroup.create(13, 14, 15, 16, 81);
        KeyCodeGroup.create(69, 17, 70, 18, 29);
        KeyCodeGroup.create(30, 31, 32, 33, 34);
        KeyCodeGroup.create(35, 36, 37, 38, 39);
        KeyCodeGroup.create(40, 41, 42, 43, 44);
        KeyCodeGroup.create(45, 46, 47, 48, 49);
        KeyCodeGroup.create(50, 51, 52, 53, 54);
        KeyCodeGroup.create(55, 56, 57, 58, 59);
        Key_androidKt.Key(60);
        TAB = Key_androidKt.Key(61);
        Key_androidKt.Key(62);
        Key_androidKt.Key(63);
        Key_androidKt.Key(64);
        Key_androidKt.Key(65);
        ENTER = Key_androidKt.Key(66);
        Key_androidKt.Key(67);
        Key_androidKt.Key(112);
        ESCAPE = Key_androidKt.Key(111);
        KeyCodeGroup.create(113, 114, 115, 116, 117);
        KeyCodeGroup.create(118, 119, 120, 121, 122);
        KeyCodeGroup.create(123, 124, 277, 278, 279);
        KeyCodeGroup.create(68, 71, 72, 76, 73);
        KeyCodeGroup.create(74, 75, 77, 78, 79);
        Key_androidKt.Key(80);
        Key_androidKt.Key(82);
        Key_androidKt.Key(83);
        Key_androidKt.Key(84);
        PAGE_UP = Key_androidKt.Key(92);
        PAGE_DOWN = Key_androidKt.Key(93);
        KeyCodeGroup.create(94, 95, 96, 97, 98);
        KeyCodeGroup.create(99, 100, 101, 102, 103);
        KeyCodeGroup.create(104, 105, 106, 107, 108);
        KeyCodeGroup.create(109, 110, 188, 189, 190);
        KeyCodeGroup.create(191, 192, 193, 194, 195);
        KeyCodeGroup.create(196, 197, 198, 199, 200);
        KeyCodeGroup.create(201, 202, 203, 125, 131);
        KeyCodeGroup.create(132, 133, 134, 135, 136);
        KeyCodeGroup.create(137, 138, 139, 140, 141);
        KeyCodeGroup.create(142, 143, 144, 145, 146);
        KeyCodeGroup.create(147, 148, 149, 150, 151);
        KeyCodeGroup.create(152, 153, 154, 155, 156);
        Key_androidKt.Key(157);
        Key_androidKt.Key(158);
        Key_androidKt.Key(159);
        NUMPAD_ENTER = Key_androidKt.Key(160);
        KeyCodeGroup.create(161, 162, 163, 126, 127);
        KeyCodeGroup.create(85, 86, 130, 87, 88);
        KeyCodeGroup.create(89, 90, 128, 222, 129);
        KeyCodeGroup.create(226, 272, 273, 274, 275);
        KeyCodeGroup.create(91, 164, 165, 166, 167);
        KeyCodeGroup.create(168, 169, 170, 171, 172);
        KeyCodeGroup.create(173, 174, 175, 176, 177);
        KeyCodeGroup.create(178, 179, 180, 181, 182);
        KeyCodeGroup.create(183, 184, 185, 186, 187);
        KeyCodeGroup.create(204, 205, 206, 207, 208);
        KeyCodeGroup.create(209, 210, 211, 212, 213);
        KeyCodeGroup.create(214, 215, 216, 217, 218);
        KeyCodeGroup.create(219, 220, 221, 223, 224);
        KeyCodeGroup.create(276, 225, 229, 230, 231);
        KeyCodeGroup.create(232, 233, 234, 235, 236);
        KeyCodeGroup.create(237, 238, 239, 240, 241);
        KeyCodeGroup.create(242, 243, 244, 245, 246);
        KeyCodeGroup.create(247, 248, 249, 250, 251);
        KeyCodeGroup.create(252, 253, 254, 255, 256);
        KeyCodeGroup.create(257, 258, 264, 265, 266);
        KeyCodeGroup.create(267, 284, 285, 286, 287);
        Key_androidKt.Key(288);
    }

    /**
     * Stores the value as given, with no range check.
     */
    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Compares two raw values directly. equals delegates here after checking that the other object
     * is a KeyCode.
     */
    public static final boolean equalsImpl(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a KeyCode, including null, is unequal.
        return (obj instanceof KeyCode) && equalsImpl(this.keyCode, ((KeyCode) obj).keyCode);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits, so 1L << 32 hashes to 1. Equal values
        // give equal hashes, as equals requires.
        return Long.hashCode(this.keyCode);
    }

    @Override
    public final String toString() {
        // For example, new KeyCode(5) prints as "Key code: 5".
        return "Key code: " + this.keyCode;
    }
}
