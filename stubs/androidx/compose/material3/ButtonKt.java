// Stands in for material3 Button: a node whose content (a RowScope lambda) composes inside it.
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composeui.Emit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit i of d = argument i defaulted. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer c, int changed, int d) {
        // Shape, colours, elevation, border and padding are ignored; a defaulted modifier becomes
        // null.
        Emit.begin(c, 0x7E16, "Button", (d & 2) != 0 ? null : modifier);
        Emit.set(c, "onClick", onClick);
        Emit.set(c, "enabled", (d & 4) != 0 || enabled);
        content.invoke(RowScopeInstance.INSTANCE, c, 6);
        Emit.end(c);
    }
}
