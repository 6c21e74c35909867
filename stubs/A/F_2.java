// Stands in for material3 Text: a Text node holding the text as given; bit i of d = argument i defaulted.
package A;

import androidx.compose.runtime.Composer;
import composeui.Emit;
import kotlin.jvm.functions.Function1;

public final class F_2 {
    public static void b(String text, O.l_2 modifier, long color, long fontSize, Object fontStyle, u0.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, A0.f_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, p0.y_2 style, Composer c, int changed,
            int changed1, int d) {
        p0.y_2 textStyle = (d & 65536) != 0 ? null : style;
        Emit.begin(c, 0x7E10, "Text", (d & 2) != 0 ? null : modifier);
        Emit.set(c, "text", text);
        Emit.set(c, "color", (d & 4) != 0 ? null : color);
        Emit.set(c, "fontSize", (d & 8) == 0 ? (Long) fontSize : textStyle == null ? null : (Long) textStyle.fontSize);
        Emit.set(c, "fontWeight", (d & 32) != 0 ? null : fontWeight);
        Emit.set(c, "textAlign", (d & 512) != 0 ? null : textAlign);
        Emit.set(c, "style", textStyle);
        Emit.end(c);
    }
}
