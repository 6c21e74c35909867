// Stands in for foundation's HorizontalPager: composes every page into a Page node marked current or not.
package androidx.compose.foundation.pager;

import androidx.compose.runtime.Composer;
import composeui.Emit;
import kotlin.jvm.functions.Function4;

public final class PagerKt {
    /** pageContent is invoked as (t.w_2 scope, Integer page, Composer, Integer changed). */
    public static void HorizontalPager(t.C_2 state, int pageCount, O.l_2 modifier, Function4 pageContent, Composer c,
            int changed) {
        Emit.begin(c, 0x7E18, "Pager", modifier);
        int current = state.getCurrentPage();
        for (int page = 0; page < pageCount; page++) {
            Emit.begin(c, 0x7E19, "Page", null);
            Emit.set(c, "page", page);
            Emit.set(c, "current", page == current);
            pageContent.invoke(t.w_2.a, page, c, 0);
            Emit.end(c);
        }
        Emit.end(c);
    }
}
