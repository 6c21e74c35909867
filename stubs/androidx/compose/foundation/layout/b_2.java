// Stands in for SizeKt, PaddingKt and SpacerKt: fill elements a/b/c, Spacer a(m, c), size/width/height and padding (bit i of mask = argument i defaulted to 0).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import composeui.Element;
import composeui.Emit;

public final class b_2 {
    public static final FillElement a = new FillElement("width");
    public static final FillElement b = new FillElement("height");
    public static final FillElement c = new FillElement("size");

    /** Spacer(modifier). */
    public static void a(O.l_2 modifier, Composer composer) {
        Emit.leaf(composer, 0x7E13, "Spacer", modifier);
    }

    public static O.l_2 f() {
        return c;
    }

    public static O.l_2 g(O.l_2 modifier) {
        return modifier.d(a);
    }

    public static O.l_2 h(O.l_2 modifier, float height) {
        return Element.add(modifier, "height", height, null);
    }

    /** padding(horizontal, vertical). */
    public static O.l_2 k(O.l_2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return Element.add(modifier, "padding", new float[] {h, v, h, v}, null);
    }

    /** padding(start, top, end, bottom). */
    public static O.l_2 l(O.l_2 modifier, float start, float top, float end, float bottom, int mask) {
        return Element.add(modifier, "padding", new float[] {(mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom}, null);
    }

    /** An unidentified modifier factory whose constants R8 baked in; here the empty Modifier. */
    public static O.l_2 m() {
        return O.i_2.b;
    }

    public static O.l_2 n(O.l_2 modifier, float size) {
        return Element.add(modifier, "size", size, null);
    }

    public static O.l_2 q(O.l_2 modifier, float width) {
        return Element.add(modifier, "width", width, null);
    }
}
