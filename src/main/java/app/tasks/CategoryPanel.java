/*
 * Holds every input of Utils.categoryLayout so the layout can be drawn again from a two-argument
 * (composer, changed) call. invoke casts the first argument to Composer and unboxes the second
 * without using it. It then passes the six captured values and recomputed flags to categoryLayout
 * and returns Unit.
 */
package app.tasks;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

public final class CategoryPanel extends Lambda implements kotlin.jvm.functions.Function2 {
    public final KeyboardScheme colors;
    public final List items;
    public final kotlin.jvm.functions.Function0 onAction;
    public final PagerState listState;
    public final kotlin.jvm.functions.Function1 selectHandler;
    public final int flags;

    public CategoryPanel(KeyboardScheme colors, List items, kotlin.jvm.functions.Function0 onAction, PagerState listState, kotlin.jvm.functions.Function1 selectHandler, int flags) {
        super(2);
        this.colors = colors;
        this.items = items;
        this.onAction = onAction;
        this.listState = listState;
        this.selectHandler = selectHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them, so the
        // changed argument given to invoke plays no part in what categoryLayout receives.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Utils.categoryLayout(colors, items, onAction, listState, selectHandler, c, updatedFlags);
        return Unit.INSTANCE;
    }
}
