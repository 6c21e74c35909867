// Stands in for the UI members of a merged holder: d = Divider, f = LazyVerticalGrid (composes every item); bit i of the last int = argument i defaulted.
package s1;

import androidx.compose.runtime.Composer;
import composeui.Emit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class g_2 {
    public static void d(O.l_2 modifier, float thickness, long color, Composer c, int changed, int d) {
        Emit.begin(c, 0x7E15, "Divider", (d & 1) != 0 ? null : modifier);
        Emit.set(c, "thickness", (d & 2) != 0 ? 1f : thickness);
        Emit.set(c, "color", (d & 4) != 0 ? null : color);
        Emit.end(c);
    }

    /** content fills an r.j_2 with intervals of r.h_2; each item is invoked as (r.r_2 scope, Integer index, Composer, Integer changed). */
    public static void f(r.a_2 columns, O.l_2 modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer c, int changed, int d) {
        Emit.begin(c, 0x7E17, "Grid", (d & 2) != 0 ? null : modifier);
        Emit.set(c, "columns", columns);
        r.j_2 scope = new r.j_2();
        content.invoke(scope);
        for (int n = 0; n < scope.c.sizes.size(); n++) {
            Function4 item = (Function4) ((r.h_2) scope.c.values.get(n)).item;
            for (int i = 0; i < scope.c.sizes.get(n); i++) item.invoke(r.r_2.a, i, c, 0);
        }
        Emit.end(c);
    }
}
