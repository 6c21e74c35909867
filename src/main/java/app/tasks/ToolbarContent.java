package app.tasks;

import app.keyboard.KeyColors;
import i1.Unit;
import s1.Lambda;

/**
 * Redraws toolbarRow from the captured values. Argument order must match toolbarRow's parameters,
 * since the two Function0 actions share a type.
 */
public final class ToolbarContent extends Lambda implements r1.Function2 {
    public final KeyColors colors;
    public final boolean visible;
    public final r1.Function0 leftAction;
    public final r1.Function0 rightAction;
    public final int position;
    public final r1.Function1 content;
    public final int flags;

    public ToolbarContent(KeyColors colors, boolean visible, r1.Function0 leftAction, r1.Function0 rightAction, int position, r1.Function1 content, int flags) {
        super(2);
        this.colors = colors;
        this.visible = visible;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.position = position;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        C.p_2 c = (C.p_2) composer;
        ((Number) changed).intValue();
        // flags always gets bit 0 set, and the incoming changed value plays no part.
        int i = C.r_2.U0(flags | 1);
        DelayUtil.toolbarRow(colors, visible, leftAction, rightAction, position, content, c, i);
        return Unit.INSTANCE;
    }
}
