// Stands in for material3 Text: a Text node holding the text as given; bit i of d = argument i defaulted.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import composeui.Emit;
import kotlin.jvm.functions.Function1;

public final class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer c, int changed,
            int changed1, int d) {
        // A defaulted style is null; Compose takes the local text style.
        TextStyle textStyle = (d & 65536) != 0 ? null : style;
        // Overflow, line limits, wrapping and spacing are dropped.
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
