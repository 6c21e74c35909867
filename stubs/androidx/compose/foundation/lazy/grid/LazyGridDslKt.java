// Stands in for LazyVerticalGrid: a Grid node that composes every item; bit i of d = argument i defaulted.
package androidx.compose.foundation.lazy.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composeui.Emit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyGridDslKt {
    /** content fills a LazyGridIntervalContent with intervals of LazyGridInterval; each item is invoked as (LazyGridItemScopeImpl scope, Integer index, Composer, Integer changed). */
    public static void LazyVerticalGrid(GridCells columns, Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer c, int changed, int d) {
        // A defaulted modifier is null here; Compose uses the empty Modifier.
        Emit.begin(c, 0x7E17, "Grid", (d & 2) != 0 ? null : modifier);
        Emit.set(c, "columns", columns);
        LazyGridIntervalContent scope = new LazyGridIntervalContent();
        content.invoke(scope);
        for (int n = 0; n < scope.intervals.sizes.size(); n++) {
            Function4 item = (Function4) ((LazyGridInterval) scope.intervals.values.get(n)).item;
            // Keys and spans are unused; Compose keys items by key.
            for (int i = 0; i < scope.intervals.sizes.get(n); i++) item.invoke(LazyGridItemScopeImpl.INSTANCE, i, c, 0);
        }
        Emit.end(c);
    }
}
