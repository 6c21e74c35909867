// Stands in for foundation's HorizontalPager: composes every page into a Page node marked current or not.
package androidx.compose.foundation.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composeui.Emit;
import kotlin.jvm.functions.Function4;

public final class PagerKt {
    /** pageContent is invoked as (PagerScopeImpl scope, Integer page, Composer, Integer changed). */
    public static void HorizontalPager(PagerState state, int pageCount, Modifier modifier, Function4 pageContent, Composer c,
            int changed) {
        Emit.begin(c, 0x7E18, "Pager", modifier);
        // Only setCurrentPage moves the current page here; in Compose scrolling does.
        int current = state.getCurrentPage();
        for (int page = 0; page < pageCount; page++) {
            Emit.begin(c, 0x7E19, "Page", null);
            Emit.set(c, "page", page);
            Emit.set(c, "current", page == current);
            pageContent.invoke(PagerScopeImpl.INSTANCE, page, c, 0);
            Emit.end(c);
        }
        Emit.end(c);
    }
}
