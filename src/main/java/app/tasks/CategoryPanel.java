package app.tasks;

import app.keyboard.KeyColors;
import i1.Unit;
import java.util.List;
import s1.Lambda;

/**
 * Redraws categoryLayout from the captured colors, items, action, list state and select handler.
 */
public final class CategoryPanel extends Lambda implements r1.Function2 {
    public final KeyColors colors;
    public final List items;
    public final r1.Function0 onAction;
    public final t.C_2 listState;
    public final r1.Function1 selectHandler;
    public final int flags;

    public CategoryPanel(KeyColors colors, List items, r1.Function0 onAction, t.C_2 listState, r1.Function1 selectHandler, int flags) {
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
        C.p_2 c = (C.p_2) composer;
        ((Number) changed).intValue();
        // Bit 0 of flags is always set, and the changed argument is not consulted.
        int i = C.r_2.U0(flags | 1);
        DelayUtil.categoryLayout(colors, items, onAction, listState, selectHandler, c, i);
        return Unit.INSTANCE;
    }
}
