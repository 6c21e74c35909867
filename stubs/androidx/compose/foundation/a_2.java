// Stands in for ImageKt, BackgroundKt, ClickableKt and ScrollKt: b = Image, c/d = background, h = clickable, i = rememberScrollState, k = verticalScroll.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import composeui.Element;
import composeui.Emit;
import composeui.Shape;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); bit i of d = argument i defaulted. */
    public static void b(X.b_2 painter, String description, O.l_2 modifier, O.d_2 alignment, Object contentScale,
            float alpha, Object colorFilter, Composer c, int changed, int d) {
        Emit.begin(c, 0x7E12, "Image", (d & 4) != 0 ? null : modifier);
        Emit.set(c, "drawable", painter.id);
        Emit.set(c, "description", description);
        Emit.set(c, "contentScale", (d & 16) != 0 ? null : contentScale);
        Emit.end(c);
    }

    public static O.l_2 c(O.l_2 modifier, long color, Shape shape) {
        return Element.add(modifier, "background", color, shape);
    }

    public static O.l_2 d(O.l_2 modifier, long color) {
        return c(modifier, color, U.E_2.a);
    }

    public static O.l_2 h(O.l_2 modifier, Function0 onClick) {
        return Element.add(modifier, "clickable", onClick, null);
    }

    public static ScrollState i(Composer c) {
        return new ScrollState();
    }

    public static O.l_2 k(O.l_2 modifier, ScrollState state) {
        return Element.add(modifier, "verticalScroll", null, null);
    }

    /** Stands in for ScrollState. */
    public static final class ScrollState {
    }
}
